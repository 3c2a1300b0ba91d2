/*
 * Returns a dialog layout's NestedScrollView root through getRoot, the only member ViewBinding
 * requires.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class DialogNpsBinding implements ViewBinding {
    @NonNull
    private NestedScrollView root;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
