/*
 * Holds typed references to the views of the fill-in-blank question layout; inflate builds the
 * view tree and bind checks it. bind looks up ten ids under the root in a fixed order. The first
 * lookup that returns null stops the walk and becomes a NullPointerException naming that id, so
 * the views after it are not checked. The answer-detail view is not kept raw: it is wrapped in its
 * own AnswerAnalysisLayoutBinding, which gives nested access to its children. Every field is final
 * and set once in the private constructor, so an instance always refers to one inflated tree.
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

public final class HomeworkFillInBlankQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the answer-detail subtree, made by passing the found view to
   * AnswerAnalysisLayoutBinding.bind rather than storing the view itself.
   */
  @NonNull
  public final AnswerAnalysisLayoutBinding answerDetailLl;

  @NonNull
  public final EditText etFillInBlankFirst;

  @NonNull
  public final ImageTextLayout fillInBlankQuestionType;

  @NonNull
  public final ImageView ivShortAnswerDownIcon;

  @NonNull
  public final ImageView ivShortAnswerUpIcon;

  @NonNull
  public final LinearLayout llFillInBlank;

  @NonNull
  public final LinearLayout llShortAnswerDetail;

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HomeworkFillInBlankQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl, @NonNull EditText etFillInBlankFirst,
      @NonNull ImageTextLayout fillInBlankQuestionType, @NonNull ImageView ivShortAnswerDownIcon,
      @NonNull ImageView ivShortAnswerUpIcon, @NonNull LinearLayout llFillInBlank,
      @NonNull LinearLayout llShortAnswerDetail, @NonNull RelativeLayout rlShortAnswerMaterial,
      @NonNull ScrollView scrollView, @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.etFillInBlankFirst = etFillInBlankFirst;
    this.fillInBlankQuestionType = fillInBlankQuestionType;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llFillInBlank = llFillInBlank;
    this.llShortAnswerDetail = llShortAnswerDetail;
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
  public static HomeworkFillInBlankQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkFillInBlankQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout params;
    // attaching happens only through the explicit addView.
    View root = inflater.inflate(LayoutIds.homework_fill_in_blank_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkFillInBlankQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This check runs first, so if both answer_detail_ll and a later view are missing, the error
      // names answer_detail_ll.
      id = CourseViewIds.answer_detail_ll;
      View answerDetailLl = rootView.findViewById(id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // Reached only once the view is known to be non-null. The nested bind runs before any later
      // sibling of this layout is looked up.
      AnswerAnalysisLayoutBinding binding_answerDetailLl = AnswerAnalysisLayoutBinding.bind(answerDetailLl);

      id = CourseViewIds.et_fill_in_blank_first;
      EditText etFillInBlankFirst = rootView.findViewById(id);
      if (etFillInBlankFirst == null) {
        break missingId;
      }

      id = CourseViewIds.fill_in_blank_question_type;
      ImageTextLayout fillInBlankQuestionType = rootView.findViewById(id);
      if (fillInBlankQuestionType == null) {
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

      id = CourseViewIds.ll_fill_in_blank;
      LinearLayout llFillInBlank = rootView.findViewById(id);
      if (llFillInBlank == null) {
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
      ExerciseImageTextLayout shortAnswerLayoutContent = rootView.findViewById(id);
      if (shortAnswerLayoutContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The cast needs the layout root to
      // be a RelativeLayout, or a ClassCastException is thrown.
      return new HomeworkFillInBlankQuestionBinding((RelativeLayout) rootView, binding_answerDetailLl,
          etFillInBlankFirst, fillInBlankQuestionType, ivShortAnswerDownIcon, ivShortAnswerUpIcon,
          llFillInBlank, llShortAnswerDetail, rlShortAnswerMaterial, scrollView,
          shortAnswerLayoutContent);
    }
    // Example: if et_fill_in_blank_first is absent, id still holds that value here and the message
    // ends in ":id/et_fill_in_blank_first".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
