/*
 * Holds the root RelativeLayout of a question title bar, with four text views and an answer sheets
 * button. inflate loads the layout and passes its root to bind, which looks up all five views by
 * id in a fixed order. The first lookup that returns null stops the search, and the missing id's
 * resource name is reported in a NullPointerException. When every view is found, the root is cast
 * to RelativeLayout and wrapped together with the five views in a new holder.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class QuestionTitleLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView qestionTitleScore;

    @NonNull
    public final TextView qestionTitleSequence;

    @NonNull
    public final TextView qestionTitleTotal;

    @NonNull
    public final TextView qestionTitleType;

    @NonNull
    public final Button questionTitleAnswerSheets;

    /**
     * Private, so instances come only from bind, after all five views were found.
     */
    private QuestionTitleLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView qestionTitleScore, @NonNull TextView qestionTitleSequence,
            @NonNull TextView qestionTitleTotal, @NonNull TextView qestionTitleType,
            @NonNull Button questionTitleAnswerSheets) {
        this.rootView = rootView;
        this.qestionTitleScore = qestionTitleScore;
        this.qestionTitleSequence = qestionTitleSequence;
        this.qestionTitleTotal = qestionTitleTotal;
        this.qestionTitleType = qestionTitleType;
        this.questionTitleAnswerSheets = questionTitleAnswerSheets;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the title bar is inflated detached, and its root layout attributes are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand only when requested, so attachToParent true
        // with a null parent fails on addView with a NullPointerException.
        View root = inflater.inflate(LayoutIds.question_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionTitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so breaking out of this labelled block leaves it
        // naming the first view not found, and the lookups after it are skipped.
        missingId: {
            id = CourseViewIds.qestion_title_score;
            TextView qestionTitleScore = rootView.findViewById(id);
            if (qestionTitleScore == null) {
                break missingId;
            }

            id = CourseViewIds.qestion_title_sequence;
            TextView qestionTitleSequence = rootView.findViewById(id);
            if (qestionTitleSequence == null) {
                break missingId;
            }

            id = CourseViewIds.qestion_title_total;
            TextView qestionTitleTotal = rootView.findViewById(id);
            if (qestionTitleTotal == null) {
                break missingId;
            }

            id = CourseViewIds.qestion_title_type;
            TextView qestionTitleType = rootView.findViewById(id);
            if (qestionTitleType == null) {
                break missingId;
            }

            id = CourseViewIds.question_title_answer_sheets;
            Button questionTitleAnswerSheets = rootView.findViewById(id);
            if (questionTitleAnswerSheets == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, so a root of another type throws
            // ClassCastException even when all five lookups succeeded.
            return new QuestionTitleLayoutBinding((RelativeLayout) rootView, qestionTitleScore,
                    qestionTitleSequence, qestionTitleTotal, qestionTitleType,
                    questionTitleAnswerSheets);
        }
        // getResourceName turns the id into its full resource name, or throws
        // Resources.NotFoundException if the id has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
