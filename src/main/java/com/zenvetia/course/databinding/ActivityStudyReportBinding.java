/*
 * Holds typed references to the views of the study-report screen so callers need no lookups of
 * their own. inflate builds the view tree from the layout resource and passes its root to bind.
 * bind finds each required view by id, wraps the included toolbar in its own binding, and returns
 * an instance only when every view is present. The first view that is missing ends bind with a
 * NullPointerException naming that view's resource. The constructor is private, so every instance
 * comes from bind and reflects one view tree.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.NoScrollableRecyclerView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.studyReport.views.YScrollView;

/**
 * getRoot returns the RelativeLayout that bind casts from its argument; all the other fields are
 * children found under that root.
 */
public final class ActivityStudyReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout noNetLayout;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNetLayoutNo;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNetLayoutOut;

  @NonNull
  public final TextView reportListCount;

  @NonNull
  public final RelativeLayout reportListHead;

  @NonNull
  public final TextView reportListTime;

  @NonNull
  public final YScrollView reportScrollview;

  @NonNull
  public final NoScrollableRecyclerView studyReportList;

  /**
   * This field is a nested binding built from the included toolbar view, not a raw View, so the
   * toolbar's inner views are reached through it.
   */
  @NonNull
  public final CommonWhiteToolbarBinding toolbarReport;

  private ActivityStudyReportBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout noNetLayout, @NonNull ZenvetiaNoNetworkLayout noNetLayoutNo,
      @NonNull ZenvetiaNoNetworkLayout noNetLayoutOut, @NonNull TextView reportListCount,
      @NonNull RelativeLayout reportListHead, @NonNull TextView reportListTime,
      @NonNull YScrollView reportScrollview,
      @NonNull NoScrollableRecyclerView studyReportList,
      @NonNull CommonWhiteToolbarBinding toolbarReport) {
    this.rootView = rootView;
    this.noNetLayout = noNetLayout;
    this.noNetLayoutNo = noNetLayoutNo;
    this.noNetLayoutOut = noNetLayoutOut;
    this.reportListCount = reportListCount;
    this.reportListHead = reportListHead;
    this.reportListTime = reportListTime;
    this.reportScrollview = reportScrollview;
    this.studyReportList = studyReportList;
    this.toolbarReport = toolbarReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still
    // supplies layout params, and inflate returns the layout's own root rather than the parent,
    // which is what bind needs. The root is then added by hand below.
    View root = inflater.inflate(LayoutIds.activity_study_report, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; passing true with a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before it checks the result. A break therefore leaves id naming the
    // first view not found, and a full pass returns before the throw.
    missingId: {
      id = CourseViewIds.no_net_layout;
      FrameLayout noNetLayout = rootView.findViewById(id);
      if (noNetLayout == null) {
        break missingId;
      }

      id = CourseViewIds.no_net_layout_no;
      ZenvetiaNoNetworkLayout noNetLayoutNo = rootView.findViewById(id);
      if (noNetLayoutNo == null) {
        break missingId;
      }

      id = CourseViewIds.no_net_layout_out;
      ZenvetiaNoNetworkLayout noNetLayoutOut = rootView.findViewById(id);
      if (noNetLayoutOut == null) {
        break missingId;
      }

      id = CourseViewIds.report_list_count;
      TextView reportListCount = rootView.findViewById(id);
      if (reportListCount == null) {
        break missingId;
      }

      id = CourseViewIds.report_list_head;
      RelativeLayout reportListHead = rootView.findViewById(id);
      if (reportListHead == null) {
        break missingId;
      }

      id = CourseViewIds.report_list_time;
      TextView reportListTime = rootView.findViewById(id);
      if (reportListTime == null) {
        break missingId;
      }

      id = CourseViewIds.report_scrollview;
      YScrollView reportScrollview = rootView.findViewById(id);
      if (reportScrollview == null) {
        break missingId;
      }

      id = CourseViewIds.studyReportList;
      NoScrollableRecyclerView studyReportList = rootView.findViewById(id);
      if (studyReportList == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar_report;
      View toolbarReport = rootView.findViewById(id);
      if (toolbarReport == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to CommonWhiteToolbarBinding.bind, which
      // builds the nested binding over that subtree.
      CommonWhiteToolbarBinding binding_toolbarReport = CommonWhiteToolbarBinding.bind(toolbarReport);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after all lookups pass.
      return new ActivityStudyReportBinding((RelativeLayout) rootView, noNetLayout, noNetLayoutNo,
          noNetLayoutOut, reportListCount, reportListHead, reportListTime, reportScrollview,
          studyReportList, binding_toolbarReport);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
