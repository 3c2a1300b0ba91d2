/*
 * Binds the course-time choice dialog layout: a RelativeLayout root with a title bar, a
 * RecyclerView, confirm and total-count texts, a title and a close image. The inflate overloads
 * feed bind, which looks up all six children once. bind either returns a complete binding or
 * throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogChooseCourseTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout found by id, separate from the root even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The RecyclerView is only referenced here. Its adapter and layout manager are left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView tvTimeConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTimeCount;

  @NonNull
  public final ImageView viewTimeClose;

  private DialogChooseCourseTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvTimes,
      @NonNull TextView tvTimeConfirm, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTimeCount, @NonNull ImageView viewTimeClose) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvTimes = rvTimes;
    this.tvTimeConfirm = tvTimeConfirm;
    this.tvTitle = tvTitle;
    this.tvTotalTimeCount = tvTotalTimeCount;
    this.viewTimeClose = viewTimeClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCourseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCourseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root keep its XML layout params. With attachToParent true and parent
    // null, addView below throws NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_choose_course_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCourseTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = CourseViewIds.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = CourseViewIds.rv_times;
      RecyclerView rvTimes = rootView.findViewById(id);
      if (rvTimes == null) {
        break missingId;
      }

      id = CourseViewIds.tv_time_confirm;
      TextView tvTimeConfirm = rootView.findViewById(id);
      if (tvTimeConfirm == null) {
        break missingId;
      }

      // tv_title is looked up inside this root only, so sharing the id with other dialog layouts
      // does not collide.
      id = CourseViewIds.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = CourseViewIds.tv_total_time_count;
      TextView tvTotalTimeCount = rootView.findViewById(id);
      if (tvTotalTimeCount == null) {
        break missingId;
      }

      id = CourseViewIds.view_time_close;
      ImageView viewTimeClose = rootView.findViewById(id);
      if (viewTimeClose == null) {
        break missingId;
      }

      // Reached only after the sixth lookup succeeds. The root must itself be a RelativeLayout or
      // the cast throws.
      return new DialogChooseCourseTimeBinding((RelativeLayout) rootView, rlTitle, rvTimes,
          tvTimeConfirm, tvTitle, tvTotalTimeCount, viewTimeClose);
    }
    // Example: if rv_times is missing, rl_title was already found, the break leaves id at the
    // rv_times id, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
