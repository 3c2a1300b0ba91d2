/*
 * Binding for a layout that is a single TextView, which getRoot returns as the root.
 */
package com.zenvetia.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FeedBackItemBinding implements ViewBinding {
    @NonNull
    private TextView root;

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }
}
