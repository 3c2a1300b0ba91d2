/*
 * Holds the exam_right layout's list and its no-data view, built either by inflating
 * LayoutIds.exam_right or by binding an existing view. Both paths end in bind, which finds rv_exam
 * first and then view_no_data. It throws naming the first id it cannot find, so a returned binding
 * always has both views.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Binds the exam_right layout: a PostRecyclerView and a ZenvetiaNoNetworkLayout under a
 * RelativeLayout root.
 */
public final class ExamRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PostRecyclerView rvExam;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  private ExamRightBinding(@NonNull RelativeLayout rootView, @NonNull PostRecyclerView rvExam,
      @NonNull ZenvetiaNoNetworkLayout viewNoData) {
    this.rootView = rootView;
    this.rvExam = rvExam;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself while still taking layout
    // parameters from parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.exam_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = CourseViewIds.rv_exam;
      PostRecyclerView rvExam = rootView.findViewById(id);
      if (rvExam == null) {
        break missingId;
      }

      id = CourseViewIds.view_no_data;
      ZenvetiaNoNetworkLayout viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ExamRightBinding((RelativeLayout) rootView, rvExam, viewNoData);
    }
    // id still holds the lookup that failed, so its resource name tells which of the two views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
