/*
 * Gives typed access to the schedule calendar layout: a LinearLayout root holding one
 * CalendarViewPager. Both inflate overloads inflate without attaching, optionally add the root to
 * parent, and then call bind. bind looks up the pager and throws NullPointerException with its
 * resource name if it is absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.CalendarViewPager;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LayoutScheduleCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarViewPager calendarViewPager;

  private LayoutScheduleCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarViewPager calendarViewPager) {
    this.rootView = rootView;
    this.calendarViewPager = calendarViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.layout_schedule_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleCalendarBinding bind(@NonNull View rootView) {
    // Resolve the required child view; report its ID if it is missing.
    int id;
    missingId: {
      id = CourseViewIds.calendarViewPager;
      CalendarViewPager calendarViewPager = rootView.findViewById(id);
      if (calendarViewPager == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException even when the
      // pager exists.
      return new LayoutScheduleCalendarBinding((LinearLayout) rootView, calendarViewPager);
    }
    // Only reached through the break, so id is always calendarViewPager in this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
