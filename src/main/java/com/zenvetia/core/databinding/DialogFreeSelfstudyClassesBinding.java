/*
 * Binds the free self-study classes dialog layout, whose ConstraintLayout root holds a background
 * image, a cancel button and a free-receive image. inflate builds the view and passes it to bind.
 * bind requires all three children by id before building the binding, and the binding exposes the
 * cancel button and the free-receive image as public fields.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ViewIds;
import com.zenvetia.core.LayoutIds;

/**
 * This class holds a {@link View} as {@link #root}.<br>
 * Use {@link #getRoot()}, to get the View back.
 */
public final class DialogFreeSelfstudyClassesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ImageView freeReceiveImage;

    private DialogFreeSelfstudyClassesBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView backgroundImage, @NonNull Button cancelButton,
            @NonNull ImageView freeReceiveImage) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.freeReceiveImage = freeReceiveImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFreeSelfstudyClassesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFreeSelfstudyClassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root, not parent.
        // The optional attach follows and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.dialog_free_selfstudy_classes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFreeSelfstudyClassesBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported below.
        int id;
        missingId: {
            // Checked first, so if the background image and any later view are both missing, the
            // exception names bg_img.
            ImageView backgroundImage = rootView.findViewById(ViewIds.bg_img);
            if (backgroundImage == null) {
                id = ViewIds.bg_img;
                break missingId;
            }

            Button cancelButton = rootView.findViewById(ViewIds.cancel);
            if (cancelButton == null) {
                id = ViewIds.cancel;
                break missingId;
            }

            ImageView freeReceiveImage = rootView.findViewById(ViewIds.free_receive);
            if (freeReceiveImage == null) {
                id = ViewIds.free_receive;
                break missingId;
            }

            // Reached only when all three lookups succeeded; rootView must be a ConstraintLayout
            // for the cast to pass.
            return new DialogFreeSelfstudyClassesBinding((ConstraintLayout) rootView,
                backgroundImage, cancelButton, freeReceiveImage);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
