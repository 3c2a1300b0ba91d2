/*
 * Binds the quick-practice layout, whose LinearLayout root holds a pager, a tab strip and an
 * included toolbar, to typed fields. inflate creates the tree detached, adds it to the parent only
 * when asked, and passes it to bind. bind checks the three views in order and throws on the first
 * one missing. The toolbar is returned as a ToolbarBinding from the core databinding package
 * rather than as a raw view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityStudyReportQuickPracticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager activityStudyReportQuickPracticeList;

  @NonNull
  public final TabLayout tabLayoutImproveScore;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityStudyReportQuickPracticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager activityStudyReportQuickPracticeList,
      @NonNull TabLayout tabLayoutImproveScore, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityStudyReportQuickPracticeList = activityStudyReportQuickPracticeList;
    this.tabLayoutImproveScore = tabLayoutImproveScore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyReportQuickPracticeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyReportQuickPracticeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root; attaching is done by
    // hand below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(
      LayoutIds.activity_study_report_quick_practice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyReportQuickPracticeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if the pager is found but the tab layout is not, id still holds
    // tab_layout_improve_score at the break, so the message names that view.
    missingId: {
      id = CourseViewIds.activity_study_report_quick_practice_list;
      CustomViewPager activityStudyReportQuickPracticeList = rootView.findViewById(id);
      if (activityStudyReportQuickPracticeList == null) {
        break missingId;
      }

      id = CourseViewIds.tab_layout_improve_score;
      TabLayout tabLayoutImproveScore = rootView.findViewById(id);
      if (tabLayoutImproveScore == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so a nested view with this id is
      // matched as well as a direct child.
      id = CourseViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityStudyReportQuickPracticeLayoutBinding((LinearLayout) rootView,
          activityStudyReportQuickPracticeList, tabLayoutImproveScore, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
