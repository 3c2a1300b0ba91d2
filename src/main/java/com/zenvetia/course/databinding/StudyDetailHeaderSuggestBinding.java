/*
 * Gives typed access to the study_detail_header_suggest layout: five TextViews and a
 * VerticalBarChart inside a LinearLayout root. Callers either inflate the resource through one of
 * the two inflate methods or pass an existing tree to bind. Both routes end in bind, which
 * resolves every child by id, searching the root and its descendants, and returns a holder only
 * when all six are present.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.studyReport.views.VerticalBarChart;

public final class StudyDetailHeaderSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView improveScores;

  @NonNull
  public final TextView reportRankPresent;

  @NonNull
  public final TextView reportScroe;

  @NonNull
  public final TextView reportTextDesc;

  @NonNull
  public final TextView tvReportSuggest;

  @NonNull
  public final VerticalBarChart verticalbarchart;

  /**
   * Receives views already checked by bind, and does no further validation.
   */
  private StudyDetailHeaderSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView improveScores, @NonNull TextView reportRankPresent,
      @NonNull TextView reportScroe, @NonNull TextView reportTextDesc,
      @NonNull TextView tvReportSuggest, @NonNull VerticalBarChart verticalbarchart) {
    this.rootView = rootView;
    this.improveScores = improveScores;
    this.reportRankPresent = reportRankPresent;
    this.reportScroe = reportScroe;
    this.reportTextDesc = reportTextDesc;
    this.tvReportSuggest = tvReportSuggest;
    this.verticalbarchart = verticalbarchart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyDetailHeaderSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it shapes the root's layout
   * parameters without adding it. The explicit addView then attaches when asked, which needs a
   * non-null parent.
   */
  @NonNull
  public static StudyDetailHeaderSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.study_detail_header_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyDetailHeaderSuggestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, from improve_scores to verticalbarchart, and a view missing
    // anywhere stops the scan. If report_scroe is absent, the two lookups before it have run and
    // the three after it are skipped.
    missingId: {
      id = CourseViewIds.improve_scores;
      TextView improveScores = rootView.findViewById(id);
      if (improveScores == null) {
        break missingId;
      }

      id = CourseViewIds.report_rank_present;
      TextView reportRankPresent = rootView.findViewById(id);
      if (reportRankPresent == null) {
        break missingId;
      }

      id = CourseViewIds.report_scroe;
      TextView reportScroe = rootView.findViewById(id);
      if (reportScroe == null) {
        break missingId;
      }

      id = CourseViewIds.report_textDesc;
      TextView reportTextDesc = rootView.findViewById(id);
      if (reportTextDesc == null) {
        break missingId;
      }

      id = CourseViewIds.tv_report_suggest;
      TextView tvReportSuggest = rootView.findViewById(id);
      if (tvReportSuggest == null) {
        break missingId;
      }

      id = CourseViewIds.verticalbarchart;
      VerticalBarChart verticalbarchart = rootView.findViewById(id);
      if (verticalbarchart == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new StudyDetailHeaderSuggestBinding((LinearLayout) rootView, improveScores,
          reportRankPresent, reportScroe, reportTextDesc, tvReportSuggest, verticalbarchart);
    }
    // The thrown message is the fixed prefix followed by the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
