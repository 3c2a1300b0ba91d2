/*
 * Gives typed access to the study-course-plan screen so callers need not look views up by id. Both
 * inflate overloads inflate layout_study_course_plan without attaching, attach to parent only on
 * request, and pass the tree to bind. bind searches the tree for each id in field order and stops
 * at the first one not found, throwing with its resource name; only a full set reaches the private
 * constructor, so every public field is non-null.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.vipCourse.StudyPlanBarView;

/**
 * Binds a NestedScrollView root to eight required views: a ZenvetiaNoNetworkLayout, two
 * LinearLayouts, a RecyclerView, a StudyPlanBarView and three TextViews.
 */
public final class LayoutStudyCoursePlanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView rather
   * than View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout layoutEmpty;

  @NonNull
  public final LinearLayout llHasData;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final StudyPlanBarView studyPlanBar;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseProgress;

  @NonNull
  public final TextView tvUnStart;

  private LayoutStudyCoursePlanBinding(@NonNull NestedScrollView rootView,
      @NonNull ZenvetiaNoNetworkLayout layoutEmpty, @NonNull LinearLayout llHasData,
      @NonNull LinearLayout llHead, @NonNull RecyclerView rvCourseList,
      @NonNull StudyPlanBarView studyPlanBar, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCourseProgress, @NonNull TextView tvUnStart) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.llHasData = llHasData;
    this.llHead = llHead;
    this.rvCourseList = rvCourseList;
    this.studyPlanBar = studyPlanBar;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseProgress = tvCourseProgress;
    this.tvUnStart = tvUnStart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyCoursePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyCoursePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while not attaching lets the inflater build layout params for the
    // root from parent, yet still return the root itself, which bind needs.
    View root = inflater.inflate(LayoutIds.layout_study_course_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyCoursePlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before findViewById, so a break leaves id at the missing view; e.g.
    // with rv_course_list absent, the three earlier lookups pass and the message names
    // rv_course_list.
    missingId: {
      id = CourseViewIds.layout_empty;
      // findViewById searches the whole subtree, so these views may sit at any depth under the
      // root, not only as direct children.
      ZenvetiaNoNetworkLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.ll_has_data;
      LinearLayout llHasData = rootView.findViewById(id);
      if (llHasData == null) {
        break missingId;
      }

      id = CourseViewIds.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = CourseViewIds.rv_course_list;
      RecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = CourseViewIds.study_plan_bar;
      StudyPlanBarView studyPlanBar = rootView.findViewById(id);
      if (studyPlanBar == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_progress;
      TextView tvCourseProgress = rootView.findViewById(id);
      if (tvCourseProgress == null) {
        break missingId;
      }

      id = CourseViewIds.tv_un_start;
      TextView tvUnStart = rootView.findViewById(id);
      if (tvUnStart == null) {
        break missingId;
      }

      // Cast to NestedScrollView; a root of another type throws ClassCastException after all eight
      // lookups succeed.
      return new LayoutStudyCoursePlanBinding((NestedScrollView) rootView, layoutEmpty, llHasData,
          llHead, rvCourseList, studyPlanBar, tvCourseCount, tvCourseProgress, tvUnStart);
    }
    // Reached only through a break; getResourceName gives the package-qualified entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
