/*
 * View binding for the exam answer result item, holding its RelativeLayout root and one sequence
 * label. inflate inflates the layout detached, adds it to the parent on request and then calls
 * bind, which finds the label by id or throws.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ExamAnswerResultItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvExamCardSequence;

    private ExamAnswerResultItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvExamCardSequence) {
        this.rootView = rootView;
        this.tvExamCardSequence = tvExamCardSequence;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamAnswerResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamAnswerResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.exam_answer_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamAnswerResultItemBinding bind(@NonNull View rootView) {
        // A missing label throws NullPointerException naming its resource, rather than returning a
        // binding with a null field.
        TextView tvExamCardSequence = (TextView) rootView.findViewById(CourseViewIds.tv_exam_card_sequence);
        if (tvExamCardSequence == null) {
            int id = CourseViewIds.tv_exam_card_sequence;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        return new ExamAnswerResultItemBinding((RelativeLayout) rootView, tvExamCardSequence);
    }
}
