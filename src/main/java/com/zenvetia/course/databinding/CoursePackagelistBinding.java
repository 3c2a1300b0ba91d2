/*
 * Gives typed access to the views of the course_packagelist layout, whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind, which finds each child by ID in order and calls
 * the private constructor only when all are present. The toolbar child differs from the rest: its
 * view is found here and then handed to ToolbarBinding.bind. Callers therefore reach its inner
 * views through the toolbar field. A missing child ends binding with a NullPointerException naming
 * its resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class CoursePackagelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityCoursePackagelistBtnLogin;

  @NonNull
  public final ImageView activityCoursePackagelistIvNodata;

  @NonNull
  public final RelativeLayout activityCoursePackagelistRlNodata;

  @NonNull
  public final TextView activityCoursePackagelistTvNodata;

  @NonNull
  public final RecyclerView coursePackageRecyclertview;

  @NonNull
  public final SwipeRefreshLayout mSwipeLayout;

  /**
   * Holds a nested binding rather than a View; the toolbar's child views are reached through this
   * binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private: only bind builds instances, after every lookup has returned a view.
   */
  private CoursePackagelistBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityCoursePackagelistBtnLogin,
      @NonNull ImageView activityCoursePackagelistIvNodata,
      @NonNull RelativeLayout activityCoursePackagelistRlNodata,
      @NonNull TextView activityCoursePackagelistTvNodata,
      @NonNull RecyclerView coursePackageRecyclertview, @NonNull SwipeRefreshLayout mSwipeLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityCoursePackagelistBtnLogin = activityCoursePackagelistBtnLogin;
    this.activityCoursePackagelistIvNodata = activityCoursePackagelistIvNodata;
    this.activityCoursePackagelistRlNodata = activityCoursePackagelistRlNodata;
    this.activityCoursePackagelistTvNodata = activityCoursePackagelistTvNodata;
    this.coursePackageRecyclertview = coursePackageRecyclertview;
    this.mSwipeLayout = mSwipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePackagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePackagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root for bind. parent only shapes its
    // layout parameters, and must be non-null when attachToParent is true because addView is
    // called on it.
    View root = inflater.inflate(LayoutIds.course_packagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePackagelistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // id is assigned before each search, so after a break it names the first missing view. For
    // example, it names m_swipe_layout if only that one is absent.
    missingId: {
      id = CourseViewIds.activity_course_packagelist_btn_login;
      Button activityCoursePackagelistBtnLogin = rootView.findViewById(id);
      if (activityCoursePackagelistBtnLogin == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_packagelist_iv_nodata;
      ImageView activityCoursePackagelistIvNodata = rootView.findViewById(id);
      if (activityCoursePackagelistIvNodata == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_packagelist_rl_nodata;
      RelativeLayout activityCoursePackagelistRlNodata = rootView.findViewById(id);
      if (activityCoursePackagelistRlNodata == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_packagelist_tv_nodata;
      TextView activityCoursePackagelistTvNodata = rootView.findViewById(id);
      if (activityCoursePackagelistTvNodata == null) {
        break missingId;
      }

      id = CourseViewIds.course_package_recyclertview;
      RecyclerView coursePackageRecyclertview = rootView.findViewById(id);
      if (coursePackageRecyclertview == null) {
        break missingId;
      }

      id = CourseViewIds.m_swipe_layout;
      SwipeRefreshLayout mSwipeLayout = rootView.findViewById(id);
      if (mSwipeLayout == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Looked up as a plain View so that ToolbarBinding.bind, not this method, resolves what lies
      // inside it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs outside the missing-ID handling below, so anything this call throws propagates
      // unchanged rather than naming the toolbar ID.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException.
      return new CoursePackagelistBinding((LinearLayout) rootView, activityCoursePackagelistBtnLogin,
          activityCoursePackagelistIvNodata, activityCoursePackagelistRlNodata,
          activityCoursePackagelistTvNodata, coursePackageRecyclertview, mSwipeLayout,
          binding_toolbar);
    }
    // Reached only by a break; getResourceName gives the package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
