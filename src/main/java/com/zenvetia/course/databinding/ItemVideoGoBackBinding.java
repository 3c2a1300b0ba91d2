/*
 * Holds typed references to the views of the go-back layout: a relative-layout root plus seven
 * children found by id. inflate builds the view tree and hands it to bind, which looks up each
 * child in a fixed order. bind either returns a binding with every field filled or throws naming
 * the first missing id, so a caller never receives a binding with a null field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemVideoGoBackBinding implements ViewBinding {

    @NonNull private final RelativeLayout rootView;
    @NonNull public final ImageButton itemVideoGoBackCanle;
    @NonNull public final TextView itemVideoGoBackContent;
    @NonNull public final Button itemVideoGoBackContinueTo;
    @NonNull public final TextView itemVideoGoBackFirmly;
    @NonNull public final RelativeLayout itemVideoGoBackLayout;
    @NonNull public final TextView itemVideoGoBackTitle;
    @NonNull public final ImageView itemVideoGoBackTopImage;
    /**
     * Private so the only way to get an instance is through bind, which has already checked each
     * argument for null.
     */
    private ItemVideoGoBackBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageButton itemVideoGoBackCanle,
                                   @NonNull TextView itemVideoGoBackContent,
                                   @NonNull Button itemVideoGoBackContinueTo,
                                   @NonNull TextView itemVideoGoBackFirmly,
                                   @NonNull RelativeLayout itemVideoGoBackLayout,
                                   @NonNull TextView itemVideoGoBackTitle,
                                   @NonNull ImageView itemVideoGoBackTopImage) {
        this.rootView = rootView;
        this.itemVideoGoBackCanle = itemVideoGoBackCanle;
        this.itemVideoGoBackContent = itemVideoGoBackContent;
        this.itemVideoGoBackContinueTo = itemVideoGoBackContinueTo;
        this.itemVideoGoBackFirmly = itemVideoGoBackFirmly;
        this.itemVideoGoBackLayout = itemVideoGoBackLayout;
        this.itemVideoGoBackTitle = itemVideoGoBackTitle;
        this.itemVideoGoBackTopImage = itemVideoGoBackTopImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoGoBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root's layout params from the layout
        // file are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoGoBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build matching layout params without
        // attaching; attaching is done by hand below, and a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(LayoutIds.item_video_go_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoGoBackBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this labelled block, skipping the return, so control falls
        // to the error path with id still holding the id that failed.
        missingId: {
            // Lookups run in this fixed order, so if both this view and the title are missing,
            // only this one's name is reported.
            id = CourseViewIds.item_video_go_back_canle;
            ImageButton itemVideoGoBackCanle = rootView.findViewById(id);
            if (itemVideoGoBackCanle == null) {
                break missingId;
            }
            id = CourseViewIds.item_video_go_back_content;
            TextView itemVideoGoBackContent = rootView.findViewById(id);
            if (itemVideoGoBackContent == null) {
                break missingId;
            }
            id = CourseViewIds.item_video_go_back_continue_to;
            Button itemVideoGoBackContinueTo = rootView.findViewById(id);
            if (itemVideoGoBackContinueTo == null) {
                break missingId;
            }
            id = CourseViewIds.item_video_go_back_firmly;
            TextView itemVideoGoBackFirmly = rootView.findViewById(id);
            if (itemVideoGoBackFirmly == null) {
                break missingId;
            }
            id = CourseViewIds.item_video_go_back_layout;
            RelativeLayout itemVideoGoBackLayout = rootView.findViewById(id);
            if (itemVideoGoBackLayout == null) {
                break missingId;
            }
            id = CourseViewIds.item_video_go_back_title;
            TextView itemVideoGoBackTitle = rootView.findViewById(id);
            if (itemVideoGoBackTitle == null) {
                break missingId;
            }
            id = CourseViewIds.item_video_go_back_top_image;
            ImageView itemVideoGoBackTopImage = rootView.findViewById(id);
            if (itemVideoGoBackTopImage == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a RelativeLayout fails here
            // with ClassCastException after all lookups succeed.
            return new ItemVideoGoBackBinding((RelativeLayout) rootView, itemVideoGoBackCanle,
                    itemVideoGoBackContent, itemVideoGoBackContinueTo, itemVideoGoBackFirmly,
                    itemVideoGoBackLayout, itemVideoGoBackTitle, itemVideoGoBackTopImage);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
