/*
 * Binds the gallery dialog layout, whose RelativeLayout root contains cancel and save buttons and
 * a dividing line. inflate takes a parent and an attach flag, then calls bind, which checks the
 * three ids in order and throws on the first one missing.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ViewIds;
import com.zenvetia.core.LayoutIds;

/**
 * This class holds a {@link View} as {@link #root}.<br>
 * Use {@link #getRoot()}, to get the View back.
 */
public final class DialogGalleryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button saveButton;

    /**
     * Held as a plain View, so whatever widget carries view_line satisfies the lookup.
     */
    @NonNull
    public final View line;

    private DialogGalleryBinding(@NonNull RelativeLayout root, @NonNull Button cancelButton,
            @NonNull Button saveButton, @NonNull View line) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.line = line;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated root rather than parent,
        // while parent still supplies layout params. A true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(LayoutIds.dialog_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGalleryBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported below.
        int id;
        missingId: {
            // If both buttons are missing, the cancel button's id is reported because it is
            // checked first.
            Button cancelButton = rootView.findViewById(ViewIds.dialog_gallery_btn_cancel);
            if (cancelButton == null) {
                id = ViewIds.dialog_gallery_btn_cancel;
                break missingId;
            }

            Button saveButton = rootView.findViewById(ViewIds.dialog_gallery_btn_save);
            if (saveButton == null) {
                id = ViewIds.dialog_gallery_btn_save;
                break missingId;
            }

            View line = rootView.findViewById(ViewIds.view_line);
            if (line == null) {
                id = ViewIds.view_line;
                break missingId;
            }

            return new DialogGalleryBinding((RelativeLayout) rootView, cancelButton, saveButton,
                line);
        }
        // Only reached through a break, with id set to the first absent view; the resource name
        // makes the exception text readable instead of a bare integer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
