/*
 * Gives typed access to the gallery fragment's download button, retry button and zoomable photo
 * view under a RelativeLayout root. inflate expands the fragment_gallery layout without attaching
 * it, adds it to the parent only when asked, and then calls bind. bind finds the three views in
 * order and throws a NullPointerException naming the first one that is missing.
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

import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.ViewIds;

import me.relex.photodraweeview.PhotoDraweeView;

public final class FragmentGalleryBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button downButton;

    @NonNull
    public final PhotoDraweeView photoView;

    @NonNull
    public final Button retryButton;

    private FragmentGalleryBinding(@NonNull RelativeLayout rootView, @NonNull Button downButton,
                                   @NonNull Button retryButton, @NonNull PhotoDraweeView photoView) {
        this.rootView = rootView;
        this.downButton = downButton;
        this.photoView = photoView;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself, for bind to cast. With
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId:
        {
            // Lookup order sets which id is reported when several views are missing: down, then
            // retry, then the photo view.
            id = ViewIds.fragment_gallery_btn_down;
            Button downButton = rootView.findViewById(id);
            if (downButton == null) {
                break missingId;
            }

            id = ViewIds.fragment_gallery_btn_retry;
            Button retryButton = rootView.findViewById(id);
            if (retryButton == null) {
                break missingId;
            }

            id = ViewIds.fragment_gallery_imageview;
            PhotoDraweeView photoView = rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so passing a root of another type throws
            // ClassCastException.
            return new FragmentGalleryBinding((RelativeLayout) rootView, downButton, retryButton,
                    photoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
