/*
 * Holds typed references to the views of a single-selection question screen whose root is a
 * FrameLayout. Two included sub-layouts get nested bindings. inflate builds the tree from the
 * layout resource and passes its root to bind. bind finds each child by id in a fixed order and
 * wraps answer_detail_ll and question_bottom_bar with their own bind calls. It then passes
 * everything to the private constructor. All fields are final and set once.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Many of the ids here are the ones ShortAnswerQuestionBinding also uses, for the icons, detail
 * block, material area, scroll view and content. This class adds ll_single_selection and
 * question_single_type and has no EditText.
 */
public final class SingleSelectionQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field stores a nested binding, not a View. The included view found in bind is not kept
   * separately.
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
   * This container is the one for the selection choices. bind needs a LinearLayout under
   * ll_single_selection.
   */
  @NonNull
  public final LinearLayout llSingleSelection;

  /**
   * This is a nested binding for the bottom bar. Only the wrapper is stored.
   */
  @NonNull
  public final QuestionBottomLayoutBinding questionBottomBar;

  /**
   * The question type view must be an ImageTextLayout, or the typed assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ImageTextLayout questionSingleType;

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  /**
   * The constructor only stores references. bind, its only caller, has already rejected any null
   * view.
   */
  private SingleSelectionQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl,
      @NonNull ImageView ivShortAnswerDownIcon, @NonNull ImageView ivShortAnswerUpIcon,
      @NonNull LinearLayout llShortAnswerDetail, @NonNull LinearLayout llSingleSelection,
      @NonNull QuestionBottomLayoutBinding questionBottomBar,
      @NonNull ImageTextLayout questionSingleType, @NonNull RelativeLayout rlShortAnswerMaterial,
      @NonNull ScrollView scrollView,
      @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.llSingleSelection = llSingleSelection;
    this.questionBottomBar = questionBottomBar;
    this.questionSingleType = questionSingleType;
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
  public static SingleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller receives a detached root and must attach it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, and addView runs only when attachToParent is true. A true flag
   * therefore requires a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static SingleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.single_selection_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten ids are checked, from answer_detail_ll to short_answer_layout_content, and the first null
   * ends the block. For example, if both ll_single_selection and scrollView are absent, the
   * message names ll_single_selection only.
   */
  @NonNull
  public static SingleSelectionQuestionBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = CourseViewIds.answer_detail_ll;
      // The view is held as a plain View because the field keeps only the nested binding built
      // from it.
      View answerDetailLl = rootView.findViewById(id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // The nested bind runs immediately after the lookup. Anything it throws is not caught and
      // skips the missing-id message.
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

      id = CourseViewIds.ll_single_selection;
      LinearLayout llSingleSelection = rootView.findViewById(id);
      if (llSingleSelection == null) {
        break missingId;
      }

      id = CourseViewIds.question_bottom_bar;
      View questionBottomBar = rootView.findViewById(id);
      if (questionBottomBar == null) {
        break missingId;
      }
      // The bottom bar is wrapped before question_single_type is looked up, so a failure in this
      // nested bind ends the method early.
      QuestionBottomLayoutBinding binding_questionBottomBar = QuestionBottomLayoutBinding.bind(questionBottomBar);

      id = CourseViewIds.question_single_type;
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

      // If the root is not a FrameLayout, this cast throws a ClassCastException rather than
      // reporting a missing view.
      return new SingleSelectionQuestionBinding((FrameLayout) rootView, binding_answerDetailLl,
          ivShortAnswerDownIcon, ivShortAnswerUpIcon, llShortAnswerDetail, llSingleSelection,
          binding_questionBottomBar, questionSingleType, rlShortAnswerMaterial, scrollView,
          shortAnswerLayoutContent);
    }
    // This line is reached only through a break, when id holds the first absent view's id.
    // getResourceName turns that id into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
