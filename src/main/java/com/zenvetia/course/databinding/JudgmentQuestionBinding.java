/*
 * View binding for the judgment_question layout, a FrameLayout holding a ScrollView, a RadioGroup
 * with two RadioButtons, image-and-text content views, a short-answer detail area with up and down
 * icons, and two views wrapped in their own binding classes. Inflating hands the root to bind,
 * which looks up twelve ids in a fixed order. It wraps those two views in their bindings as soon
 * as each is found. It then either builds the holder or throws NullPointerException naming the
 * first missing id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class JudgmentQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the view found by answer_detail_ll rather than holding the view itself; its children are
   * reached through this nested binding.
   */
  @NonNull
  public final AnswerAnalysisLayoutBinding answerDetailLl;

  @NonNull
  public final ImageView ivShortAnswerDownIcon;

  @NonNull
  public final ImageView ivShortAnswerUpIcon;

  @NonNull
  public final LinearLayout llShortAnswerDetail;

  /**
   * Nested binding for the view found by question_bottom_bar, built the same way as
   * answerDetailLl.
   */
  @NonNull
  public final QuestionBottomLayoutBinding questionBottomBar;

  @NonNull
  public final ImageTextLayout questionJudgmentType;

  @NonNull
  public final RadioButton rbJudgmentA;

  @NonNull
  public final RadioButton rbJudgmentB;

  @NonNull
  public final RadioGroup rgJudgmentSelection;

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  /**
   * Private, so the only way to get an instance is bind, after all twelve lookups have succeeded.
   */
  private JudgmentQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl,
      @NonNull ImageView ivShortAnswerDownIcon, @NonNull ImageView ivShortAnswerUpIcon,
      @NonNull LinearLayout llShortAnswerDetail,
      @NonNull QuestionBottomLayoutBinding questionBottomBar,
      @NonNull ImageTextLayout questionJudgmentType, @NonNull RadioButton rbJudgmentA,
      @NonNull RadioButton rbJudgmentB, @NonNull RadioGroup rgJudgmentSelection,
      @NonNull RelativeLayout rlShortAnswerMaterial, @NonNull ScrollView scrollView,
      @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.questionBottomBar = questionBottomBar;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JudgmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, giving a detached FrameLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JudgmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView does the attaching, so bind always receives the question
    // root rather than the parent; attaching with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.judgment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JudgmentQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup below breaks out of this block with id holding the id that failed.
    missingId: {
      id = CourseViewIds.answer_detail_ll;
      View answerDetailLl = rootView.findViewById(id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // AnswerAnalysisLayoutBinding.bind runs before any later lookup, so any exception it throws
      // surfaces ahead of a missing view further down this list.
      AnswerAnalysisLayoutBinding binding_answerDetailLl = AnswerAnalysisLayoutBinding.bind(answerDetailLl);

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
      // Built at this point for the same reason, after the two icons and the detail layout have
      // been checked.
      QuestionBottomLayoutBinding binding_questionBottomBar = QuestionBottomLayoutBinding.bind(questionBottomBar);

      id = CourseViewIds.question_judgment_type;
      ImageTextLayout questionJudgmentType = rootView.findViewById(id);
      if (questionJudgmentType == null) {
        break missingId;
      }

      // The two answer buttons are checked before their RadioGroup, so a layout missing both a
      // button and the group reports the button.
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

      // The root is cast to FrameLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException rather than with the missing-id message.
      return new JudgmentQuestionBinding((FrameLayout) rootView, binding_answerDetailLl,
          ivShortAnswerDownIcon, ivShortAnswerUpIcon, llShortAnswerDetail, binding_questionBottomBar,
          questionJudgmentType, rbJudgmentA, rbJudgmentB, rgJudgmentSelection, rlShortAnswerMaterial,
          scrollView, shortAnswerLayoutContent);
    }
    // For example, with scrollView absent, id equals CourseViewIds.scrollView, and getResourceName
    // turns it into the resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
