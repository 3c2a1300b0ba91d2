/*
 * Plain view binding for the composite exam question layout. inflate builds the view tree, and
 * bind looks up six required views by id, then wraps them with the LinearLayout root in a holder
 * whose fields are set once in the private constructor. There are no variables and no rebind
 * cycle. If any view is absent, bind stops at the first missing id and throws NullPointerException
 * naming that resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.exam.ExamQuestionView;
import com.zenvetia.course.exam.SplitView;

/**
 * View binding for fragment_exam_synthesis_qusetion: a composite exam question with its stem above and its sub-questions in a pager.
 */
public final class FragmentExamSynthesisQusetionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentExamSynthesiseQuestionTitle;

  @NonNull
  public final ExamQuestionView fragmentExamSynthesiseQuestionTopicOfDry;

  /**
   * findViewById returns these project view types through a generic cast. If the layout gives an
   * id a different view class, bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final SplitView fragmentExamSynthesiseQuestionLayout;

  @NonNull
  public final RelativeLayout examSynthesiseQuestionSlidingLayout;

  @NonNull
  public final ImageView examSynthesiseQuestionSlidingImage;

  @NonNull
  public final ViewPager fragmentExamSynthesiseQuestionViewPage;

  private FragmentExamSynthesisQusetionBinding(@NonNull LinearLayout rootView, @NonNull TextView fragmentExamSynthesiseQuestionTitle, @NonNull ExamQuestionView fragmentExamSynthesiseQuestionTopicOfDry, @NonNull SplitView fragmentExamSynthesiseQuestionLayout, @NonNull RelativeLayout examSynthesiseQuestionSlidingLayout, @NonNull ImageView examSynthesiseQuestionSlidingImage, @NonNull ViewPager fragmentExamSynthesiseQuestionViewPage) {
    this.rootView = rootView;
    this.fragmentExamSynthesiseQuestionTitle = fragmentExamSynthesiseQuestionTitle;
    this.fragmentExamSynthesiseQuestionTopicOfDry = fragmentExamSynthesiseQuestionTopicOfDry;
    this.fragmentExamSynthesiseQuestionLayout = fragmentExamSynthesiseQuestionLayout;
    this.examSynthesiseQuestionSlidingLayout = examSynthesiseQuestionSlidingLayout;
    this.examSynthesiseQuestionSlidingImage = examSynthesiseQuestionSlidingImage;
    this.fragmentExamSynthesiseQuestionViewPage = fragmentExamSynthesiseQuestionViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return, so callers get the LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static FragmentExamSynthesisQusetionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamSynthesisQusetionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to true, LayoutInflater would return the parent instead of the inflated
    // root. Inflating detached and adding afterwards keeps the parent's layout parameters and lets
    // bind receive the layout's own root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_exam_synthesis_qusetion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamSynthesisQusetionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id always holds
    // the last id tried, so after a break it names the missing view.
    missingId: {
      id = com.zenvetia.course.R.id.fragment_exam_synthesise_question_title;
      TextView fragmentExamSynthesiseQuestionTitle = rootView.findViewById(id);
      if (fragmentExamSynthesiseQuestionTitle == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.fragment_exam_synthesise_question_topic_of_dry;
      ExamQuestionView fragmentExamSynthesiseQuestionTopicOfDry = rootView.findViewById(id);
      if (fragmentExamSynthesiseQuestionTopicOfDry == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.fragment_exam_synthesise_question_layout;
      SplitView fragmentExamSynthesiseQuestionLayout = rootView.findViewById(id);
      if (fragmentExamSynthesiseQuestionLayout == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.exam_synthesise_question_sliding_layout;
      RelativeLayout examSynthesiseQuestionSlidingLayout = rootView.findViewById(id);
      if (examSynthesiseQuestionSlidingLayout == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.exam_synthesise_question_sliding_image;
      ImageView examSynthesiseQuestionSlidingImage = rootView.findViewById(id);
      if (examSynthesiseQuestionSlidingImage == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.fragment_exam_synthesise_question_view_page;
      ViewPager fragmentExamSynthesiseQuestionViewPage = rootView.findViewById(id);
      if (fragmentExamSynthesiseQuestionViewPage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root itself to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new FragmentExamSynthesisQusetionBinding((LinearLayout) rootView, fragmentExamSynthesiseQuestionTitle, fragmentExamSynthesiseQuestionTopicOfDry, fragmentExamSynthesiseQuestionLayout, examSynthesiseQuestionSlidingLayout, examSynthesiseQuestionSlidingImage, fragmentExamSynthesiseQuestionViewPage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
