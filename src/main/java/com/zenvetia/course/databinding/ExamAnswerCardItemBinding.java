/*
 * View binding for the exam answer card item, exposing its RelativeLayout root, an up icon and a
 * sequence label. inflate always inflates the layout detached and attaches it afterwards if asked.
 * bind looks up each child by id and throws with the resource name of the first missing one.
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

public final class ExamAnswerCardItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivExamCardUpIcon;

    @NonNull
    public final RelativeLayout rlExamCard;

    @NonNull
    public final TextView tvExamCardSequence;

    private ExamAnswerCardItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivExamCardUpIcon, @NonNull RelativeLayout rlExamCard,
            @NonNull TextView tvExamCardSequence) {
        this.rootView = rootView;
        this.ivExamCardUpIcon = ivExamCardUpIcon;
        this.rlExamCard = rlExamCard;
        this.tvExamCardSequence = tvExamCardSequence;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, and the view is added manually
        // afterwards; attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutIds.exam_answer_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamAnswerCardItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: id is set before each lookup, so breaking out reports the first view that
        // is missing.
        missingId: {
            id = CourseViewIds.iv_exam_card_up_icon;
            ImageView ivExamCardUpIcon = rootView.findViewById(id);
            if (ivExamCardUpIcon == null) {
                break missingId;
            }

            // The root itself is the card layout, so it is cast rather than looked up; a root of
            // another type throws ClassCastException.
            RelativeLayout rlExamCard = (RelativeLayout) rootView;

            id = CourseViewIds.tv_exam_card_sequence;
            TextView tvExamCardSequence = rootView.findViewById(id);
            if (tvExamCardSequence == null) {
                break missingId;
            }

            return new ExamAnswerCardItemBinding((RelativeLayout) rootView, ivExamCardUpIcon,
                    rlExamCard, tvExamCardSequence);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
