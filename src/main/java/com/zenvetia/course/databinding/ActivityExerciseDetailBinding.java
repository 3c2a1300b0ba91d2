/*
 * View binding for the exercise detail layout. inflate builds the tree from
 * LayoutIds.activity_exercise_detail, and bind looks up the empty view, the question pager and the
 * toolbar, in that order. The toolbar is wrapped in its own ToolbarBinding, so its children are
 * reached through that nested binding. If any ID is absent, bind throws a NullPointerException
 * that names it; the root must be a RelativeLayout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.exercise.QuestionViewPager;

public final class ActivityExerciseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final QuestionViewPager exerciseDetailViewPager;

  /**
   * Holds the nested binding that ToolbarBinding.bind builds from the toolbar view, not the view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityExerciseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull QuestionViewPager exerciseDetailViewPager,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.exerciseDetailViewPager = exerciseDetailViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies only layout params; attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_exercise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error code with id holding the missing view's ID; success
    // returns from inside the block.
    missingId: {
      id = CourseViewIds.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = CourseViewIds.exercise_detail_viewPager;
      QuestionViewPager exerciseDetailViewPager = rootView.findViewById(id);
      if (exerciseDetailViewPager == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Found and null-checked as a plain View, so a missing toolbar is reported under this ID.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested binding never receives a null view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout, even
      // after every lookup has succeeded.
      return new ActivityExerciseDetailBinding((RelativeLayout) rootView, emptyView,
          exerciseDetailViewPager, binding_toolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
