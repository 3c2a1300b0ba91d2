/*
 * Wraps a LinearLayout-rooted view tree and holds direct references to its two RecyclerView lists
 * and its no-network placeholder, so callers skip repeated findViewById calls. Both inflate
 * overloads pass the new root to bind. bind finds each child by id in a fixed order, then either
 * builds the binding through the private constructor or throws an error naming the first id it
 * could not find.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityQuestionCollectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView questionCourseList;

  @NonNull
  public final ZenvetiaNoNetworkLayout questionEmptyView;

  @NonNull
  public final RecyclerView questionPackageList;

  private ActivityQuestionCollectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView questionCourseList,
      @NonNull ZenvetiaNoNetworkLayout questionEmptyView,
      @NonNull RecyclerView questionPackageList) {
    this.rootView = rootView;
    this.questionCourseList = questionCourseList;
    this.questionEmptyView = questionEmptyView;
    this.questionPackageList = questionPackageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, but the root is
    // attached only by the explicit addView below; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_question_collector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionCollectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = CourseViewIds.question_course_list;
      RecyclerView questionCourseList = rootView.findViewById(id);
      if (questionCourseList == null) {
        break missingId;
      }

      id = CourseViewIds.question_empty_view;
      ZenvetiaNoNetworkLayout questionEmptyView = rootView.findViewById(id);
      if (questionEmptyView == null) {
        break missingId;
      }

      id = CourseViewIds.question_package_list;
      RecyclerView questionPackageList = rootView.findViewById(id);
      if (questionPackageList == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException even when all three children exist.
      return new ActivityQuestionCollectorBinding((LinearLayout) rootView, questionCourseList, questionEmptyView,
          questionPackageList);
    }
    // Reached only through a break, so id holds the last id tried: if question_course_list is
    // found but question_empty_view is not, the message names question_empty_view and
    // question_package_list is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
