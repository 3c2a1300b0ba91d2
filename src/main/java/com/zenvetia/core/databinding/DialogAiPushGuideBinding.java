package com.zenvetia.core.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This class holds a {@link android.view.View} as {@link #root}.<br>
 * Use {@link #getRoot()}, to get the View back.
 */
public final class DialogAiPushGuideBinding implements ViewBinding {
    @NonNull
    private LinearLayout root;

    /**
     * The narrowed return type lets callers use the root as a LinearLayout without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
