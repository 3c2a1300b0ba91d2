/*
 * Binds the loading dialog layout, a RelativeLayout holding a loading image and a loading text.
 * inflate creates the view and hands it to bind. bind looks up the image, then the text, and
 * either returns a binding holding both or throws with the name of the first missing id.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ViewIds;
import com.zenvetia.core.LayoutIds;

/**
 * This class holds a {@link View} as {@link #root}.<br>
 * Use {@link #getRoot()}, to get the View back.
 */
public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final TextView loadingText;

    private DialogLoadingBinding(@NonNull RelativeLayout root, @NonNull ImageView loadingImage,
            @NonNull TextView loadingText) {
        this.root = root;
        this.loadingImage = loadingImage;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root keeps default layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the return value the layout root. The
        // manual addView that follows runs only when attachToParent is true, and then parent must
        // be non-null.
        View root = inflater.inflate(LayoutIds.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported below.
        int id;
        missingId: {
            ImageView loadingImage = rootView.findViewById(ViewIds.dialog_loading_iv_loading);
            if (loadingImage == null) {
                id = ViewIds.dialog_loading_iv_loading;
                break missingId;
            }

            TextView loadingText = rootView.findViewById(ViewIds.dialog_loading_tv_loading);
            if (loadingText == null) {
                id = ViewIds.dialog_loading_tv_loading;
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; a different root type throws
            // ClassCastException here.
            return new DialogLoadingBinding((RelativeLayout) rootView, loadingImage, loadingText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
