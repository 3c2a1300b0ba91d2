/*
 * Holds typed references to the two text views of the activity_new_video_promote layout, whose
 * root is a LinearLayout. Callers either inflate the layout here or pass an existing root to bind.
 * bind looks up both views and throws if either is absent, so a constructed instance always has
 * every field set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityNewVideoPromoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView videoPromoteCourseName;

  @NonNull
  public final AppCompatTextView videoPromoteTeacherName;

  private ActivityNewVideoPromoteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView videoPromoteCourseName,
      @NonNull AppCompatTextView videoPromoteTeacherName) {
    this.rootView = rootView;
    this.videoPromoteCourseName = videoPromoteCourseName;
    this.videoPromoteTeacherName = videoPromoteTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVideoPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVideoPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_new_video_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVideoPromoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves the first missing view's ID for the
    // message below.
    missingId: {
      id = CourseViewIds.video_promote_course_name;
      AppCompatTextView videoPromoteCourseName = rootView.findViewById(id);
      if (videoPromoteCourseName == null) {
        break missingId;
      }

      id = CourseViewIds.video_promote_teacher_name;
      AppCompatTextView videoPromoteTeacherName = rootView.findViewById(id);
      if (videoPromoteTeacherName == null) {
        break missingId;
      }

      return new ActivityNewVideoPromoteBinding((LinearLayout) rootView, videoPromoteCourseName,
          videoPromoteTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
