/*
 * Binds the lecture toolbar layout, whose LinearLayout root must contain one LecturesTabLayout.
 * inflate and bind follow the same path as the other bindings, with bind doing a single lookup.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.free.lectures.LecturesTabLayout;

public final class CustomToolbarLectureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by the lectures_tablayout id. The field type makes the project's own tab layout class
   * the required type for that view.
   */
  @NonNull
  public final LecturesTabLayout lecturesTablayout;

  private CustomToolbarLectureBinding(@NonNull LinearLayout rootView,
      @NonNull LecturesTabLayout lecturesTablayout) {
    this.rootView = rootView;
    this.lecturesTablayout = lecturesTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.custom_toolbar_lecture, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      // The view is added after inflation so that inflate still returns the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarLectureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = CourseViewIds.lectures_tablayout;
      LecturesTabLayout lecturesTablayout = rootView.findViewById(id);
      if (lecturesTablayout == null) {
        break missingId;
      }

      return new CustomToolbarLectureBinding((LinearLayout) rootView, lecturesTablayout);
    }
    // Only one lookup exists, so reaching this line means the tab layout was absent and id is the
    // lectures_tablayout id. getResourceName turns it into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
