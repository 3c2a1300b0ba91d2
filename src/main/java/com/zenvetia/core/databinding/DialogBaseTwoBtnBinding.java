package com.zenvetia.core.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This class holds a {@link android.view.View} as {@link #root}.<br>
 * Use {@link #getRoot()}, to get the View back.
 */
public final class DialogBaseTwoBtnBinding implements ViewBinding {
    @NonNull
    private RelativeLayout root;

    /**
     * The narrowed return type lets callers use the root as a RelativeLayout without a cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
