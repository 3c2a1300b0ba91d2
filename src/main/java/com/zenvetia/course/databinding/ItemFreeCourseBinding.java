/*
 * Binds the nine child views of a free course item layout, whose root is a FrameLayout, to public
 * final fields. inflate creates the layout and passes its root to bind, and bind can also be
 * called on a root that was inflated elsewhere. Each child is looked up by id in declaration
 * order, and the first one not found ends binding with a NullPointerException that names its
 * resource. A binding is therefore built only when all nine children exist.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemFreeCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGoCourse;

  @NonNull
  public final ImageView ivLiveLabel;

  @NonNull
  public final LinearLayout llLiveLabel;

  @NonNull
  public final SimpleDraweeView svUrl;

  @NonNull
  public final TextView tvGoCourse;

  @NonNull
  public final TextView tvItemTeacherTime;

  @NonNull
  public final TextView tvItemTip;

  @NonNull
  public final View viewLineFreeCourse;

  @NonNull
  public final View viewTrans;

  /**
   * Only bind calls this private constructor, after all nine lookups have succeeded, so every
   * public field is non-null.
   */
  private ItemFreeCourseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGoCourse,
      @NonNull ImageView ivLiveLabel, @NonNull LinearLayout llLiveLabel,
      @NonNull SimpleDraweeView svUrl, @NonNull TextView tvGoCourse,
      @NonNull TextView tvItemTeacherTime, @NonNull TextView tvItemTip,
      @NonNull View viewLineFreeCourse, @NonNull View viewTrans) {
    this.rootView = rootView;
    this.ivGoCourse = ivGoCourse;
    this.ivLiveLabel = ivLiveLabel;
    this.llLiveLabel = llLiveLabel;
    this.svUrl = svUrl;
    this.tvGoCourse = tvGoCourse;
    this.tvItemTeacherTime = tvItemTeacherTime;
    this.tvItemTip = tvItemTip;
    this.viewLineFreeCourse = viewLineFreeCourse;
    this.viewTrans = viewTrans;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that inflation can build matching layout parameters. Attaching
    // stays false here and is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.item_free_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned fields refer to the same views that now sit in
    // the parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each id must sit somewhere
      // inside this layout. The order of these lookups decides which id is reported when several
      // are missing.
      id = CourseViewIds.iv_go_course;
      ImageView ivGoCourse = rootView.findViewById(id);
      if (ivGoCourse == null) {
        break missingId;
      }

      id = CourseViewIds.iv_live_label;
      ImageView ivLiveLabel = rootView.findViewById(id);
      if (ivLiveLabel == null) {
        break missingId;
      }

      id = CourseViewIds.ll_live_label;
      LinearLayout llLiveLabel = rootView.findViewById(id);
      if (llLiveLabel == null) {
        break missingId;
      }

      id = CourseViewIds.sv_url;
      // findViewById is generic and casts at the assignment, so a view of another class carrying
      // this id throws ClassCastException here rather than the missing-view error.
      SimpleDraweeView svUrl = rootView.findViewById(id);
      if (svUrl == null) {
        break missingId;
      }

      id = CourseViewIds.tv_go_course;
      TextView tvGoCourse = rootView.findViewById(id);
      if (tvGoCourse == null) {
        break missingId;
      }

      id = CourseViewIds.tv_item_teacher_time;
      TextView tvItemTeacherTime = rootView.findViewById(id);
      if (tvItemTeacherTime == null) {
        break missingId;
      }

      id = CourseViewIds.tv_item_tip;
      TextView tvItemTip = rootView.findViewById(id);
      if (tvItemTip == null) {
        break missingId;
      }

      id = CourseViewIds.view_line_free_course;
      // This field is typed as plain View, so a widget of any class with this id satisfies the
      // lookup.
      View viewLineFreeCourse = rootView.findViewById(id);
      if (viewLineFreeCourse == null) {
        break missingId;
      }

      id = CourseViewIds.view_trans;
      View viewTrans = rootView.findViewById(id);
      if (viewTrans == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. A root of another class fails here with
      // ClassCastException, even after all nine children were found.
      return new ItemFreeCourseBinding((FrameLayout) rootView, ivGoCourse, ivLiveLabel, llLiveLabel,
          svUrl, tvGoCourse, tvItemTeacherTime, tvItemTip, viewLineFreeCourse, viewTrans);
    }
    // Turns the numeric id into its full resource name. For example, a layout that lacks
    // view_trans but has the other eight passes eight lookups and then reports view_trans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
