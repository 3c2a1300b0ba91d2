/*
 * Binds the fragment_cloze_question layout. Its FrameLayout root serves as both the binding root
 * and the choiceQuestionScrollview field, and holds a ViewPager, an ExamQuestionView, a Space, a
 * SplitView, two title TextViews, a sliding TextView and a RelativeLayout. inflate creates the
 * tree and passes its root to bind. bind looks up the eight child views in a fixed order and
 * stores them in final fields, throwing on the first one missing. Because of this, a returned
 * binding has every field non-null.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.course.exam.ExamQuestionView;
import com.zenvetia.course.exam.SplitView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class FragmentClozeQuestionBinding implements ViewBinding {
  /**
   * getRoot returns the same FrameLayout that is also exposed as choiceQuestionScrollview.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is not looked up by id; bind sets it to the root view itself.
   */
  @NonNull
  public final FrameLayout choiceQuestionScrollview;

  @NonNull
  public final ViewPager clozeOptionViewpager;

  @NonNull
  public final ExamQuestionView clozeQuestionBody;

  @NonNull
  public final Space clozeQuestionSpace;

  @NonNull
  public final SplitView clozeQuestionSplitview;

  @NonNull
  public final TextView clozeQuestionTitleName;

  @NonNull
  public final TextView clozeQuestionTitleScore;

  /**
   * This view is declared as a TextView even though its name says image, so the layout element
   * with this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView examSynthesiseQuestionSlidingImage;

  @NonNull
  public final RelativeLayout examSynthesiseQuestionSlidingLayout;

  /**
   * The constructor is private; its first two arguments receive the same object from bind.
   */
  private FragmentClozeQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout choiceQuestionScrollview, @NonNull ViewPager clozeOptionViewpager,
      @NonNull ExamQuestionView clozeQuestionBody, @NonNull Space clozeQuestionSpace,
      @NonNull SplitView clozeQuestionSplitview, @NonNull TextView clozeQuestionTitleName,
      @NonNull TextView clozeQuestionTitleScore,
      @NonNull TextView examSynthesiseQuestionSlidingImage,
      @NonNull RelativeLayout examSynthesiseQuestionSlidingLayout) {
    this.rootView = rootView;
    this.choiceQuestionScrollview = choiceQuestionScrollview;
    this.clozeOptionViewpager = clozeOptionViewpager;
    this.clozeQuestionBody = clozeQuestionBody;
    this.clozeQuestionSpace = clozeQuestionSpace;
    this.clozeQuestionSplitview = clozeQuestionSplitview;
    this.clozeQuestionTitleName = clozeQuestionTitleName;
    this.clozeQuestionTitleScore = clozeQuestionTitleScore;
    this.examSynthesiseQuestionSlidingImage = examSynthesiseQuestionSlidingImage;
    this.examSynthesiseQuestionSlidingLayout = examSynthesiseQuestionSlidingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClozeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false only sets layout params. addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_cloze_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClozeQuestionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is cast directly instead of looked up, so it needs no null check. A root that is
      // not a FrameLayout throws ClassCastException here, before any lookup runs and before id is
      // first set.
      FrameLayout choiceQuestionScrollview = (FrameLayout) rootView;

      id = CourseViewIds.cloze_option_viewpager;
      // findViewById searches the root and all of its descendants and returns the first match.
      ViewPager clozeOptionViewpager = rootView.findViewById(id);
      if (clozeOptionViewpager == null) {
        break missingId;
      }

      id = CourseViewIds.cloze_question_body;
      ExamQuestionView clozeQuestionBody = rootView.findViewById(id);
      if (clozeQuestionBody == null) {
        break missingId;
      }

      id = CourseViewIds.cloze_question_space;
      Space clozeQuestionSpace = rootView.findViewById(id);
      if (clozeQuestionSpace == null) {
        break missingId;
      }

      id = CourseViewIds.cloze_question_splitview;
      SplitView clozeQuestionSplitview = rootView.findViewById(id);
      if (clozeQuestionSplitview == null) {
        break missingId;
      }

      id = CourseViewIds.cloze_question_title_name;
      TextView clozeQuestionTitleName = rootView.findViewById(id);
      if (clozeQuestionTitleName == null) {
        break missingId;
      }

      id = CourseViewIds.cloze_question_title_score;
      TextView clozeQuestionTitleScore = rootView.findViewById(id);
      if (clozeQuestionTitleScore == null) {
        break missingId;
      }

      id = CourseViewIds.exam_synthesise_question_sliding_image;
      TextView examSynthesiseQuestionSlidingImage = rootView.findViewById(id);
      if (examSynthesiseQuestionSlidingImage == null) {
        break missingId;
      }

      // This is the last of eight lookups. Passing it means every child view is present.
      id = CourseViewIds.exam_synthesise_question_sliding_layout;
      RelativeLayout examSynthesiseQuestionSlidingLayout = rootView.findViewById(id);
      if (examSynthesiseQuestionSlidingLayout == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding root and once as choiceQuestionScrollview.
      return new FragmentClozeQuestionBinding((FrameLayout) rootView, choiceQuestionScrollview,
          clozeOptionViewpager, clozeQuestionBody, clozeQuestionSpace, clozeQuestionSplitview,
          clozeQuestionTitleName, clozeQuestionTitleScore, examSynthesiseQuestionSlidingImage,
          examSynthesiseQuestionSlidingLayout);
    }
    // This line is reached only by a break, with id set to the failed lookup. For example, if
    // cloze_question_space is missing, the pager and body lookups pass, the third fails, and the
    // message names cloze_question_space. Lookups after it are skipped, so only one missing id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
