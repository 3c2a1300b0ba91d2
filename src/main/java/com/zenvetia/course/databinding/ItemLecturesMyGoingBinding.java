/*
 * Binds the in-progress lecture row: a LinearLayout root with begin-time and course-name TextViews
 * and a RelativeLayout container. Either inflate overload produces the root and passes it to bind.
 * bind fetches the three views in a fixed order and builds the binding only when all of them are
 * present.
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

public final class ItemLecturesMyGoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lecturesBeginTime;

  @NonNull
  public final TextView lecturesCourseName;

  /**
   * The living-row binding looks up the same id. Each bind call searches only the view it is
   * given, so the id needs to be unique only within this layout.
   */
  @NonNull
  public final RelativeLayout lecturesMyLivingRlyt;

  private ItemLecturesMyGoingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lecturesBeginTime, @NonNull TextView lecturesCourseName,
      @NonNull RelativeLayout lecturesMyLivingRlyt) {
    this.rootView = rootView;
    this.lecturesBeginTime = lecturesBeginTime;
    this.lecturesCourseName = lecturesCourseName;
    this.lecturesMyLivingRlyt = lecturesMyLivingRlyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecturesMyGoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout attributes get no params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecturesMyGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_lectures_my_going, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecturesMyGoingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = CourseViewIds.lectures_begin_time;
      TextView lecturesBeginTime = rootView.findViewById(id);
      if (lecturesBeginTime == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_course_name;
      TextView lecturesCourseName = rootView.findViewById(id);
      if (lecturesCourseName == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_my_living_rlyt;
      RelativeLayout lecturesMyLivingRlyt = rootView.findViewById(id);
      if (lecturesMyLivingRlyt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a different root type throws
      // ClassCastException only after all three lookups pass.
      return new ItemLecturesMyGoingBinding((LinearLayout) rootView, lecturesBeginTime,
          lecturesCourseName, lecturesMyLivingRlyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
