/*
 * Holds typed references to the views of the layout inflated from LayoutIds.canlendar_view: a
 * LinearLayout root and eleven children, including a ViewPager, ImageViews and TextViews. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. bind
 * looks up every child by its CourseViewIds constant under the given root and either returns a
 * complete instance or throws. All fields are final, so an instance stays tied to the view tree it
 * was built from.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class CanlendarViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final ImageView ivPunchFinish;

  @NonNull
  public final ImageView ivPunchWarning;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final ImageView line4;

  @NonNull
  public final TextView tvPunchWarning;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final ViewPager vpCalendar;

  private CanlendarViewBinding(@NonNull LinearLayout rootView, @NonNull TextView currentTime,
      @NonNull ImageView ivNextMonth, @NonNull ImageView ivPreMonth,
      @NonNull ImageView ivPunchFinish, @NonNull ImageView ivPunchWarning,
      @NonNull ImageView line1, @NonNull ImageView line3, @NonNull ImageView line4,
      @NonNull TextView tvPunchWarning, @NonNull TextView tvToday, @NonNull ViewPager vpCalendar) {
    this.rootView = rootView;
    this.currentTime = currentTime;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.ivPunchFinish = ivPunchFinish;
    this.ivPunchWarning = ivPunchWarning;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.tvPunchWarning = tvPunchWarning;
    this.tvToday = tvToday;
    this.vpCalendar = vpCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanlendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no LayoutParams from a container, and
    // false keeps the addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanlendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root rather than the
    // parent, which bind needs; the parent only supplies matching LayoutParams. Attaching is done
    // separately below.
    View root = inflater.inflate(LayoutIds.canlendar_view, parent, false);
    // When this flag is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanlendarViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves id holding the
    // view that was not found. Lookups run in a fixed order and stop at the first miss, so only
    // that one id is reported.
    missingId: {
      id = CourseViewIds.current_time;
      TextView currentTime = rootView.findViewById(id);
      if (currentTime == null) {
        break missingId;
      }

      id = CourseViewIds.iv_next_month;
      ImageView ivNextMonth = rootView.findViewById(id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = CourseViewIds.iv_pre_month;
      ImageView ivPreMonth = rootView.findViewById(id);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = CourseViewIds.iv_punch_finish;
      ImageView ivPunchFinish = rootView.findViewById(id);
      if (ivPunchFinish == null) {
        break missingId;
      }

      id = CourseViewIds.iv_punch_warning;
      ImageView ivPunchWarning = rootView.findViewById(id);
      if (ivPunchWarning == null) {
        break missingId;
      }

      id = CourseViewIds.line_1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = CourseViewIds.line_3;
      ImageView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = CourseViewIds.line_4;
      ImageView line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = CourseViewIds.tv_punch_warning;
      TextView tvPunchWarning = rootView.findViewById(id);
      if (tvPunchWarning == null) {
        break missingId;
      }

      id = CourseViewIds.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = CourseViewIds.vp_calendar;
      ViewPager vpCalendar = rootView.findViewById(id);
      if (vpCalendar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CanlendarViewBinding((LinearLayout) rootView, currentTime, ivNextMonth, ivPreMonth,
          ivPunchFinish, ivPunchWarning, line1, line3, line4, tvPunchWarning, tvToday, vpCalendar);
    }
    // The numeric id is turned into its resource name so the message identifies the absent view.
    // The failure surfaces as a NullPointerException, not as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
