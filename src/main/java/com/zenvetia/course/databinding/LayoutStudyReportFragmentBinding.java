/*
 * Binds the views of the study report layout so callers can reach them as typed fields. The
 * inflate methods create the view tree and hand its root to bind. bind looks up each required
 * child by id and either builds the binding or throws an error naming the first id it could not
 * find. The root is itself a NestedScrollView and is exposed twice, through getRoot and as
 * nestScroll.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LayoutStudyReportFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final ZenvetiaNoNetworkLayout noData;

  @NonNull
  public final RecyclerView rvReportList;

  private LayoutStudyReportFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestScroll, @NonNull ZenvetiaNoNetworkLayout noData,
      @NonNull RecyclerView rvReportList) {
    this.rootView = rootView;
    this.nestScroll = nestScroll;
    this.noData = noData;
    this.rvReportList = rvReportList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attaching is off, so the root still gets layout params suited
    // to that parent; attaching happens separately below. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.layout_study_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyReportFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      // The root is the scroll view itself, not a child found by id, so a root of any other type
      // fails here with a ClassCastException instead of the missing-view error.
      NestedScrollView nestScroll = (NestedScrollView) rootView;

      id = CourseViewIds.no_data;
      ZenvetiaNoNetworkLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = CourseViewIds.rv_report_list;
      RecyclerView rvReportList = rootView.findViewById(id);
      if (rvReportList == null) {
        break missingId;
      }

      return new LayoutStudyReportFragmentBinding((NestedScrollView) rootView, nestScroll, noData,
          rvReportList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
