/*
 * Binds the study_detail_header_master layout, a LinearLayout root with a ReportPieChart, a
 * ZenvetiaNoNetworkLayout and a TextView, to final fields. Both inflate overloads end in bind,
 * which checks the three required children in a fixed order and throws on the first one it cannot
 * find.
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

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.studyReport.views.ReportPieChart;

public final class StudyDetailHeaderMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportPieChart reportMasterPieChart;

  @NonNull
  public final ZenvetiaNoNetworkLayout reportNonetlayoutMaster;

  @NonNull
  public final TextView reprotMasterNum;

  private StudyDetailHeaderMasterBinding(@NonNull LinearLayout rootView,
      @NonNull ReportPieChart reportMasterPieChart,
      @NonNull ZenvetiaNoNetworkLayout reportNonetlayoutMaster, @NonNull TextView reprotMasterNum) {
    this.rootView = rootView;
    this.reportMasterPieChart = reportMasterPieChart;
    this.reportNonetlayoutMaster = reportNonetlayoutMaster;
    this.reprotMasterNum = reprotMasterNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyDetailHeaderMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyDetailHeaderMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.study_detail_header_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyDetailHeaderMasterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is reassigned before every lookup, so after a break it holds the first
    // missing id. With the pie chart present and report_nonetlayout_master absent, the message
    // names report_nonetlayout_master and reprot_master_num is never searched.
    missingId: {
      id = CourseViewIds.report_master_pieChart;
      ReportPieChart reportMasterPieChart = rootView.findViewById(id);
      if (reportMasterPieChart == null) {
        break missingId;
      }

      id = CourseViewIds.report_nonetlayout_master;
      ZenvetiaNoNetworkLayout reportNonetlayoutMaster = rootView.findViewById(id);
      if (reportNonetlayoutMaster == null) {
        break missingId;
      }

      id = CourseViewIds.reprot_master_num;
      TextView reprotMasterNum = rootView.findViewById(id);
      if (reprotMasterNum == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root is cast to LinearLayout here,
      // so a root of another type fails with ClassCastException.
      return new StudyDetailHeaderMasterBinding((LinearLayout) rootView, reportMasterPieChart,
          reportNonetlayoutMaster, reprotMasterNum);
    }
    // Reached only through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
