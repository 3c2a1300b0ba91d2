/*
 * Holds typed references to the views of the multiple-selection question layout, including a
 * LinearLayout for the selection area and a nested answer-detail binding. inflate builds the tree
 * and hands it to bind. bind resolves ten ids in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so later views are not checked. The answer-detail view is
 * wrapped in HomeworkAnswerAnalysisLayoutBinding, as in the judgment binding. All fields are final
 * and set once in the private constructor.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class HomeworkMultipleSelectionQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding made from the answer_detail_ll view, giving access to its children through one
   * field.
   */
  @NonNull
  public final HomeworkAnswerAnalysisLayoutBinding answerDetailLl;

  @NonNull
  public final ImageView ivShortAnswerDownIcon;

  @NonNull
  public final ImageView ivShortAnswerUpIcon;

  /**
   * Container for the selection area. The binding only exposes it; nothing here adds or reads its
   * children.
   */
  @NonNull
  public final LinearLayout llMultipleSelection;

  @NonNull
  public final LinearLayout llShortAnswerDetail;

  @NonNull
  public final ImageTextLayout questionMultipleType;

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private HomeworkMultipleSelectionQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeworkAnswerAnalysisLayoutBinding answerDetailLl,
      @NonNull ImageView ivShortAnswerDownIcon, @NonNull ImageView ivShortAnswerUpIcon,
      @NonNull LinearLayout llMultipleSelection, @NonNull LinearLayout llShortAnswerDetail,
      @NonNull ImageTextLayout questionMultipleType, @NonNull RelativeLayout rlShortAnswerMaterial,
      @NonNull ScrollView scrollView, @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llMultipleSelection = llMultipleSelection;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.questionMultipleType = questionMultipleType;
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
  public static HomeworkMultipleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkMultipleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root proper layout params without adding it; the
    // explicit addView covers attaching, and it needs a non-null parent.
    View root = inflater.inflate(LayoutIds.homework_multiple_selection_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkMultipleSelectionQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // First in order, so if several views are missing, this one is the one reported.
      id = CourseViewIds.answer_detail_ll;
      View answerDetailLl = rootView.findViewById(id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // Runs only after the null check; the nested bind finishes before the next id is looked up.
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

      id = CourseViewIds.ll_multiple_selection;
      LinearLayout llMultipleSelection = rootView.findViewById(id);
      if (llMultipleSelection == null) {
        break missingId;
      }

      id = CourseViewIds.ll_short_answer_detail;
      LinearLayout llShortAnswerDetail = rootView.findViewById(id);
      if (llShortAnswerDetail == null) {
        break missingId;
      }

      id = CourseViewIds.question_multiple_type;
      ImageTextLayout questionMultipleType = rootView.findViewById(id);
      if (questionMultipleType == null) {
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

      // Argument order must match the constructor; the cast requires the layout root to be a
      // RelativeLayout.
      return new HomeworkMultipleSelectionQuestionBinding((RelativeLayout) rootView,
          binding_answerDetailLl, ivShortAnswerDownIcon, ivShortAnswerUpIcon, llMultipleSelection,
          llShortAnswerDetail, questionMultipleType, rlShortAnswerMaterial, scrollView,
          shortAnswerLayoutContent);
    }
    // Example: if ll_multiple_selection is the first id not found, id still holds it and the
    // message ends in ":id/ll_multiple_selection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
