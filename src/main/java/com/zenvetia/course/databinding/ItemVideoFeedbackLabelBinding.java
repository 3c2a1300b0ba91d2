/*
 * Wraps an inflated feedback-label layout whose root is itself a check box, giving typed access to
 * it without any id lookups.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.LayoutIds;

public final class ItemVideoFeedbackLabelBinding implements ViewBinding {

    @NonNull private final CheckBox rootView;
    private ItemVideoFeedbackLabelBinding(@NonNull CheckBox rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoFeedbackLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoFeedbackLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so attaching is done below; attachToParent true
        // with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.item_video_feedback_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoFeedbackLabelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast fails with ClassCastException if the given view is not a check box.
        return new ItemVideoFeedbackLabelBinding((CheckBox) rootView);
    }
}
