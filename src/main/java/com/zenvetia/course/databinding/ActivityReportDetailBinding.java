/*
 * Binds the report-detail layout: a ListView, a no-network layout and the shared toolbar under a
 * RelativeLayout root. inflate creates the view tree from LayoutIds.activity_report_detail and
 * then calls bind. bind checks the three ids in order, wraps the toolbar in a ToolbarBinding and
 * builds the object through the private constructor. So an instance exists only when all three
 * views were found, and each field is final after that.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNetLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityReportDetailBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull ZenvetiaNoNetworkLayout noNetLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.noNetLayout = noNetLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; attaching it to a window or parent is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; adding the root to
    // the parent happens separately, and only if requested.
    View root = inflater.inflate(LayoutIds.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = CourseViewIds.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Needs the view under noNetLayout to be a ZenvetiaNoNetworkLayout or a subclass; a
      // different class throws ClassCastException at this assignment.
      id = CourseViewIds.noNetLayout;
      ZenvetiaNoNetworkLayout noNetLayout = rootView.findViewById(id);
      if (noNetLayout == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout for this cast to succeed, which matches the return type
      // of getRoot.
      return new ActivityReportDetailBinding((RelativeLayout) rootView, list, noNetLayout,
          binding_toolbar);
    }
    // getResourceName turns the integer id kept from the failed step into its full resource name,
    // so the error names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
