/*
 * Collects direct references to the views of the multiple_selection_question layout so callers
 * need no repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required child by ID in a fixed order, turns two of them into nested binding
 * objects, and only then calls the private constructor. A returned object therefore has every
 * field set; otherwise the first absent ID ends bind with a NullPointerException naming that
 * resource.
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

public final class MultipleSelectionQuestionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding made by AnswerAnalysisLayoutBinding.bind from the view found under
   * answer_detail_ll, not that raw view.
   */
  @NonNull
  public final AnswerAnalysisLayoutBinding answerDetailLl;

  @NonNull
  public final ImageView ivShortAnswerDownIcon;

  @NonNull
  public final ImageView ivShortAnswerUpIcon;

  @NonNull
  public final LinearLayout llMultipleSelection;

  @NonNull
  public final LinearLayout llShortAnswerDetail;

  @NonNull
  public final QuestionBottomLayoutBinding questionBottomBar;

  @NonNull
  public final ImageTextLayout questionMultipleType;

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument
   * before calling it.
   */
  private MultipleSelectionQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl, @NonNull ImageView ivShortAnswerDownIcon,
      @NonNull ImageView ivShortAnswerUpIcon, @NonNull LinearLayout llMultipleSelection,
      @NonNull LinearLayout llShortAnswerDetail,
      @NonNull QuestionBottomLayoutBinding questionBottomBar,
      @NonNull ImageTextLayout questionMultipleType, @NonNull RelativeLayout rlShortAnswerMaterial,
      @NonNull ScrollView scrollView, @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llMultipleSelection = llMultipleSelection;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.questionBottomBar = questionBottomBar;
    this.questionMultipleType = questionMultipleType;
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
  public static MultipleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout parameters from the XML are not applied and the
    // view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters;
    // attaching happens in the separate addView call, which is why attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.multiple_selection_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleSelectionQuestionBinding bind(@NonNull View rootView) {
    // Every lookup stores its ID here before calling findViewById, so after a break out of the
    // labeled block this variable still holds the ID that failed.
    int id;
    missingId: {
      id = CourseViewIds.answer_detail_ll;
      View answerDetailLl = rootView.findViewById(id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // Converted to its nested binding as soon as it is found, before the next ID is checked;
      // only the binding is passed on.
      AnswerAnalysisLayoutBinding binding_answerDetailLl = AnswerAnalysisLayoutBinding.bind(answerDetailLl);

      id = CourseViewIds.iv_short_answer_down_icon;
      // The cast is checked only at run time: a view with this ID but another class raises
      // ClassCastException, not the missing-view exception.
      ImageView ivShortAnswerDownIcon = (ImageView) rootView.findViewById(id);
      if (ivShortAnswerDownIcon == null) {
        break missingId;
      }

      id = CourseViewIds.iv_short_answer_up_icon;
      ImageView ivShortAnswerUpIcon = (ImageView) rootView.findViewById(id);
      if (ivShortAnswerUpIcon == null) {
        break missingId;
      }

      id = CourseViewIds.ll_multiple_selection;
      LinearLayout llMultipleSelection = (LinearLayout) rootView.findViewById(id);
      if (llMultipleSelection == null) {
        break missingId;
      }

      id = CourseViewIds.ll_short_answer_detail;
      LinearLayout llShortAnswerDetail = (LinearLayout) rootView.findViewById(id);
      if (llShortAnswerDetail == null) {
        break missingId;
      }

      id = CourseViewIds.question_bottom_bar;
      View questionBottomBar = rootView.findViewById(id);
      if (questionBottomBar == null) {
        break missingId;
      }
      QuestionBottomLayoutBinding binding_questionBottomBar = QuestionBottomLayoutBinding.bind(questionBottomBar);

      id = CourseViewIds.question_multiple_type;
      ImageTextLayout questionMultipleType = (ImageTextLayout) rootView.findViewById(id);
      if (questionMultipleType == null) {
        break missingId;
      }

      id = CourseViewIds.rl_short_answer_material;
      RelativeLayout rlShortAnswerMaterial = (RelativeLayout) rootView.findViewById(id);
      if (rlShortAnswerMaterial == null) {
        break missingId;
      }

      id = CourseViewIds.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = CourseViewIds.short_answer_layout_content;
      ExerciseImageTextLayout shortAnswerLayoutContent = (ExerciseImageTextLayout) rootView.findViewById(id);
      if (shortAnswerLayoutContent == null) {
        break missingId;
      }

      // bind accepts any View, but this cast makes a non-FrameLayout root fail with
      // ClassCastException, and only after all ten children were found.
      return new MultipleSelectionQuestionBinding((FrameLayout) rootView, binding_answerDetailLl,
          ivShortAnswerDownIcon, ivShortAnswerUpIcon, llMultipleSelection, llShortAnswerDetail,
          binding_questionBottomBar, questionMultipleType, rlShortAnswerMaterial, scrollView,
          shortAnswerLayoutContent);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, if the first
    // nine views exist but short_answer_layout_content does not, id still holds
    // CourseViewIds.short_answer_layout_content and that resource is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
