/*
 * Binds the views of one inflated layout to typed fields: two buttons, two plain views, a
 * ViewPager and an included toolbar. Callers either inflate the layout through an inflate overload
 * or pass an existing root to bind, and both paths end in bind. bind looks up each child by id and
 * builds the immutable holder only when every one is present, and getRoot returns the view they
 * were found under.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class FragmentHistoryCourseAndHotCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button courseHistoryBtnCourse;

  @NonNull
  public final Button courseHistoryBtnResource;

  @NonNull
  public final View courseHistoryRedlineCourse;

  @NonNull
  public final View courseHistoryRedlineResouce;

  @NonNull
  public final ViewPager courseHistoryViewPager;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so an instance exists only after bind has found every child, which keeps each field
   * non-null for the holder's lifetime.
   */
  private FragmentHistoryCourseAndHotCourseBinding(@NonNull LinearLayout rootView,
      @NonNull Button courseHistoryBtnCourse, @NonNull Button courseHistoryBtnResource,
      @NonNull View courseHistoryRedlineCourse, @NonNull View courseHistoryRedlineResouce,
      @NonNull ViewPager courseHistoryViewPager, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.courseHistoryBtnCourse = courseHistoryBtnCourse;
    this.courseHistoryBtnResource = courseHistoryBtnResource;
    this.courseHistoryRedlineCourse = courseHistoryRedlineCourse;
    this.courseHistoryRedlineResouce = courseHistoryRedlineResouce;
    this.courseHistoryViewPager = courseHistoryViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryCourseAndHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryCourseAndHotCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params, and
    // attaching happens below. A true attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(LayoutIds.fragment_history_course_and_hot_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCourseAndHotCourseBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup fails the message names that first missing
    // view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set.
    missingId: {
      id = CourseViewIds.course_history_btn_course;
      Button courseHistoryBtnCourse = rootView.findViewById(id);
      if (courseHistoryBtnCourse == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_btn_resource;
      Button courseHistoryBtnResource = rootView.findViewById(id);
      if (courseHistoryBtnResource == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_redline_course;
      View courseHistoryRedlineCourse = rootView.findViewById(id);
      if (courseHistoryRedlineCourse == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_redline_resouce;
      View courseHistoryRedlineResouce = rootView.findViewById(id);
      if (courseHistoryRedlineResouce == null) {
        break missingId;
      }

      id = CourseViewIds.course_history_viewPager;
      ViewPager courseHistoryViewPager = rootView.findViewById(id);
      if (courseHistoryViewPager == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Found as a plain View and handed to ToolbarBinding.bind, whose result fills the toolbar
      // field.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout, because any other type fails this cast with
      // ClassCastException even after all children were found.
      return new FragmentHistoryCourseAndHotCourseBinding((LinearLayout) rootView,
          courseHistoryBtnCourse, courseHistoryBtnResource, courseHistoryRedlineCourse,
          courseHistoryRedlineResouce, courseHistoryViewPager, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
