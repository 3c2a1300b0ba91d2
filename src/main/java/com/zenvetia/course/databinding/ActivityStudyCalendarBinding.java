/*
 * Binds the study-calendar layout, whose LinearLayout root holds a BaseCalendarView and a tip
 * TextView. inflate creates the tree from LayoutIds.activity_study_calendar and passes the root to
 * bind. bind looks up the calendar first and the tip second, then builds the binding. If either
 * view is missing, bind throws with that view's resource name.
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
import com.zenvetia.course.studypunch.calendar.BaseCalendarView;

public final class ActivityStudyCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseCalendarView calendarStudy;

  @NonNull
  public final TextView tvCalendarTip;

  private ActivityStudyCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull BaseCalendarView calendarStudy, @NonNull TextView tvCalendarTip) {
    this.rootView = rootView;
    this.calendarStudy = calendarStudy;
    this.tvCalendarTip = tvCalendarTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the return value even when a
    // parent is passed; attaching happens below.
    View root = inflater.inflate(LayoutIds.activity_study_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = CourseViewIds.calendar_study;
      // The calendar must be a BaseCalendarView or a subclass; findViewById's cast fails with
      // ClassCastException for any other view under this id.
      BaseCalendarView calendarStudy = rootView.findViewById(id);
      if (calendarStudy == null) {
        break missingId;
      }

      id = CourseViewIds.tv_calendar_tip;
      TextView tvCalendarTip = rootView.findViewById(id);
      if (tvCalendarTip == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views; the root must also be a
      // LinearLayout, or the cast throws.
      return new ActivityStudyCalendarBinding((LinearLayout) rootView, calendarStudy,
          tvCalendarTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
