/*
 * Maps the subject_header_item layout, a LinearLayout root with two ImageViews and a TextView,
 * onto final fields. inflate produces the tree and passes it to bind. bind resolves iv_selected,
 * iv_subject_status and tv_subject_name in that order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class SubjectHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSubjectStatus;

  @NonNull
  public final TextView tvSubjectName;

  private SubjectHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull ImageView ivSubjectStatus, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivSubjectStatus = ivSubjectStatus;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so nothing is attached and the root gets no layout parameters
   * from a parent. The three-argument form supplies a parent for those parameters.
   */
  @NonNull
  public static SubjectHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.subject_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is overwritten before each lookup, a break leaves it at the failing id. With
    // iv_selected missing, the scan stops at once and the message names iv_selected.
    missingId: {
      id = CourseViewIds.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = CourseViewIds.iv_subject_status;
      ImageView ivSubjectStatus = rootView.findViewById(id);
      if (ivSubjectStatus == null) {
        break missingId;
      }

      id = CourseViewIds.tv_subject_name;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only on success, after all three lookups.
      return new SubjectHeaderItemBinding((LinearLayout) rootView, ivSelected, ivSubjectStatus,
          tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
