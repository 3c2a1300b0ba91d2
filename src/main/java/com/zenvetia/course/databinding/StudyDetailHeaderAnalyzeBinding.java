/*
 * Holds typed references to the views of the study_detail_header_analyze layout under its
 * LinearLayout root: a Button, three HorizonBarChart views, two TextViews, a nested LinearLayout
 * and a ZenvetiaNoNetworkLayout. The inflate overloads inflate the resource and pass its root to
 * bind. bind looks up the eight required children one by one and constructs the holder only when
 * all are found. Each field is final and set once in the private constructor, so a holder keeps
 * the views of the tree it was bound to.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.studyReport.views.HorizonBarChart;

public final class StudyDetailHeaderAnalyzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFast;

  @NonNull
  public final HorizonBarChart horizonbarchartHigh;

  @NonNull
  public final HorizonBarChart horizonbarchartMid;

  @NonNull
  public final HorizonBarChart horizonbarchartWayHigh;

  @NonNull
  public final TextView reportAnalysisAdvice;

  @NonNull
  public final LinearLayout reportContent;

  @NonNull
  public final ZenvetiaNoNetworkLayout reportNonetlayout;

  @NonNull
  public final TextView reprotAnalysisNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private StudyDetailHeaderAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull Button btnFast,
      @NonNull HorizonBarChart horizonbarchartHigh, @NonNull HorizonBarChart horizonbarchartMid,
      @NonNull HorizonBarChart horizonbarchartWayHigh, @NonNull TextView reportAnalysisAdvice,
      @NonNull LinearLayout reportContent, @NonNull ZenvetiaNoNetworkLayout reportNonetlayout,
      @NonNull TextView reprotAnalysisNum) {
    this.rootView = rootView;
    this.btnFast = btnFast;
    this.horizonbarchartHigh = horizonbarchartHigh;
    this.horizonbarchartMid = horizonbarchartMid;
    this.horizonbarchartWayHigh = horizonbarchartWayHigh;
    this.reportAnalysisAdvice = reportAnalysisAdvice;
    this.reportContent = reportContent;
    this.reportNonetlayout = reportNonetlayout;
    this.reprotAnalysisNum = reprotAnalysisNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyDetailHeaderAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true. A true flag therefore requires a non-null parent, and
   * the result is bound either way.
   */
  @NonNull
  public static StudyDetailHeaderAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.study_detail_header_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyDetailHeaderAnalyzeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so when a break leaves the block, id still
    // names the view that was not found. For example, if btn_fast and horizonbarchart_high are
    // found but horizonbarchart_mid is not, the exception names horizonbarchart_mid and the later
    // five ids are never searched.
    missingId: {
      id = CourseViewIds.btn_fast;
      Button btnFast = rootView.findViewById(id);
      if (btnFast == null) {
        break missingId;
      }

      id = CourseViewIds.horizonbarchart_high;
      HorizonBarChart horizonbarchartHigh = rootView.findViewById(id);
      if (horizonbarchartHigh == null) {
        break missingId;
      }

      id = CourseViewIds.horizonbarchart_mid;
      HorizonBarChart horizonbarchartMid = rootView.findViewById(id);
      if (horizonbarchartMid == null) {
        break missingId;
      }

      id = CourseViewIds.horizonbarchart_way_high;
      HorizonBarChart horizonbarchartWayHigh = rootView.findViewById(id);
      if (horizonbarchartWayHigh == null) {
        break missingId;
      }

      id = CourseViewIds.report_analysis_advice;
      TextView reportAnalysisAdvice = rootView.findViewById(id);
      if (reportAnalysisAdvice == null) {
        break missingId;
      }

      id = CourseViewIds.report_content;
      LinearLayout reportContent = rootView.findViewById(id);
      if (reportContent == null) {
        break missingId;
      }

      id = CourseViewIds.report_nonetlayout;
      ZenvetiaNoNetworkLayout reportNonetlayout = rootView.findViewById(id);
      if (reportNonetlayout == null) {
        break missingId;
      }

      id = CourseViewIds.reprot_analysis_num;
      TextView reprotAnalysisNum = rootView.findViewById(id);
      if (reprotAnalysisNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded, so a root of
      // another type yields a ClassCastException rather than the missing-view error.
      return new StudyDetailHeaderAnalyzeBinding((LinearLayout) rootView, btnFast,
          horizonbarchartHigh, horizonbarchartMid, horizonbarchartWayHigh, reportAnalysisAdvice,
          reportContent, reportNonetlayout, reprotAnalysisNum);
    }
    // getResourceName turns the numeric id into its resource name for the message. The failure is
    // reported as a NullPointerException that carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
