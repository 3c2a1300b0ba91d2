/*
 * Wraps the choose-teacher dialog layout, whose root is a LinearLayout, together with its two
 * ImageViews and one SimpleDraweeView, so callers reach those views through final fields instead
 * of repeated lookups. Both inflate overloads build the view tree and hand it to bind, which is
 * the single place the binding is constructed. bind resolves the views in a fixed order and throws
 * on the first one it cannot find, so a returned binding never holds a null field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogChooseTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreeCoursePick;

  @NonNull
  public final ImageView ivFreeCourseThink;

  @NonNull
  public final SimpleDraweeView sdChooseTeacherBody;

  /**
   * Private, so bind is the only way to obtain an instance and every field is set from a completed
   * lookup.
   */
  private DialogChooseTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFreeCoursePick, @NonNull ImageView ivFreeCourseThink,
      @NonNull SimpleDraweeView sdChooseTeacherBody) {
    this.rootView = rootView;
    this.ivFreeCoursePick = ivFreeCoursePick;
    this.ivFreeCourseThink = ivFreeCourseThink;
    this.sdChooseTeacherBody = sdChooseTeacherBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false so the parent only supplies layout parameters;
    // attaching happens on the next lines, and with attachToParent true but a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_choose_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTeacherBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = CourseViewIds.iv_free_course_pick;
      ImageView ivFreeCoursePick = rootView.findViewById(id);
      if (ivFreeCoursePick == null) {
        break missingId;
      }

      id = CourseViewIds.iv_free_course_think;
      ImageView ivFreeCourseThink = rootView.findViewById(id);
      if (ivFreeCourseThink == null) {
        break missingId;
      }

      id = CourseViewIds.sd_choose_teacher_body;
      SimpleDraweeView sdChooseTeacherBody = rootView.findViewById(id);
      if (sdChooseTeacherBody == null) {
        break missingId;
      }

      return new DialogChooseTeacherBinding((LinearLayout) rootView, ivFreeCoursePick,
          ivFreeCourseThink, sdChooseTeacherBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
