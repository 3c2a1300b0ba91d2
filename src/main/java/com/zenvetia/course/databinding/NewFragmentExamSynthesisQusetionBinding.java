/*
 * Holds typed references to the views of the exam synthesis question layout so callers need not
 * look each one up by ID. Callers reach bind through one of the two inflate overloads, or call it
 * directly on an already inflated tree. bind looks up six child views by ID in a fixed order,
 * stops at the first one it cannot find, and throws with that resource's name. If all six are
 * found, it builds an immutable holder whose getRoot returns the outer RelativeLayout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.exam.SplitView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

public final class NewFragmentExamSynthesisQusetionBinding implements ViewBinding {
  /**
   * The view handed to bind, kept so getRoot can return it; it must be a RelativeLayout or the
   * cast in bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView examSynthesiseQuestionSlidingImage;

  @NonNull
  public final RelativeLayout examSynthesiseQuestionSlidingLayout;

  /**
   * Each public field is final and set once by the private constructor, so a binding never points
   * at a different view later; the tree must be inflated again to get new references.
   */
  @NonNull
  public final SplitView fragmentExamSynthesiseQuestionLayout;

  @NonNull
  public final TextView fragmentExamSynthesiseQuestionTitle;

  @NonNull
  public final NewExamQuestionView fragmentExamSynthesiseQuestionTopicOfDry;

  @NonNull
  public final ViewPager fragmentExamSynthesiseQuestionViewPage;

  private NewFragmentExamSynthesisQusetionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView examSynthesiseQuestionSlidingImage,
      @NonNull RelativeLayout examSynthesiseQuestionSlidingLayout,
      @NonNull SplitView fragmentExamSynthesiseQuestionLayout,
      @NonNull TextView fragmentExamSynthesiseQuestionTitle,
      @NonNull NewExamQuestionView fragmentExamSynthesiseQuestionTopicOfDry,
      @NonNull ViewPager fragmentExamSynthesiseQuestionViewPage) {
    this.rootView = rootView;
    this.examSynthesiseQuestionSlidingImage = examSynthesiseQuestionSlidingImage;
    this.examSynthesiseQuestionSlidingLayout = examSynthesiseQuestionSlidingLayout;
    this.fragmentExamSynthesiseQuestionLayout = fragmentExamSynthesiseQuestionLayout;
    this.fragmentExamSynthesiseQuestionTitle = fragmentExamSynthesiseQuestionTitle;
    this.fragmentExamSynthesiseQuestionTopicOfDry = fragmentExamSynthesiseQuestionTopicOfDry;
    this.fragmentExamSynthesiseQuestionViewPage = fragmentExamSynthesiseQuestionViewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentExamSynthesisQusetionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentExamSynthesisQusetionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new root itself rather than the
    // parent, which bind needs; attaching is then done by hand on the next lines.
    View root = inflater.inflate(LayoutIds.new_fragment_exam_synthesis_qusetion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentExamSynthesisQusetionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw, while id still holds the last ID tried.
    missingId: {
      id = CourseViewIds.exam_synthesise_question_sliding_image;
      TextView examSynthesiseQuestionSlidingImage = rootView.findViewById(id);
      // For example, if the first two lookups succeed and the third returns null, id equals
      // fragment_exam_synthesise_question_layout when control reaches the throw, so the message
      // names that view.
      if (examSynthesiseQuestionSlidingImage == null) {
        break missingId;
      }

      id = CourseViewIds.exam_synthesise_question_sliding_layout;
      RelativeLayout examSynthesiseQuestionSlidingLayout = rootView.findViewById(id);
      if (examSynthesiseQuestionSlidingLayout == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_exam_synthesise_question_layout;
      SplitView fragmentExamSynthesiseQuestionLayout = rootView.findViewById(id);
      if (fragmentExamSynthesiseQuestionLayout == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_exam_synthesise_question_title;
      TextView fragmentExamSynthesiseQuestionTitle = rootView.findViewById(id);
      if (fragmentExamSynthesiseQuestionTitle == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_exam_synthesise_question_topic_of_dry;
      NewExamQuestionView fragmentExamSynthesiseQuestionTopicOfDry = rootView.findViewById(id);
      if (fragmentExamSynthesiseQuestionTopicOfDry == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_exam_synthesise_question_view_page;
      ViewPager fragmentExamSynthesiseQuestionViewPage = rootView.findViewById(id);
      if (fragmentExamSynthesiseQuestionViewPage == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast needs the layout's top element
      // to be a RelativeLayout.
      return new NewFragmentExamSynthesisQusetionBinding((RelativeLayout) rootView,
          examSynthesiseQuestionSlidingImage, examSynthesiseQuestionSlidingLayout,
          fragmentExamSynthesiseQuestionLayout, fragmentExamSynthesiseQuestionTitle,
          fragmentExamSynthesiseQuestionTopicOfDry, fragmentExamSynthesiseQuestionViewPage);
    }
    // getResourceName gives the full package:type/entry name for the ID, so the exception tells
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
