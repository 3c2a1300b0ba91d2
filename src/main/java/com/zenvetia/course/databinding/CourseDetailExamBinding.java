/*
 * Wraps an inflated course_detail_exam view tree, whose root is a RelativeLayout, and exposes
 * three required child views as final fields. inflate builds the tree and hands it to bind, which
 * finds each child by id and throws if any is absent. A returned binding therefore never holds a
 * null view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class CourseDetailExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentCoursePackageDetailExamLayout;

  @NonNull
  public final LinearLayout fragmentCoursePackageDetailExamLlNoData;

  @NonNull
  public final RecyclerView fragmentCoursePackageDetailExamRv;

  private CourseDetailExamBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentCoursePackageDetailExamLayout,
      @NonNull LinearLayout fragmentCoursePackageDetailExamLlNoData,
      @NonNull RecyclerView fragmentCoursePackageDetailExamRv) {
    this.rootView = rootView;
    this.fragmentCoursePackageDetailExamLayout = fragmentCoursePackageDetailExamLayout;
    this.fragmentCoursePackageDetailExamLlNoData = fragmentCoursePackageDetailExamLlNoData;
    this.fragmentCoursePackageDetailExamRv = fragmentCoursePackageDetailExamRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view; the view is added below only when asked, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.course_detail_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailExamBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so leaving this labeled block by break leaves id
    // naming the first view that was not found.
    missingId: {
      id = CourseViewIds.fragment_course_package_detail_exam_layout;
      RelativeLayout fragmentCoursePackageDetailExamLayout = rootView.findViewById(id);
      if (fragmentCoursePackageDetailExamLayout == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_course_package_detail_exam_ll_no_data;
      LinearLayout fragmentCoursePackageDetailExamLlNoData = rootView.findViewById(id);
      if (fragmentCoursePackageDetailExamLlNoData == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_course_package_detail_exam_rv;
      RecyclerView fragmentCoursePackageDetailExamRv = rootView.findViewById(id);
      if (fragmentCoursePackageDetailExamRv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new CourseDetailExamBinding((RelativeLayout) rootView,
          fragmentCoursePackageDetailExamLayout, fragmentCoursePackageDetailExamLlNoData,
          fragmentCoursePackageDetailExamRv);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
