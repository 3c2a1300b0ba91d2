/*
 * Binds the answer-analysis block of a homework question: a LinearLayout root holding four
 * ImageTextLayout views and two LinearLayouts. Callers either inflate the layout, which passes the
 * new root to bind, or call bind on a view they already have. bind looks up the six child ids in a
 * fixed order. It returns a binding only when all six are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class HomeworkAnswerAnalysisLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextLayout homeworkAnswerOrKeys;

  /**
   * Read together with homeworkLlAnswerResultRight, the next field, but bind requires both to
   * exist, whichever one a caller shows.
   */
  @NonNull
  public final LinearLayout homeworkLlAnswerResultError;

  @NonNull
  public final LinearLayout homeworkLlAnswerResultRight;

  @NonNull
  public final ImageTextLayout homeworkMyAnswerOrKeys;

  @NonNull
  public final ImageTextLayout tvQuestionAnalysis;

  @NonNull
  public final ImageTextLayout tvQuestionExamPoint;

  private HomeworkAnswerAnalysisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextLayout homeworkAnswerOrKeys,
      @NonNull LinearLayout homeworkLlAnswerResultError,
      @NonNull LinearLayout homeworkLlAnswerResultRight,
      @NonNull ImageTextLayout homeworkMyAnswerOrKeys,
      @NonNull ImageTextLayout tvQuestionAnalysis, @NonNull ImageTextLayout tvQuestionExamPoint) {
    this.rootView = rootView;
    this.homeworkAnswerOrKeys = homeworkAnswerOrKeys;
    this.homeworkLlAnswerResultError = homeworkLlAnswerResultError;
    this.homeworkLlAnswerResultRight = homeworkLlAnswerResultRight;
    this.homeworkMyAnswerOrKeys = homeworkMyAnswerOrKeys;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.tvQuestionExamPoint = tvQuestionExamPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkAnswerAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkAnswerAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout parameters resolve against it; attaching
    // happens below, so attachToParent true with a null parent throws a NullPointerException from
    // addView.
    View root = inflater.inflate(LayoutIds.homework_answer_analysis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkAnswerAnalysisLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup leaves the block with id still set to the id that was not found. For
    // example, if homework_answer_or_keys and homework_ll_answer_result_error are found but
    // homework_ll_answer_result_right is not, id holds that third id, and the last three ids are
    // never looked up.
    missingId: {
      id = CourseViewIds.homework_answer_or_keys;
      // If the view with this id is not an ImageTextLayout, the assignment throws
      // ClassCastException instead of reaching the missing-view path.
      ImageTextLayout homeworkAnswerOrKeys = rootView.findViewById(id);
      if (homeworkAnswerOrKeys == null) {
        break missingId;
      }

      id = CourseViewIds.homework_ll_answer_result_error;
      LinearLayout homeworkLlAnswerResultError = rootView.findViewById(id);
      if (homeworkLlAnswerResultError == null) {
        break missingId;
      }

      id = CourseViewIds.homework_ll_answer_result_right;
      LinearLayout homeworkLlAnswerResultRight = rootView.findViewById(id);
      if (homeworkLlAnswerResultRight == null) {
        break missingId;
      }

      id = CourseViewIds.homework_my_answer_or_keys;
      ImageTextLayout homeworkMyAnswerOrKeys = rootView.findViewById(id);
      if (homeworkMyAnswerOrKeys == null) {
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

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new HomeworkAnswerAnalysisLayoutBinding((LinearLayout) rootView, homeworkAnswerOrKeys,
          homeworkLlAnswerResultError, homeworkLlAnswerResultRight, homeworkMyAnswerOrKeys,
          tvQuestionAnalysis, tvQuestionExamPoint);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
