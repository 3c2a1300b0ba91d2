/*
 * Exposes the CardView at the top of a dialog layout through getRoot, the one method ViewBinding
 * defines.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogNewArrangingBinding implements ViewBinding {
    @NonNull
    private CardView root;

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }
}
