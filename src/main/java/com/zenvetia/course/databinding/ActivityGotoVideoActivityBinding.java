/*
 * Binds a layout whose only required child view is one ImageView to a typed holder. inflate hands
 * the tree's root to bind. bind returns the holder, or throws a NullPointerException naming that
 * image's id when it is absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityGotoVideoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseNoCourseHintActivity;

  private ActivityGotoVideoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseNoCourseHintActivity) {
    this.rootView = rootView;
    this.ivCloseNoCourseHintActivity = ivCloseNoCourseHintActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGotoVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGotoVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(LayoutIds.activity_goto_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGotoVideoActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With one lookup, the block has a single break. id then holds the ivCloseNoCourseHintActivity
    // id, and the lines after the block report it.
    missingId: {
      id = CourseViewIds.iv_close_no_course_hint_activity;
      ImageView ivCloseNoCourseHintActivity = rootView.findViewById(id);
      if (ivCloseNoCourseHintActivity == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityGotoVideoActivityBinding((RelativeLayout) rootView,
          ivCloseNoCourseHintActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
