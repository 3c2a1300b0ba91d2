/*
 * Binds the fragment_choice_question_new layout: a LinearLayout root holding a
 * NewExamQuestionView, a RecyclerView, a NestedScrollView, a QuestionTitleView and a
 * NewExamAnalysisView. inflate creates the tree and passes its root to bind. bind looks each view
 * up once, keeps it in a public final field, and throws instead of returning when a view is
 * missing, so a returned binding never has a null field.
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

import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.newExamlibrary.NewExamAnalysisView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

public final class FragmentChoiceQuestionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type is NewExamQuestionView, so the view in the layout with this id must be of
   * that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final NewExamQuestionView choiceQuestionBody;

  @NonNull
  public final RecyclerView choiceQuestionOptions;

  @NonNull
  public final NestedScrollView choiceQuestionScrollview;

  @NonNull
  public final QuestionTitleView choiceQuestionTitle;

  /**
   * The analysis view is typed as NewExamAnalysisView; its id, question_analysis, is the last one
   * bind checks.
   */
  @NonNull
  public final NewExamAnalysisView questionAnalysis;

  /**
   * The constructor is private; only bind creates instances, once every lookup has succeeded.
   */
  private FragmentChoiceQuestionNewBinding(@NonNull LinearLayout rootView,
      @NonNull NewExamQuestionView choiceQuestionBody,
      @NonNull RecyclerView choiceQuestionOptions, @NonNull NestedScrollView choiceQuestionScrollview,
      @NonNull QuestionTitleView choiceQuestionTitle,
      @NonNull NewExamAnalysisView questionAnalysis) {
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
  public static FragmentChoiceQuestionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceQuestionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attaching is done separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_choice_question_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceQuestionNewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = CourseViewIds.choice_question_body;
      // findViewById covers rootView and its whole subtree, so nesting depth does not matter.
      NewExamQuestionView choiceQuestionBody = rootView.findViewById(id);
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

      id = CourseViewIds.question_analysis;
      NewExamAnalysisView questionAnalysis = rootView.findViewById(id);
      if (questionAnalysis == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top element throws ClassCastException at this
      // cast.
      return new FragmentChoiceQuestionNewBinding((LinearLayout) rootView, choiceQuestionBody,
          choiceQuestionOptions, choiceQuestionScrollview, choiceQuestionTitle, questionAnalysis);
    }
    // id keeps the lookup that failed. For example, if choice_question_options is absent, the body
    // lookup passes, the block breaks, and the message names choice_question_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
