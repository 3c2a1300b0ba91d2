/*
 * Binds the free course list screen to typed fields: a no-data layout, a RecyclerView and an
 * included toolbar. inflate passes the tree's root to bind, which finds the three ids in order and
 * wraps the toolbar in ToolbarBinding. If a view is missing, it throws a NullPointerException
 * naming the first missing id instead of returning a partial holder.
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

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityFreeCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout layoutNoData;

  @NonNull
  public final RecyclerView rvFreeCourse;

  /**
   * Nested binding for the included toolbar. Its views are reached through it, not through fields
   * of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityFreeCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout layoutNoData, @NonNull RecyclerView rvFreeCourse,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rvFreeCourse = rvFreeCourse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value. Attaching, if asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_free_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCourseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = CourseViewIds.layout_no_data;
      ZenvetiaNoNetworkLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = CourseViewIds.rv_free_course;
      RecyclerView rvFreeCourse = rootView.findViewById(id);
      if (rvFreeCourse == null) {
        break missingId;
      }

      // The toolbar is checked last, so a missing toolbar is reported only when the no-data view
      // and the list were both found.
      id = CourseViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityFreeCourseListBinding((LinearLayout) rootView, layoutNoData, rvFreeCourse,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
