/*
 * Binds the schedule-month layout, a LinearLayout root with a month title and a
 * NonScrollableGridView, exposing both as final fields. inflate creates the view tree and hands it
 * to bind, which resolves the two children by id and throws naming the first missing one, so a
 * constructed binding always holds non-null views.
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

import com.zenvetia.core.ui.customView.NonScrollableGridView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LayoutScheduleMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarMonthText;

  @NonNull
  public final NonScrollableGridView monthGridView;

  private LayoutScheduleMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarMonthText, @NonNull NonScrollableGridView monthGridView) {
    this.rootView = rootView;
    this.calendarMonthText = calendarMonthText;
    this.monthGridView = monthGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning parent instead of the root;
    // attachment happens below, and only makes sense with a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_schedule_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that, after a break, it names the view not found; the title
    // is checked before the grid.
    missingId: {
      id = CourseViewIds.calendarMonthText;
      TextView calendarMonthText = rootView.findViewById(id);
      if (calendarMonthText == null) {
        break missingId;
      }

      id = CourseViewIds.monthGridView;
      NonScrollableGridView monthGridView = rootView.findViewById(id);
      if (monthGridView == null) {
        break missingId;
      }

      // Root is cast to LinearLayout; a root of another type fails with ClassCastException.
      return new LayoutScheduleMonthBinding((LinearLayout) rootView, calendarMonthText,
          monthGridView);
    }
    // The message carries the resource name resolved from id, for example the grid's entry name
    // when only the grid is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
