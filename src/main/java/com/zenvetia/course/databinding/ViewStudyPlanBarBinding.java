/*
 * Binds the views of the view_study_plan_bar layout to typed fields: a RelativeLayout root, two
 * RelativeLayouts, an ImageView, a Fresco SimpleDraweeView and a TextView. Both inflate overloads
 * inflate the layout, attach it only when asked, and pass the root to bind. bind looks up the five
 * children by id, in declaration order, and builds the instance through the private constructor.
 * getRoot returns the root that was passed to bind.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Instances exist only through bind, so every public field refers to a view that was found under
 * the root.
 */
public final class ViewStudyPlanBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout courseTotalCount;

  @NonNull
  public final ImageView openCourseCount;

  @NonNull
  public final RelativeLayout rlAvater;

  @NonNull
  public final SimpleDraweeView sdAvatar;

  @NonNull
  public final TextView tvAttendCourse;

  private ViewStudyPlanBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout courseTotalCount, @NonNull ImageView openCourseCount,
      @NonNull RelativeLayout rlAvater, @NonNull SimpleDraweeView sdAvatar,
      @NonNull TextView tvAttendCourse) {
    this.rootView = rootView;
    this.courseTotalCount = courseTotalCount;
    this.openCourseCount = openCourseCount;
    this.rlAvater = rlAvater;
    this.sdAvatar = sdAvatar;
    this.tvAttendCourse = tvAttendCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyPlanBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyPlanBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView below does it when requested. A null parent
    // combined with attachToParent set to true makes addView throw a NullPointerException.
    View root = inflater.inflate(LayoutIds.view_study_plan_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyPlanBarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // On any null lookup the break leaves id set to the missing view's id. For example, if
    // sd_avatar is absent, the first three lookups pass and id equals CourseViewIds.sd_avatar when
    // the throw below runs.
    missingId: {
      id = CourseViewIds.course_total_count;
      RelativeLayout courseTotalCount = (RelativeLayout) rootView.findViewById(id);
      if (courseTotalCount == null) {
        break missingId;
      }

      id = CourseViewIds.open_course_count;
      ImageView openCourseCount = (ImageView) rootView.findViewById(id);
      if (openCourseCount == null) {
        break missingId;
      }

      id = CourseViewIds.rl_avater;
      RelativeLayout rlAvater = (RelativeLayout) rootView.findViewById(id);
      if (rlAvater == null) {
        break missingId;
      }

      id = CourseViewIds.sd_avatar;
      // The cast throws ClassCastException if the view with this id exists but is not a
      // SimpleDraweeView, so the layout must declare that type here.
      SimpleDraweeView sdAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = CourseViewIds.tv_attend_course;
      TextView tvAttendCourse = (TextView) rootView.findViewById(id);
      if (tvAttendCourse == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must itself be a RelativeLayout, or
      // the cast throws.
      return new ViewStudyPlanBarBinding((RelativeLayout) rootView, courseTotalCount,
          openCourseCount, rlAvater, sdAvatar, tvAttendCourse);
    }
    // The resource name gives the message a readable id in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
