/*
 * Binds a layout whose root is a LinearLayout holding a RecyclerView and two TextViews, and
 * exposes them as typed fields. inflate builds the tree and passes the root to bind. bind checks
 * the three ids in order and either builds the instance or throws a NullPointerException naming
 * the first id not found.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityNewQuestionCourseCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCourseCellRow;

  @NonNull
  public final TextView tvCourseCellRowTitle;

  @NonNull
  public final TextView tvNoCourse;

  private ActivityNewQuestionCourseCellBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCourseCellRow, @NonNull TextView tvCourseCellRowTitle,
      @NonNull TextView tvNoCourse) {
    this.rootView = rootView;
    this.rvCourseCellRow = rvCourseCellRow;
    this.tvCourseCellRowTitle = tvCourseCellRowTitle;
    this.tvNoCourse = tvNoCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewQuestionCourseCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewQuestionCourseCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_new_question_course_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewQuestionCourseCellBinding bind(@NonNull View rootView) {
    // Holds the current id so the error path reports which lookup failed.
    int id;
    missingId: {
      id = CourseViewIds.rv_course_cell_row;
      RecyclerView rvCourseCellRow = rootView.findViewById(id);
      if (rvCourseCellRow == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_cell_row_title;
      TextView tvCourseCellRowTitle = rootView.findViewById(id);
      if (tvCourseCellRowTitle == null) {
        break missingId;
      }

      id = CourseViewIds.tv_no_course;
      TextView tvNoCourse = rootView.findViewById(id);
      if (tvNoCourse == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type causes ClassCastException.
      return new ActivityNewQuestionCourseCellBinding((LinearLayout) rootView, rvCourseCellRow,
          tvCourseCellRowTitle, tvNoCourse);
    }
    // Reached only when a lookup broke out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
