/*
 * Binds the download course tab layout, whose RelativeLayout root holds one ImageView and one
 * TextView found by id. inflate builds the view tree from the layout and passes the root to bind.
 * bind checks the two children in order and either returns the binding or throws with the resource
 * name of the first id that is absent.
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

public final class LayoutTabDownloadCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabDownloadCourse;

  @NonNull
  public final TextView tvTabDownloadCourse;

  private LayoutTabDownloadCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabDownloadCourse, @NonNull TextView tvTabDownloadCourse) {
    this.rootView = rootView;
    this.ivTabDownloadCourse = ivTabDownloadCourse;
    this.tvTabDownloadCourse = tvTabDownloadCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabDownloadCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabDownloadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(LayoutIds.layout_tab_download_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabDownloadCourseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = CourseViewIds.iv_tab_download_course;
      ImageView ivTabDownloadCourse = rootView.findViewById(id);
      if (ivTabDownloadCourse == null) {
        break missingId;
      }

      id = CourseViewIds.tv_tab_download_course;
      TextView tvTabDownloadCourse = rootView.findViewById(id);
      if (tvTabDownloadCourse == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast assumes the root is a RelativeLayout.
      return new LayoutTabDownloadCourseBinding((RelativeLayout) rootView, ivTabDownloadCourse,
          tvTabDownloadCourse);
    }
    // getResourceName turns the numeric id left by the last assignment into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
