/*
 * Gives typed access to a report item layout with a RelativeLayout root and four TextViews:
 * bottom, done count, name and time. The inflate overloads inflate the layout and forward the root
 * to bind. bind resolves each child by id in declaration order and stops at the first one missing,
 * throwing NullPointerException with that view's resource name.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ReportAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reportBottom;

  @NonNull
  public final TextView reportItemDonecount;

  @NonNull
  public final TextView reportItemName;

  @NonNull
  public final TextView reportItemTime;

  private ReportAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView reportBottom, @NonNull TextView reportItemDonecount,
      @NonNull TextView reportItemName, @NonNull TextView reportItemTime) {
    this.rootView = rootView;
    this.reportBottom = reportBottom;
    this.reportItemDonecount = reportItemDonecount;
    this.reportItemName = reportItemName;
    this.reportItemTime = reportItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only sets layout parameters. Attaching
    // is done by addView below, which throws NullPointerException when parent is null and
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.report_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = CourseViewIds.report_bottom;
      TextView reportBottom = rootView.findViewById(id);
      if (reportBottom == null) {
        break missingId;
      }

      id = CourseViewIds.report_item_donecount;
      TextView reportItemDonecount = rootView.findViewById(id);
      if (reportItemDonecount == null) {
        break missingId;
      }

      id = CourseViewIds.report_item_name;
      TextView reportItemName = rootView.findViewById(id);
      if (reportItemName == null) {
        break missingId;
      }

      id = CourseViewIds.report_item_time;
      TextView reportItemTime = rootView.findViewById(id);
      if (reportItemTime == null) {
        break missingId;
      }

      // Reached only after all four lookups find their views. The root must be a RelativeLayout,
      // because the cast is unchecked.
      return new ReportAdapterItemBinding((RelativeLayout) rootView, reportBottom,
          reportItemDonecount, reportItemName, reportItemTime);
    }
    // Turns the id of the failed lookup into its resource name, so the exception names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
