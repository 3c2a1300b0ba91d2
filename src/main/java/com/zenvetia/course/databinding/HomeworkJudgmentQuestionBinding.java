/*
 * Holds typed references to the views of the judgment question layout: two radio buttons, their
 * radio group, the question and material areas, a scroll view and an answer-detail section. bind
 * walks eleven ids from the root in a fixed order and stops at the first one not found, then
 * reports that id in a NullPointerException. The answer-detail view is wrapped in a nested
 * HomeworkAnswerAnalysisLayoutBinding. Both inflate overloads funnel into bind, so every instance
 * has passed the same checks. All fields are final and set once.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.exercise.ExerciseImageTextLayout;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

public final class HomeworkJudgmentQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding of type HomeworkAnswerAnalysisLayoutBinding, a different type from the one the
   * fill-in-blank binding uses for the same answer_detail_ll id.
   */
  @NonNull
  public final HomeworkAnswerAnalysisLayoutBinding answerDetailLl;

  @NonNull
  public final ImageView ivShortAnswerDownIcon;

  @NonNull
  public final ImageView ivShortAnswerUpIcon;

  @NonNull
  public final LinearLayout llShortAnswerDetail;

  @NonNull
  public final ImageTextLayout questionJudgmentType;

  @NonNull
  public final RadioButton rbJudgmentA;

  @NonNull
  public final RadioButton rbJudgmentB;

  /**
   * Lookups search the whole tree from the root, so the buttons are found whether or not they sit
   * inside this group. The binding does not link buttons and group; it only holds references to
   * them.
   */
  @NonNull
  public final RadioGroup rgJudgmentSelection;

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  /**
   * Private, so the only path to an instance is bind, after every lookup has succeeded.
   */
  private HomeworkJudgmentQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeworkAnswerAnalysisLayoutBinding answerDetailLl,
      @NonNull ImageView ivShortAnswerDownIcon, @NonNull ImageView ivShortAnswerUpIcon,
      @NonNull LinearLayout llShortAnswerDetail, @NonNull ImageTextLayout questionJudgmentType,
      @NonNull RadioButton rbJudgmentA, @NonNull RadioButton rbJudgmentB,
      @NonNull RadioGroup rgJudgmentSelection, @NonNull RelativeLayout rlShortAnswerMaterial,
      @NonNull ScrollView scrollView, @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.questionJudgmentType = questionJudgmentType;
    this.rbJudgmentA = rbJudgmentA;
    this.rbJudgmentB = rbJudgmentB;
    this.rgJudgmentSelection = rgJudgmentSelection;
    this.rlShortAnswerMaterial = rlShortAnswerMaterial;
    this.scrollView = scrollView;
    this.shortAnswerLayoutContent = shortAnswerLayoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkJudgmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root with no parent to resolve its layout params; the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkJudgmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; adding to the parent happens
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.homework_judgment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkJudgmentQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so a missing answer-detail section is reported ahead of any other missing
      // view.
      id = CourseViewIds.answer_detail_ll;
      View answerDetailLl = rootView.findViewById(id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // Reached only for a non-null view; the nested bind resolves its children before this
      // layout's remaining ids.
      HomeworkAnswerAnalysisLayoutBinding binding_answerDetailLl = HomeworkAnswerAnalysisLayoutBinding.bind(answerDetailLl);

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

      id = CourseViewIds.question_judgment_type;
      ImageTextLayout questionJudgmentType = rootView.findViewById(id);
      if (questionJudgmentType == null) {
        break missingId;
      }

      // Both buttons are checked before their group, so a layout missing both a button and the
      // group reports the button.
      id = CourseViewIds.rb_judgment_A;
      RadioButton rbJudgmentA = rootView.findViewById(id);
      if (rbJudgmentA == null) {
        break missingId;
      }

      id = CourseViewIds.rb_judgment_B;
      RadioButton rbJudgmentB = rootView.findViewById(id);
      if (rbJudgmentB == null) {
        break missingId;
      }

      id = CourseViewIds.rg_judgment_selection;
      RadioGroup rgJudgmentSelection = rootView.findViewById(id);
      if (rgJudgmentSelection == null) {
        break missingId;
      }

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

      // Arguments must follow the constructor's parameter order; the cast requires a
      // RelativeLayout root.
      return new HomeworkJudgmentQuestionBinding((RelativeLayout) rootView, binding_answerDetailLl,
          ivShortAnswerDownIcon, ivShortAnswerUpIcon, llShortAnswerDetail, questionJudgmentType,
          rbJudgmentA, rbJudgmentB, rgJudgmentSelection, rlShortAnswerMaterial, scrollView,
          shortAnswerLayoutContent);
    }
    // Example: with rg_judgment_selection absent but both buttons present, id still holds
    // rg_judgment_selection, and the message ends in ":id/rg_judgment_selection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
