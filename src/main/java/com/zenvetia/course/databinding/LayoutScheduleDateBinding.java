/*
 * Wraps the inflated schedule-date layout, a RelativeLayout root holding an image and two text
 * views, so callers reach those views through final fields instead of repeated lookups. Both
 * inflate overloads funnel into bind, which looks up each child by id and fails fast when one is
 * absent, so an instance exists only once all three views were found.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LayoutScheduleDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView calendarDateTextView;

  @NonNull
  public final TextView courseIndicator;

  private LayoutScheduleDateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView calendarDateTextView,
      @NonNull TextView courseIndicator) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.calendarDateTextView = calendarDateTextView;
    this.courseIndicator = courseIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns this layout's
    // own root rather than the parent; the root is then added by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_schedule_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so after a break id still names the view
    // that was missing; lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = CourseViewIds.backgroundImage;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = CourseViewIds.calendarDateTextView;
      TextView calendarDateTextView = rootView.findViewById(id);
      if (calendarDateTextView == null) {
        break missingId;
      }

      id = CourseViewIds.courseIndicator;
      TextView courseIndicator = rootView.findViewById(id);
      if (courseIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; binding any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new LayoutScheduleDateBinding((RelativeLayout) rootView, backgroundImage,
          calendarDateTextView, courseIndicator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
