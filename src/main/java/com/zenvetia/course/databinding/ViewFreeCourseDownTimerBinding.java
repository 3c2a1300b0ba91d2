/*
 * Holds direct references to the views of the view_free_course_down_timer layout using the
 * androidx view binding API, with no data binding and no observers. inflate creates the layout and
 * hands its root to bind. bind looks up nine views by id in a fixed order and builds the instance
 * through the private constructor. The lookup stops at the first missing view and throws a
 * NullPointerException that names that view's resource. The root must be a RelativeLayout for the
 * cast in bind to succeed.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * A view binding class for the layout {@link LayoutIds#view_free_course_down_timer}.
 */
public final class ViewFreeCourseDownTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout freeCourseLinearLayoutDay;

  @NonNull
  public final LinearLayout freeCourseLinearLayoutTime;

  @NonNull
  public final TextView itemFreeCourseDay;

  @NonNull
  public final TextView itemFreeCourseHourDecade;

  @NonNull
  public final TextView itemFreeCourseHourUnit;

  @NonNull
  public final TextView itemFreeCourseMinDecade;

  @NonNull
  public final TextView itemFreeCourseMinUnit;

  @NonNull
  public final TextView itemFreeCourseSecDecade;

  @NonNull
  public final TextView itemFreeCourseSecUnit;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the fields is
   * null.
   */
  private ViewFreeCourseDownTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout freeCourseLinearLayoutDay,
      @NonNull LinearLayout freeCourseLinearLayoutTime, @NonNull TextView itemFreeCourseDay,
      @NonNull TextView itemFreeCourseHourDecade, @NonNull TextView itemFreeCourseHourUnit,
      @NonNull TextView itemFreeCourseMinDecade, @NonNull TextView itemFreeCourseMinUnit,
      @NonNull TextView itemFreeCourseSecDecade, @NonNull TextView itemFreeCourseSecUnit) {
    this.rootView = rootView;
    this.freeCourseLinearLayoutDay = freeCourseLinearLayoutDay;
    this.freeCourseLinearLayoutTime = freeCourseLinearLayoutTime;
    this.itemFreeCourseDay = itemFreeCourseDay;
    this.itemFreeCourseHourDecade = itemFreeCourseHourDecade;
    this.itemFreeCourseHourUnit = itemFreeCourseHourUnit;
    this.itemFreeCourseMinDecade = itemFreeCourseMinDecade;
    this.itemFreeCourseMinUnit = itemFreeCourseMinUnit;
    this.itemFreeCourseSecDecade = itemFreeCourseSecDecade;
    this.itemFreeCourseSecUnit = itemFreeCourseSecUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeCourseDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreeCourseDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params; the view is then added
    // by hand when asked. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.view_free_course_down_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreeCourseDownTimerBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it identifies the missing view.
    int id;
    // A null lookup breaks out of this labelled block and skips the constructor call. The views
    // are checked in the order listed, so only the first missing one is reported.
    missingId: {
      id = CourseViewIds.free_course_LinearLayout_day;
      LinearLayout freeCourseLinearLayoutDay = rootView.findViewById(id);
      if (freeCourseLinearLayoutDay == null) {
        break missingId;
      }

      id = CourseViewIds.free_course_LinearLayout_time;
      LinearLayout freeCourseLinearLayoutTime = rootView.findViewById(id);
      if (freeCourseLinearLayoutTime == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_day;
      TextView itemFreeCourseDay = rootView.findViewById(id);
      if (itemFreeCourseDay == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_hour_decade;
      TextView itemFreeCourseHourDecade = rootView.findViewById(id);
      if (itemFreeCourseHourDecade == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_hour_unit;
      TextView itemFreeCourseHourUnit = rootView.findViewById(id);
      if (itemFreeCourseHourUnit == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_min_decade;
      TextView itemFreeCourseMinDecade = rootView.findViewById(id);
      if (itemFreeCourseMinDecade == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_min_unit;
      TextView itemFreeCourseMinUnit = rootView.findViewById(id);
      if (itemFreeCourseMinUnit == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_sec_decade;
      TextView itemFreeCourseSecDecade = rootView.findViewById(id);
      if (itemFreeCourseSecDecade == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_sec_unit;
      TextView itemFreeCourseSecUnit = rootView.findViewById(id);
      if (itemFreeCourseSecUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ViewFreeCourseDownTimerBinding((RelativeLayout) rootView,
          freeCourseLinearLayoutDay, freeCourseLinearLayoutTime, itemFreeCourseDay,
          itemFreeCourseHourDecade, itemFreeCourseHourUnit, itemFreeCourseMinDecade,
          itemFreeCourseMinUnit, itemFreeCourseSecDecade, itemFreeCourseSecUnit);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
