/*
 * Wraps the item_choice_question layout in a ViewBinding that holds its LinearLayout root, a
 * NewExamQuestionView for the option content and an ExamAnswerOptionsView for the option title.
 * inflate creates the tree and passes it to bind. bind resolves both custom views by id and, if
 * either is absent, throws NullPointerException naming its resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.exam.answerSheet.ExamAnswerOptionsView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

public final class ItemChoiceQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id in bind. The view class declared in the layout must match this type, or the
     * assignment from findViewById fails with ClassCastException.
     */
    @NonNull
    public final NewExamQuestionView itemOptionContent;

    @NonNull
    public final ExamAnswerOptionsView itemOptionTitle;

    private ItemChoiceQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull NewExamQuestionView itemOptionContent,
            @NonNull ExamAnswerOptionsView itemOptionTitle) {
        this.rootView = rootView;
        this.itemOptionContent = itemOptionContent;
        this.itemOptionTitle = itemOptionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, so bind sees the inflated root.
        View root = inflater.inflate(LayoutIds.item_choice_question, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoiceQuestionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing ID is reported.
        int id;
        // Each lookup stores its id first, so a break leaves id naming exactly the view that was
        // missing.
        missingId:
        {
            id = CourseViewIds.item_option_content;
            NewExamQuestionView itemOptionContent = rootView.findViewById(id);
            if (itemOptionContent == null) {
                break missingId;
            }

            id = CourseViewIds.item_option_title;
            ExamAnswerOptionsView itemOptionTitle = rootView.findViewById(id);
            if (itemOptionTitle == null) {
                break missingId;
            }

            // Returns only after both lookups succeed; the root cast assumes the layout's top view
            // is a LinearLayout.
            return new ItemChoiceQuestionBinding((LinearLayout) rootView, itemOptionContent,
                    itemOptionTitle);
        }
        // The numeric id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
