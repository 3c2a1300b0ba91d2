/*
 * Holds typed references to the views of a short-answer question screen whose root is a
 * FrameLayout. Two of those views are included sub-layouts that get their own nested bindings.
 * inflate builds the tree from the layout resource and passes its root to bind. bind finds each
 * child by id in a fixed order and wraps the answer_detail_ll and question_bottom_bar views with
 * AnswerAnalysisLayoutBinding.bind and QuestionBottomLayoutBinding.bind. It then hands everything
 * to the private constructor. Fields are final, so each binding stays tied to the tree it was
 * built from.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.exercise.ExerciseImageTextLayout;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

/**
 * Instances exist only through bind. This binding has the only EditText among the shown question
 * bindings, the field that takes the typed answer.
 */
public final class ShortAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field stores a nested binding, not a View. The raw included view found in bind is not
   * kept, so callers go through this object.
   */
  @NonNull
  public final AnswerAnalysisLayoutBinding answerDetailLl;

  @NonNull
  public final EditText etShortAnswer;

  @NonNull
  public final ImageView ivShortAnswerDownIcon;

  @NonNull
  public final ImageView ivShortAnswerUpIcon;

  @NonNull
  public final LinearLayout llShortAnswerDetail;

  /**
   * This is also a nested binding for an included layout. Only the wrapper built in bind is kept.
   */
  @NonNull
  public final QuestionBottomLayoutBinding questionBottomBar;

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  /**
   * These custom layouts come from the exercise package. bind requires these classes, or
   * subclasses, under their ids, or the typed assignment throws a ClassCastException.
   */
  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  @NonNull
  public final ImageTextLayout shortAnswerType;

  /**
   * The constructor only assigns fields. bind, its only caller, has already ensured that none of
   * the views is null.
   */
  private ShortAnswerQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl, @NonNull EditText etShortAnswer,
      @NonNull ImageView ivShortAnswerDownIcon, @NonNull ImageView ivShortAnswerUpIcon,
      @NonNull LinearLayout llShortAnswerDetail, @NonNull QuestionBottomLayoutBinding questionBottomBar,
      @NonNull RelativeLayout rlShortAnswerMaterial, @NonNull ScrollView scrollView,
      @NonNull ExerciseImageTextLayout shortAnswerLayoutContent,
      @NonNull ImageTextLayout shortAnswerType) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.etShortAnswer = etShortAnswer;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.questionBottomBar = questionBottomBar;
    this.rlShortAnswerMaterial = rlShortAnswerMaterial;
    this.scrollView = scrollView;
    this.shortAnswerLayoutContent = shortAnswerLayoutContent;
    this.shortAnswerType = shortAnswerType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the screen comes back detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, and parent only shapes layout
   * parameters. If attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ShortAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.short_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten ids are checked in order. For each included layout, the found view is wrapped before the
   * next id is looked up. An exception from a nested bind leaves this method directly, and the
   * later ids are never checked.
   */
  @NonNull
  public static ShortAnswerQuestionBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = CourseViewIds.answer_detail_ll;
      // The view is held as a plain View because only the nested binding built from it is stored.
      View answerDetailLl = rootView.findViewById(id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // This call runs before the remaining lookups. Anything it throws is not caught here and
      // bypasses the missing-id message below.
      AnswerAnalysisLayoutBinding binding_answerDetailLl = AnswerAnalysisLayoutBinding.bind(answerDetailLl);

      id = CourseViewIds.et_short_answer;
      EditText etShortAnswer = rootView.findViewById(id);
      if (etShortAnswer == null) {
        break missingId;
      }

      id = CourseViewIds.iv_short_answer_down_icon;
      ImageView ivShortAnswerDownIcon = rootView.findViewById(id);
      if (ivShortAnswerDownIcon == null) {
        break missingId;
      }

      id = CourseViewIds.iv_short_answer_up_icon;
      ImageView ivShortAnswerUpIcon = rootView.findViewById(id);
      if (ivShortAnswerUpIcon == null) {
        break missingId;
      }

      id = CourseViewIds.ll_short_answer_detail;
      LinearLayout llShortAnswerDetail = rootView.findViewById(id);
      if (llShortAnswerDetail == null) {
        break missingId;
      }

      id = CourseViewIds.question_bottom_bar;
      View questionBottomBar = rootView.findViewById(id);
      if (questionBottomBar == null) {
        break missingId;
      }
      // The bottom bar is wrapped as soon as it is found. A failure inside the nested bind stops
      // the method before rl_short_answer_material is checked.
      QuestionBottomLayoutBinding binding_questionBottomBar = QuestionBottomLayoutBinding.bind(questionBottomBar);

      id = CourseViewIds.rl_short_answer_material;
      RelativeLayout rlShortAnswerMaterial = rootView.findViewById(id);
      if (rlShortAnswerMaterial == null) {
        break missingId;
      }

      id = CourseViewIds.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = CourseViewIds.short_answer_layout_content;
      ExerciseImageTextLayout shortAnswerLayoutContent = rootView.findViewById(id);
      if (shortAnswerLayoutContent == null) {
        break missingId;
      }

      id = CourseViewIds.short_answer_type;
      ImageTextLayout shortAnswerType = rootView.findViewById(id);
      if (shortAnswerType == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws a ClassCastException, which is separate
      // from the missing-view path.
      return new ShortAnswerQuestionBinding((FrameLayout) rootView, binding_answerDetailLl,
          etShortAnswer, ivShortAnswerDownIcon, ivShortAnswerUpIcon, llShortAnswerDetail,
          binding_questionBottomBar, rlShortAnswerMaterial, scrollView, shortAnswerLayoutContent,
          shortAnswerType);
    }
    // This line is reached only through a break. For example, if et_short_answer is absent, the
    // message names that id, because answer_detail_ll was found and wrapped first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
