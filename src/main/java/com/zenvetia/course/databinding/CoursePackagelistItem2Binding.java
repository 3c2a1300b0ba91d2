/*
 * Gives typed access to the views of the course_packagelist_item2 layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind takes the root itself
 * as coursePackagelistItemBg, looks up the remaining children in a fixed order, and calls the
 * private constructor only when all are found. Two ProgressBar and TextView pairs are exposed side
 * by side, one pair with Student and one with Teacher in their names. The first missing child
 * stops binding with a NullPointerException naming its resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class CoursePackagelistItem2Binding implements ViewBinding {
  /**
   * Private root; the same object is published as coursePackagelistItemBg, so both fields change
   * the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID: bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout coursePackagelistItemBg;

  @NonNull
  public final ImageView coursePackagelistItemIsExpiredImage;

  @NonNull
  public final ImageView coursePackagelistItemIvNext;

  /**
   * Declared as RelativeLayout, and bind assigns the findViewById result to this type. The view
   * with this ID must therefore be a RelativeLayout, or a ClassCastException is thrown.
   */
  @NonNull
  public final RelativeLayout coursePackagelistItemLl;

  /**
   * Paired with coursePackagelistItemTvStudentProgress; bind requires both to exist.
   */
  @NonNull
  public final ProgressBar coursePackagelistItemPbStudentProgress;

  @NonNull
  public final ProgressBar coursePackagelistItemPbTeacherProgress;

  @NonNull
  public final LinearLayout coursePackagelistItemStudent;

  @NonNull
  public final TextView coursePackagelistItemTvStudentProgress;

  @NonNull
  public final TextView coursePackagelistItemTvTeacherProgress;

  @NonNull
  public final TextView coursePackagelistItemTvTitle;

  /**
   * Private: instances come only from bind, which has checked every looked-up view for null first.
   */
  private CoursePackagelistItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coursePackagelistItemBg,
      @NonNull ImageView coursePackagelistItemIsExpiredImage,
      @NonNull ImageView coursePackagelistItemIvNext,
      @NonNull RelativeLayout coursePackagelistItemLl,
      @NonNull ProgressBar coursePackagelistItemPbStudentProgress,
      @NonNull ProgressBar coursePackagelistItemPbTeacherProgress,
      @NonNull LinearLayout coursePackagelistItemStudent,
      @NonNull TextView coursePackagelistItemTvStudentProgress,
      @NonNull TextView coursePackagelistItemTvTeacherProgress,
      @NonNull TextView coursePackagelistItemTvTitle) {
    this.rootView = rootView;
    this.coursePackagelistItemBg = coursePackagelistItemBg;
    this.coursePackagelistItemIsExpiredImage = coursePackagelistItemIsExpiredImage;
    this.coursePackagelistItemIvNext = coursePackagelistItemIvNext;
    this.coursePackagelistItemLl = coursePackagelistItemLl;
    this.coursePackagelistItemPbStudentProgress = coursePackagelistItemPbStudentProgress;
    this.coursePackagelistItemPbTeacherProgress = coursePackagelistItemPbTeacherProgress;
    this.coursePackagelistItemStudent = coursePackagelistItemStudent;
    this.coursePackagelistItemTvStudentProgress = coursePackagelistItemTvStudentProgress;
    this.coursePackagelistItemTvTeacherProgress = coursePackagelistItemTvTeacherProgress;
    this.coursePackagelistItemTvTitle = coursePackagelistItemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePackagelistItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false: the root stays unattached and gets no parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePackagelistItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind casts. Attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.course_packagelist_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePackagelistItem2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // id is set just before each search, so a break leaves it holding the first missing view's ID.
    // No id is set for the root, which needs no search.
    missingId: {
      // Cast before any lookup, so a non-RelativeLayout root fails with ClassCastException before
      // a missing child could be reported.
      RelativeLayout coursePackagelistItemBg = (RelativeLayout) rootView;

      id = CourseViewIds.course_packagelist_item_is_expired_image;
      ImageView coursePackagelistItemIsExpiredImage = rootView.findViewById(id);
      if (coursePackagelistItemIsExpiredImage == null) {
        break missingId;
      }

      id = CourseViewIds.course_packagelist_item_iv_next;
      ImageView coursePackagelistItemIvNext = rootView.findViewById(id);
      if (coursePackagelistItemIvNext == null) {
        break missingId;
      }

      id = CourseViewIds.course_packagelist_item_ll;
      RelativeLayout coursePackagelistItemLl = rootView.findViewById(id);
      if (coursePackagelistItemLl == null) {
        break missingId;
      }

      id = CourseViewIds.course_packagelist_item_pb_studentProgress;
      ProgressBar coursePackagelistItemPbStudentProgress = rootView.findViewById(id);
      if (coursePackagelistItemPbStudentProgress == null) {
        break missingId;
      }

      id = CourseViewIds.course_packagelist_item_pb_teacherProgress;
      ProgressBar coursePackagelistItemPbTeacherProgress = rootView.findViewById(id);
      if (coursePackagelistItemPbTeacherProgress == null) {
        break missingId;
      }

      id = CourseViewIds.course_packagelist_item_student;
      LinearLayout coursePackagelistItemStudent = rootView.findViewById(id);
      if (coursePackagelistItemStudent == null) {
        break missingId;
      }

      id = CourseViewIds.course_packagelist_item_tv_studentProgress;
      TextView coursePackagelistItemTvStudentProgress = rootView.findViewById(id);
      if (coursePackagelistItemTvStudentProgress == null) {
        break missingId;
      }

      id = CourseViewIds.course_packagelist_item_tv_teacherProgress;
      TextView coursePackagelistItemTvTeacherProgress = rootView.findViewById(id);
      if (coursePackagelistItemTvTeacherProgress == null) {
        break missingId;
      }

      id = CourseViewIds.course_packagelist_item_tv_title;
      TextView coursePackagelistItemTvTitle = rootView.findViewById(id);
      if (coursePackagelistItemTvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coursePackagelistItemBg.
      return new CoursePackagelistItem2Binding((RelativeLayout) rootView, coursePackagelistItemBg,
          coursePackagelistItemIsExpiredImage, coursePackagelistItemIvNext, coursePackagelistItemLl,
          coursePackagelistItemPbStudentProgress, coursePackagelistItemPbTeacherProgress,
          coursePackagelistItemStudent, coursePackagelistItemTvStudentProgress,
          coursePackagelistItemTvTeacherProgress, coursePackagelistItemTvTitle);
    }
    // Reached only through a break; getResourceName gives the package:type/name text of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
