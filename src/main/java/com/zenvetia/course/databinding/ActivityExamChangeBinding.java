/*
 * Wraps the exam-change screen's inflated layout and keeps typed references to its root
 * LinearLayout, eleven child views and a nested toolbar binding, so callers avoid repeated
 * lookups. Both inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent by hand, and then pass the root to bind. bind looks up each required view by id in a
 * fixed order, wraps the toolbar view in a ToolbarBinding, and constructs the instance only if
 * every lookup succeeds. The first id that cannot be found ends the search with a
 * NullPointerException that names that resource. The references never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityExamChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout emptyView;

  @NonNull
  public final TextView ivCurrentSubjectName;

  @NonNull
  public final ImageView ivNoDataBelow;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final RecyclerView rvChange;

  @NonNull
  public final RecyclerView rvCurrentList;

  /**
   * Holds the nested binding for the included toolbar, not the toolbar view itself; bind builds it
   * with ToolbarBinding.bind from the view found under the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvChangeCourseTime;

  @NonNull
  public final TextView tvExamDate;

  @NonNull
  public final TextView tvNoDataBelowTip;

  @NonNull
  public final TextView tvTipCourse;

  /**
   * Private, so instances come only from bind, which first proves that every argument was found
   * and is non-null.
   */
  private ActivityExamChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout emptyView, @NonNull TextView ivCurrentSubjectName,
      @NonNull ImageView ivNoDataBelow, @NonNull LinearLayout noData,
      @NonNull RelativeLayout rlCurrent, @NonNull RecyclerView rvChange,
      @NonNull RecyclerView rvCurrentList, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvChangeCourseTime, @NonNull TextView tvExamDate,
      @NonNull TextView tvNoDataBelowTip, @NonNull TextView tvTipCourse) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivCurrentSubjectName = ivCurrentSubjectName;
    this.ivNoDataBelow = ivNoDataBelow;
    this.noData = noData;
    this.rlCurrent = rlCurrent;
    this.rvChange = rvChange;
    this.rvCurrentList = rvCurrentList;
    this.toolbar = toolbar;
    this.tvChangeCourseTime = tvChangeCourseTime;
    this.tvExamDate = tvExamDate;
    this.tvNoDataBelowTip = tvNoDataBelowTip;
    this.tvTipCourse = tvTipCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflater gives the root no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching. The inflater can still use parent to build correct
    // layout params, and the root view itself comes back for bind instead of the parent.
    View root = inflater.inflate(LayoutIds.activity_exam_change, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamChangeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. After a break it therefore names exactly the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at the end. For example, if
    // rv_change is absent, the lookups stop there and the message names rv_change even if later
    // views are also missing.
    missingId: {
      id = CourseViewIds.empty_view;
      ZenvetiaNoNetworkLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = CourseViewIds.iv_current_subject_name;
      TextView ivCurrentSubjectName = rootView.findViewById(id);
      if (ivCurrentSubjectName == null) {
        break missingId;
      }

      id = CourseViewIds.iv_no_data_below;
      ImageView ivNoDataBelow = rootView.findViewById(id);
      if (ivNoDataBelow == null) {
        break missingId;
      }

      id = CourseViewIds.no_data;
      LinearLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = CourseViewIds.rl_current;
      RelativeLayout rlCurrent = rootView.findViewById(id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = CourseViewIds.rv_change;
      RecyclerView rvChange = rootView.findViewById(id);
      if (rvChange == null) {
        break missingId;
      }

      id = CourseViewIds.rv_current_list;
      RecyclerView rvCurrentList = rootView.findViewById(id);
      if (rvCurrentList == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Fetched as a plain View because the field stores a binding built from it rather than the
      // view.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.tv_change_course_time;
      TextView tvChangeCourseTime = rootView.findViewById(id);
      if (tvChangeCourseTime == null) {
        break missingId;
      }

      id = CourseViewIds.tv_exam_date;
      TextView tvExamDate = rootView.findViewById(id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = CourseViewIds.tv_no_data_below_tip;
      TextView tvNoDataBelowTip = rootView.findViewById(id);
      if (tvNoDataBelowTip == null) {
        break missingId;
      }

      id = CourseViewIds.tv_tip_course;
      TextView tvTipCourse = rootView.findViewById(id);
      if (tvTipCourse == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityExamChangeBinding((LinearLayout) rootView, emptyView,
          ivCurrentSubjectName, ivNoDataBelow, noData, rlCurrent, rvChange, rvCurrentList,
          binding_toolbar, tvChangeCourseTime, tvExamDate, tvNoDataBelowTip, tvTipCourse);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
