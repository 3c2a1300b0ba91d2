/*
 * Gives typed access to a gift item layout: an image and two text views found by id, plus the root
 * itself exposed a second time as a named field. bind looks the children up in order and throws
 * naming the first missing id; otherwise it returns the filled binding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemVideoOnliveGiftLayoutBinding implements ViewBinding {

    @NonNull private final RelativeLayout rootView;
    @NonNull public final ImageView itemVideoOnliveGiftImage;
    /**
     * Refers to the same object as rootView, because bind assigns the root here rather than
     * looking up a child.
     */
    @NonNull public final RelativeLayout itemVideoOnliveGiftLayout;
    @NonNull public final TextView itemVideoOnliveGiftName;
    @NonNull public final TextView itemVideoOnliveGiftValue;
    private ItemVideoOnliveGiftLayoutBinding(@NonNull RelativeLayout rootView,
                                             @NonNull ImageView itemVideoOnliveGiftImage,
                                             @NonNull RelativeLayout itemVideoOnliveGiftLayout,
                                             @NonNull TextView itemVideoOnliveGiftName,
                                             @NonNull TextView itemVideoOnliveGiftValue) {
        this.rootView = rootView;
        this.itemVideoOnliveGiftImage = itemVideoOnliveGiftImage;
        this.itemVideoOnliveGiftLayout = itemVideoOnliveGiftLayout;
        this.itemVideoOnliveGiftName = itemVideoOnliveGiftName;
        this.itemVideoOnliveGiftValue = itemVideoOnliveGiftValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoOnliveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoOnliveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below; a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(LayoutIds.item_video_onlive_gift_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoOnliveGiftLayoutBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Every null lookup breaks out of this block, past the return, with id still holding the
        // id just searched.
        missingId: {
            id = CourseViewIds.item_video_onlive_gift_image;
            ImageView itemVideoOnliveGiftImage = rootView.findViewById(id);
            if (itemVideoOnliveGiftImage == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so no id is set here and this step never
            // breaks to the error path; a root that is not a RelativeLayout throws
            // ClassCastException.
            RelativeLayout itemVideoOnliveGiftLayout = (RelativeLayout) rootView;

            id = CourseViewIds.item_video_onlive_gift_name;
            TextView itemVideoOnliveGiftName = rootView.findViewById(id);
            if (itemVideoOnliveGiftName == null) {
                break missingId;
            }
            id = CourseViewIds.item_video_onlive_gift_value;
            TextView itemVideoOnliveGiftValue = rootView.findViewById(id);
            if (itemVideoOnliveGiftValue == null) {
                break missingId;
            }

            return new ItemVideoOnliveGiftLayoutBinding((RelativeLayout) rootView, itemVideoOnliveGiftImage,
                    itemVideoOnliveGiftLayout, itemVideoOnliveGiftName, itemVideoOnliveGiftValue);
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
