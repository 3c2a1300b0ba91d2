/*
 * Binds a small course row layout holding a go-to image and three text views for title, progress
 * and total progress. The inflate overloads create the tree and pass its root to bind, which looks
 * up the four children by ID in order. It throws naming the first missing one, or wraps all four
 * with the RelativeLayout root in an immutable holder.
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

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class NewQuestionCourseCellLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final TextView tvCourseProgress;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTotalProgress;

  private NewQuestionCourseCellLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoto, @NonNull TextView tvCourseProgress,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseTotalProgress) {
    this.rootView = rootView;
    this.ivGoto = ivGoto;
    this.tvCourseProgress = tvCourseProgress;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTotalProgress = tvCourseTotalProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewQuestionCourseCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewQuestionCourseCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row's own root, which bind
    // needs; a parent, if given, is only used for layout parameters until the optional addView
    // below.
    View root = inflater.inflate(LayoutIds.new_question_course_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewQuestionCourseCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw with id still set to the failed ID; for
    // example, a layout lacking tv_course_title stops on the third lookup and reports that name.
    missingId: {
      id = CourseViewIds.iv_goto;
      ImageView ivGoto = rootView.findViewById(id);
      if (ivGoto == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_progress;
      TextView tvCourseProgress = rootView.findViewById(id);
      if (tvCourseProgress == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_total_progress;
      TextView tvCourseTotalProgress = rootView.findViewById(id);
      if (tvCourseTotalProgress == null) {
        break missingId;
      }

      // Reached only when all four views were found; the layout's top element must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new NewQuestionCourseCellLayoutBinding((RelativeLayout) rootView, ivGoto,
          tvCourseProgress, tvCourseTitle, tvCourseTotalProgress);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
