/*
 * Binds the item_study_report_quick_second_adapter layout, whose root is a RelativeLayout, to
 * typed fields for its two text views. Every inflate path ends in bind, which checks the two text
 * ids in order and throws with the name of the first missing one. The root itself also serves as
 * coursePackageItemLayout, so that field and getRoot return the same view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemStudyReportQuickSecondAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coursePackageItemExamCourse;

  @NonNull
  public final TextView coursePackageItemHead;

  @NonNull
  public final RelativeLayout coursePackageItemLayout;

  private ItemStudyReportQuickSecondAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coursePackageItemExamCourse, @NonNull TextView coursePackageItemHead,
      @NonNull RelativeLayout coursePackageItemLayout) {
    this.rootView = rootView;
    this.coursePackageItemExamCourse = coursePackageItemExamCourse;
    this.coursePackageItemHead = coursePackageItemHead;
    this.coursePackageItemLayout = coursePackageItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReportQuickSecondAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportQuickSecondAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, attaches only when asked, then hands the
    // root to bind.
    View root = inflater.inflate(LayoutIds.item_study_report_quick_second_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReportQuickSecondAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id of the view that was not found.
    missingId: {
      id = CourseViewIds.course_package_item_exam_course;
      TextView coursePackageItemExamCourse = rootView.findViewById(id);
      if (coursePackageItemExamCourse == null) {
        break missingId;
      }

      id = CourseViewIds.course_package_item_head;
      TextView coursePackageItemHead = rootView.findViewById(id);
      if (coursePackageItemHead == null) {
        break missingId;
      }

      // No lookup is done here because the layout's root carries this field. It is taken straight
      // from rootView and cannot trigger the missing-id error.
      RelativeLayout coursePackageItemLayout = (RelativeLayout) rootView;

      return new ItemStudyReportQuickSecondAdapterBinding((RelativeLayout) rootView,
          coursePackageItemExamCourse, coursePackageItemHead, coursePackageItemLayout);
    }
    // Only reached after a break; the id is turned into its resource name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
