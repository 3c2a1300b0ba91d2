/*
 * Binds the views of the fill_in_blank_question layout: a FrameLayout root with a scroll view,
 * question-type and content layouts, an edit text, two icons, several containers and two included
 * sections. bind resolves eleven children in field order. Nine are cast to widget types directly,
 * while the views with ids answer_detail_ll and question_bottom_bar are passed to
 * AnswerAnalysisLayoutBinding.bind and QuestionBottomLayoutBinding.bind and stored as those
 * bindings. Every lookup records its id first, so the first child not found ends the labeled block
 * and its resource name appears in the thrown NullPointerException.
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

public final class FillInBlankQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding returned by AnswerAnalysisLayoutBinding.bind for the view with id
   * answer_detail_ll, not the view itself.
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

  /**
   * Like answerDetailLl, this holds the result of QuestionBottomLayoutBinding.bind on the view
   * with id question_bottom_bar.
   */
  @NonNull
  public final QuestionBottomLayoutBinding questionBottomBar;

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  /**
   * Private, so the only way to obtain an instance is through bind, which makes sure every
   * argument was found first.
   */
  private FillInBlankQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl,
      @NonNull EditText etFillInBlankFirst,
      @NonNull ImageTextLayout fillInBlankQuestionType,
      @NonNull ImageView ivShortAnswerDownIcon, @NonNull ImageView ivShortAnswerUpIcon,
      @NonNull LinearLayout llFillInBlank, @NonNull LinearLayout llShortAnswerDetail,
      @NonNull QuestionBottomLayoutBinding questionBottomBar,
      @NonNull RelativeLayout rlShortAnswerMaterial, @NonNull ScrollView scrollView,
      @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.etFillInBlankFirst = etFillInBlankFirst;
    this.fillInBlankQuestionType = fillInBlankQuestionType;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llFillInBlank = llFillInBlank;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.questionBottomBar = questionBottomBar;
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
  public static FillInBlankQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillInBlankQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching stays under attachToParent so bind
    // always receives the inflated root itself, not the parent.
    View root = inflater.inflate(LayoutIds.fill_in_blank_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillInBlankQuestionBinding bind(@NonNull View rootView) {
    AnswerAnalysisLayoutBinding answerDetailLl;
    EditText etFillInBlankFirst;
    ImageTextLayout fillInBlankQuestionType;
    ImageView ivShortAnswerDownIcon;
    ImageView ivShortAnswerUpIcon;
    LinearLayout llFillInBlank;
    LinearLayout llShortAnswerDetail;
    QuestionBottomLayoutBinding questionBottomBar;
    RelativeLayout rlShortAnswerMaterial;
    ScrollView scrollView;
    ExerciseImageTextLayout shortAnswerLayoutContent;
    // id of the view currently looked up, reported if it is missing
    int id;
    // Lookups run in field order, so the reported id depends on that order: with both
    // etFillInBlankFirst and scrollView absent, the break happens at et_fill_in_blank_first and
    // that name is reported.
    missingId: {
      // Kept as a plain View because the included section is wrapped by its own binding class
      // rather than cast to a widget.
      View answerDetailLl1;
      id = CourseViewIds.answer_detail_ll;
      answerDetailLl1 = rootView.findViewById(id);
      if (answerDetailLl1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside this nested bind surfaces first,
      // ahead of the checks on the other ten ids.
      answerDetailLl = AnswerAnalysisLayoutBinding.bind(answerDetailLl1);
      id = CourseViewIds.et_fill_in_blank_first;
      etFillInBlankFirst = (EditText) rootView.findViewById(id);
      if (etFillInBlankFirst == null) {
        break missingId;
      }
      id = CourseViewIds.fill_in_blank_question_type;
      fillInBlankQuestionType = (ImageTextLayout) rootView.findViewById(id);
      if (fillInBlankQuestionType == null) {
        break missingId;
      }
      id = CourseViewIds.iv_short_answer_down_icon;
      ivShortAnswerDownIcon = (ImageView) rootView.findViewById(id);
      if (ivShortAnswerDownIcon == null) {
        break missingId;
      }
      id = CourseViewIds.iv_short_answer_up_icon;
      ivShortAnswerUpIcon = (ImageView) rootView.findViewById(id);
      if (ivShortAnswerUpIcon == null) {
        break missingId;
      }
      id = CourseViewIds.ll_fill_in_blank;
      llFillInBlank = (LinearLayout) rootView.findViewById(id);
      if (llFillInBlank == null) {
        break missingId;
      }
      id = CourseViewIds.ll_short_answer_detail;
      llShortAnswerDetail = (LinearLayout) rootView.findViewById(id);
      if (llShortAnswerDetail == null) {
        break missingId;
      }
      View questionBottomBar1;
      id = CourseViewIds.question_bottom_bar;
      questionBottomBar1 = rootView.findViewById(id);
      if (questionBottomBar1 == null) {
        break missingId;
      }
      // Bound in the middle of the sequence, so a failure inside the bottom bar's bind is reported
      // before rl_short_answer_material, the scroll view or the content layout are checked.
      questionBottomBar = QuestionBottomLayoutBinding.bind(questionBottomBar1);
      id = CourseViewIds.rl_short_answer_material;
      rlShortAnswerMaterial = (RelativeLayout) rootView.findViewById(id);
      if (rlShortAnswerMaterial == null) {
        break missingId;
      }
      id = CourseViewIds.scrollView;
      scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }
      id = CourseViewIds.short_answer_layout_content;
      shortAnswerLayoutContent = (ExerciseImageTextLayout) rootView.findViewById(id);
      if (shortAnswerLayoutContent == null) {
        break missingId;
      }
      // The root is cast to FrameLayout only here, after every child resolved, matching the type
      // getRoot returns.
      return new FillInBlankQuestionBinding((FrameLayout) rootView, answerDetailLl, etFillInBlankFirst, fillInBlankQuestionType, ivShortAnswerDownIcon, ivShortAnswerUpIcon, llFillInBlank, llShortAnswerDetail, questionBottomBar, rlShortAnswerMaterial, scrollView, shortAnswerLayoutContent);
    }
    throw new NullPointerException("Missing required view with ID: "
    .concat(rootView.getResources().getResourceName(id)));
  }
}
