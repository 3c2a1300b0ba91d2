/*
 * Binds a row layout with a RelativeLayout root holding a RecyclerView of study times and two text
 * views for the current time and its tip. Either inflate overload builds the tree unattached,
 * attaches it to parent when asked, and hands it to bind, which finds the three children by id and
 * either returns a filled binding or throws naming the first view it could not find.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LayoutStudyPunchTimeRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvStudyTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvCurrentTimeTip;

  private LayoutStudyPunchTimeRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvStudyTime, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvCurrentTimeTip) {
    this.rootView = rootView;
    this.rvStudyTime = rvStudyTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvCurrentTimeTip = tvCurrentTimeTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyPunchTimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyPunchTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this row's root; adding to parent is done next,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_study_punch_time_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyPunchTimeRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in order rv_study_time, tv_current_time, tv_current_time_tip; e.g. if both text
    // views are missing, only tv_current_time is reported.
    missingId: {
      id = CourseViewIds.rv_study_time;
      RecyclerView rvStudyTime = rootView.findViewById(id);
      if (rvStudyTime == null) {
        break missingId;
      }

      id = CourseViewIds.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = CourseViewIds.tv_current_time_tip;
      TextView tvCurrentTimeTip = rootView.findViewById(id);
      if (tvCurrentTimeTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new LayoutStudyPunchTimeRowBinding((RelativeLayout) rootView, rvStudyTime,
          tvCurrentTime, tvCurrentTimeTip);
    }
    // The resolved resource name, not the raw integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
