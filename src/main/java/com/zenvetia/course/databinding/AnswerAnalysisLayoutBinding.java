/*
 * Binds the answer-analysis layout: a LinearLayout root holding two result rows and three
 * ImageTextLayout views. bind looks up all five children by id in a fixed order and builds the
 * holder only if every lookup succeeds. Otherwise it throws, naming the first view not found. Both
 * inflate overloads end in bind, so inflation fails the same way when a view is missing.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

public final class AnswerAnalysisLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnswerResultError;

  @NonNull
  public final LinearLayout llAnswerResultRight;

  @NonNull
  public final ImageTextLayout tvQuestionAnalysis;

  @NonNull
  public final ImageTextLayout tvQuestionExamPoint;

  @NonNull
  public final ImageTextLayout tvQuestionTextAnswerOrKeys;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private AnswerAnalysisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnswerResultError, @NonNull LinearLayout llAnswerResultRight,
      @NonNull ImageTextLayout tvQuestionAnalysis, @NonNull ImageTextLayout tvQuestionExamPoint,
      @NonNull ImageTextLayout tvQuestionTextAnswerOrKeys) {
    this.rootView = rootView;
    this.llAnswerResultError = llAnswerResultError;
    this.llAnswerResultRight = llAnswerResultRight;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.tvQuestionExamPoint = tvQuestionExamPoint;
    this.tvQuestionTextAnswerOrKeys = tvQuestionTextAnswerOrKeys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is its own root. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.answer_analysis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAnalysisLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id names exactly the first
    // missing view, and later lookups are not attempted.
    missingId: {
      id = CourseViewIds.ll_answer_result_error;
      LinearLayout llAnswerResultError = rootView.findViewById(id);
      if (llAnswerResultError == null) {
        break missingId;
      }

      id = CourseViewIds.ll_answer_result_right;
      LinearLayout llAnswerResultRight = rootView.findViewById(id);
      if (llAnswerResultRight == null) {
        break missingId;
      }

      id = CourseViewIds.tv_question_analysis;
      ImageTextLayout tvQuestionAnalysis = rootView.findViewById(id);
      if (tvQuestionAnalysis == null) {
        break missingId;
      }

      id = CourseViewIds.tv_question_examPoint;
      ImageTextLayout tvQuestionExamPoint = rootView.findViewById(id);
      if (tvQuestionExamPoint == null) {
        break missingId;
      }

      id = CourseViewIds.tv_question_text_answer_or_keys;
      ImageTextLayout tvQuestionTextAnswerOrKeys = rootView.findViewById(id);
      if (tvQuestionTextAnswerOrKeys == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new AnswerAnalysisLayoutBinding((LinearLayout) rootView, llAnswerResultError,
          llAnswerResultRight, tvQuestionAnalysis, tvQuestionExamPoint, tvQuestionTextAnswerOrKeys);
    }
    // The resource name of the first missing id, such as the one for tv_question_examPoint, is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
