/*
 * Builds the view binding for the homework_short_answer_question layout, whose root is a
 * RelativeLayout. It holds typed references to a text input, two icons, detail and material
 * containers, a ScrollView and two custom image-text views. It also holds a nested
 * AnswerAnalysisLayoutBinding that wraps the view found under answer_detail_ll. The inflate
 * overloads build the tree and defer to bind, which finds each child by id in a fixed order and
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class HomeworkShortAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for that included view rather than the raw View, so the included layout's children
   * are reached through it.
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

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  @NonNull
  public final ImageTextLayout shortAnswerType;

  /**
   * Stores references bind has already checked; bind is the only caller.
   */
  private HomeworkShortAnswerQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl, @NonNull EditText etShortAnswer,
      @NonNull ImageView ivShortAnswerDownIcon, @NonNull ImageView ivShortAnswerUpIcon,
      @NonNull LinearLayout llShortAnswerDetail, @NonNull RelativeLayout rlShortAnswerMaterial,
      @NonNull ScrollView scrollView, @NonNull ExerciseImageTextLayout shortAnswerLayoutContent,
      @NonNull ImageTextLayout shortAnswerType) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.etShortAnswer = etShortAnswer;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.rlShortAnswerMaterial = rlShortAnswerMaterial;
    this.scrollView = scrollView;
    this.shortAnswerLayoutContent = shortAnswerLayoutContent;
    this.shortAnswerType = shortAnswerType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkShortAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkShortAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added by hand below when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.homework_short_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkShortAnswerQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = CourseViewIds.answer_detail_ll;
      // Looked up as a plain View, because only the nested binding built from it is kept.
      View answerDetailLl = rootView.findViewById(id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested bind has already happened even if a
      // later view such as et_short_answer turns out to be missing.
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
      // findViewById is generic, so assigning the result casts it; a view with this id but of
      // another type throws ClassCastException here instead of being reported as missing.
      ExerciseImageTextLayout shortAnswerLayoutContent = rootView.findViewById(id);
      if (shortAnswerLayoutContent == null) {
        break missingId;
      }

      id = CourseViewIds.short_answer_type;
      ImageTextLayout shortAnswerType = rootView.findViewById(id);
      if (shortAnswerType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new HomeworkShortAnswerQuestionBinding((RelativeLayout) rootView,
          binding_answerDetailLl, etShortAnswer, ivShortAnswerDownIcon, ivShortAnswerUpIcon,
          llShortAnswerDetail, rlShortAnswerMaterial, scrollView, shortAnswerLayoutContent,
          shortAnswerType);
    }
    // id still holds the failed lookup, so the message names the first missing view, not every
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
