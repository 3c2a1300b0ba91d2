/*
 * Wraps the view tree of the dialog_free_video_exit_add_wx layout. inflate builds the tree from
 * LayoutIds, optionally adds it to a parent, and passes it to bind. bind finds four required
 * children by their CourseViewIds values and keeps them, with the ConstraintLayout root, in final
 * fields. Callers read those fields instead of searching the tree again, and bind can also be
 * called directly on a view that was inflated elsewhere.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogFreeVideoExitAddWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTeacherWx;

  @NonNull
  public final View viewHeadBg;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check there.
   */
  private DialogFreeVideoExitAddWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCopy, @NonNull TextView tvExit, @NonNull TextView tvTeacherWx,
      @NonNull View viewHeadBg) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvExit = tvExit;
    this.tvTeacherWx = tvTeacherWx;
    this.viewHeadBg = viewHeadBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeVideoExitAddWxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root, so the layout_
    // attributes on the root element take no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeVideoExitAddWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams; the addView
    // below does the attaching, and a true flag with a null parent throws at that call.
    View root = inflater.inflate(LayoutIds.dialog_free_video_exit_add_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeVideoExitAddWxBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = CourseViewIds.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = CourseViewIds.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = CourseViewIds.tv_teacher_wx;
      TextView tvTeacherWx = rootView.findViewById(id);
      if (tvTeacherWx == null) {
        break missingId;
      }

      id = CourseViewIds.view_head_bg;
      View viewHeadBg = rootView.findViewById(id);
      if (viewHeadBg == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // rather than the missing-view error.
      return new DialogFreeVideoExitAddWxBinding((ConstraintLayout) rootView, tvCopy, tvExit,
          tvTeacherWx, viewHeadBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
