/*
 * Binds the fragment_choice_question layout: a LinearLayout root holding an ExamQuestionView, a
 * RecyclerView, a NestedScrollView, a QuestionTitleView and an ExamAnalysisView. Callers inflate
 * the layout, optionally attaching it to a parent, or call bind on an existing tree. bind finds
 * each view once and keeps it in a public final field. If any of the five is absent, bind throws,
 * so a returned binding has every field set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.exam.ExamAnalysisView;
import com.zenvetia.course.exam.ExamQuestionView;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class FragmentChoiceQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type is the project's ExamQuestionView, so the view in the layout under this id
   * must be of that class. Otherwise the assignment in bind raises ClassCastException.
   */
  @NonNull
  public final ExamQuestionView choiceQuestionBody;

  @NonNull
  public final RecyclerView choiceQuestionOptions;

  @NonNull
  public final NestedScrollView choiceQuestionScrollview;

  @NonNull
  public final QuestionTitleView choiceQuestionTitle;

  @NonNull
  public final ExamAnalysisView questionAnalysis;

  /**
   * The constructor is private; bind is the only caller, and it passes only views that were found.
   */
  private FragmentChoiceQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ExamQuestionView choiceQuestionBody,
      @NonNull RecyclerView choiceQuestionOptions,
      @NonNull NestedScrollView choiceQuestionScrollview,
      @NonNull QuestionTitleView choiceQuestionTitle,
      @NonNull ExamAnalysisView questionAnalysis) {
    this.rootView = rootView;
    this.choiceQuestionBody = choiceQuestionBody;
    this.choiceQuestionOptions = choiceQuestionOptions;
    this.choiceQuestionScrollview = choiceQuestionScrollview;
    this.choiceQuestionTitle = choiceQuestionTitle;
    this.questionAnalysis = questionAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params matched to parent
    // without adding it. The optional addView below then attaches it.
    View root = inflater.inflate(LayoutIds.fragment_choice_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceQuestionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = CourseViewIds.choice_question_body;
      // Each lookup searches rootView and its descendants and returns the first view with the id.
      ExamQuestionView choiceQuestionBody = rootView.findViewById(id);
      if (choiceQuestionBody == null) {
        break missingId;
      }

      id = CourseViewIds.choice_question_options;
      RecyclerView choiceQuestionOptions = rootView.findViewById(id);
      if (choiceQuestionOptions == null) {
        break missingId;
      }

      id = CourseViewIds.choice_question_scrollview;
      NestedScrollView choiceQuestionScrollview = rootView.findViewById(id);
      if (choiceQuestionScrollview == null) {
        break missingId;
      }

      id = CourseViewIds.choice_question_title;
      QuestionTitleView choiceQuestionTitle = rootView.findViewById(id);
      if (choiceQuestionTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all five ids were found.
      id = CourseViewIds.question_analysis;
      ExamAnalysisView questionAnalysis = rootView.findViewById(id);
      if (questionAnalysis == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which assumes the layout's top element has that type.
      return new FragmentChoiceQuestionBinding((LinearLayout) rootView, choiceQuestionBody,
          choiceQuestionOptions, choiceQuestionScrollview, choiceQuestionTitle, questionAnalysis);
    }
    // Only a break reaches this line, so id holds the failed lookup. For example, if
    // choice_question_title is missing, the message names it, and question_analysis is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
