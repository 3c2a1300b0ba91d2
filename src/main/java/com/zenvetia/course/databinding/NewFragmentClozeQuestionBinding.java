/*
 * Holds direct references to the child views of one question layout, so callers can use them
 * without repeated lookups. Both inflate methods create the layout and pass its root to bind. bind
 * finds each required child by id, stops at the first one that is missing, and throws a
 * NullPointerException that names it; if all are found, it builds the binding. The root must be a
 * FrameLayout, and it also serves as choiceQuestionScrollview, so those two fields point to the
 * same object.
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

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.exam.SplitView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

public final class NewFragmentClozeQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the view it was given, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout choiceQuestionScrollview;

  @NonNull
  public final ViewPager clozeOptionViewpager;

  @NonNull
  public final NewExamQuestionView clozeQuestionBody;

  @NonNull
  public final Space clozeQuestionSpace;

  @NonNull
  public final SplitView clozeQuestionSplitview;

  @NonNull
  public final TextView clozeQuestionTitleName;

  @NonNull
  public final TextView clozeQuestionTitleScore;

  @NonNull
  public final TextView examSynthesiseQuestionSlidingImage;

  @NonNull
  public final RelativeLayout examSynthesiseQuestionSlidingLayout;

  private NewFragmentClozeQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout choiceQuestionScrollview, @NonNull ViewPager clozeOptionViewpager,
      @NonNull NewExamQuestionView clozeQuestionBody, @NonNull Space clozeQuestionSpace,
      @NonNull SplitView clozeQuestionSplitview, @NonNull TextView clozeQuestionTitleName,
      @NonNull TextView clozeQuestionTitleScore, @NonNull TextView examSynthesiseQuestionSlidingImage,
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
  public static NewFragmentClozeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent layout params, and nothing is
    // attached; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView attaches the view, while parent
    // still supplies the layout params for the root during inflation.
    View root = inflater.inflate(LayoutIds.new_fragment_cloze_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentClozeQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, which skips
    // the return at its end; code after the block runs only through such a break.
    missingId: {
      // There is no lookup here, so a root that is not a FrameLayout fails with a
      // ClassCastException before any id is checked.
      FrameLayout choiceQuestionScrollview = (FrameLayout) rootView;

      id = CourseViewIds.cloze_option_viewpager;
      ViewPager clozeOptionViewpager = rootView.findViewById(id);
      if (clozeOptionViewpager == null) {
        break missingId;
      }

      id = CourseViewIds.cloze_question_body;
      NewExamQuestionView clozeQuestionBody = rootView.findViewById(id);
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

      id = CourseViewIds.exam_synthesise_question_sliding_layout;
      RelativeLayout examSynthesiseQuestionSlidingLayout = rootView.findViewById(id);
      if (examSynthesiseQuestionSlidingLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new NewFragmentClozeQuestionBinding((FrameLayout) rootView, choiceQuestionScrollview,
          clozeOptionViewpager, clozeQuestionBody, clozeQuestionSpace, clozeQuestionSplitview,
          clozeQuestionTitleName, clozeQuestionTitleScore, examSynthesiseQuestionSlidingImage,
          examSynthesiseQuestionSlidingLayout);
    }
    // Turns the stored id into its full resource name for the message. For example, if the
    // ViewPager is absent, id is still cloze_option_viewpager, no later lookup has run, and that
    // is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
