/*
 * Builds the view binding for the homework_single_selection_question layout, whose root is a
 * RelativeLayout. It holds typed references to two icons, a detail container, an option container,
 * an image-text type view, a material container, a ScrollView, content text and a nested
 * HomeworkAnswerAnalysisLayoutBinding. Several ids, such as answer_detail_ll,
 * iv_short_answer_down_icon and scrollView, are the same constants the short-answer binding looks
 * up. Here answer_detail_ll is wrapped in a different nested binding type, so the two layouts can
 * share ids while their included content differs. The inflate overloads defer to bind, which
 * checks each id in order and either returns a full binding or throws on the first gap.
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

public final class HomeworkSingleSelectionQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as HomeworkAnswerAnalysisLayoutBinding, unlike the short-answer screen's
   * AnswerAnalysisLayoutBinding under the same id.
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
  public final LinearLayout llSingleSelection;

  @NonNull
  public final ImageTextLayout questionSingleType;

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  /**
   * Only bind calls this, after every argument has been found.
   */
  private HomeworkSingleSelectionQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeworkAnswerAnalysisLayoutBinding answerDetailLl,
      @NonNull ImageView ivShortAnswerDownIcon, @NonNull ImageView ivShortAnswerUpIcon,
      @NonNull LinearLayout llShortAnswerDetail, @NonNull LinearLayout llSingleSelection,
      @NonNull ImageTextLayout questionSingleType, @NonNull RelativeLayout rlShortAnswerMaterial,
      @NonNull ScrollView scrollView, @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.llSingleSelection = llSingleSelection;
    this.questionSingleType = questionSingleType;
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
  public static HomeworkSingleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkSingleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root, and adds it to the
    // parent afterwards if asked.
    View root = inflater.inflate(LayoutIds.homework_single_selection_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkSingleSelectionQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = CourseViewIds.answer_detail_ll;
      // Fetched as a plain View and handed to the nested binding's bind on the next line; only the
      // wrapper is kept.
      View answerDetailLl = rootView.findViewById(id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // Built before the other lookups, so it is created even when a later id, for example
      // ll_single_selection, is missing and bind throws.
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

      // The option container appears only in this layout and has no counterpart in the
      // short-answer binding.
      id = CourseViewIds.ll_single_selection;
      LinearLayout llSingleSelection = rootView.findViewById(id);
      if (llSingleSelection == null) {
        break missingId;
      }

      id = CourseViewIds.question_single_type;
      // The assignment casts the generic findViewById result, so a view of another type under this
      // id throws ClassCastException rather than taking the missing-view path.
      ImageTextLayout questionSingleType = rootView.findViewById(id);
      if (questionSingleType == null) {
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

      // Returned only after all nine checks pass; the cast requires the root to be a
      // RelativeLayout.
      return new HomeworkSingleSelectionQuestionBinding((RelativeLayout) rootView,
          binding_answerDetailLl, ivShortAnswerDownIcon, ivShortAnswerUpIcon, llShortAnswerDetail,
          llSingleSelection, questionSingleType, rlShortAnswerMaterial, scrollView,
          shortAnswerLayoutContent);
    }
    // Reached only by a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
