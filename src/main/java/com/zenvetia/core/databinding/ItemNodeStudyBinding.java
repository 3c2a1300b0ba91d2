/*
 * Exposes the RelativeLayout root of the study node item layout through the ViewBinding getRoot
 * contract.
 */
package com.zenvetia.core.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNodeStudyBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
