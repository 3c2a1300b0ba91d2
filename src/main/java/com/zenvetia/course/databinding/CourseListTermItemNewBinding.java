/*
 * Gives typed access to the views of the course_list_term_item_new layout, so item code can set
 * text and visibility without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind searches for each child ID in a fixed order and calls the private
 * constructor only after every search succeeds, so an instance never holds a null field. The root
 * is a LinearLayout and is published twice, through getRoot and as llItemCourse. A missing child
 * ends binding with a NullPointerException naming that child's resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.vipCourse.CircleStudyBar;

public final class CourseListTermItemNewBinding implements ViewBinding {
  /**
   * Same object as llItemCourse; kept private so callers reach it through getRoot with its
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleStudyBar circleBar;

  /**
   * Not found by ID: bind stores the cast root here, so changing this view changes the whole item.
   */
  @NonNull
  public final LinearLayout llItemCourse;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final RelativeLayout rlInStudy;

  @NonNull
  public final RelativeLayout rlUnStartCourse;

  @NonNull
  public final TextView tvAttendWarning;

  @NonNull
  public final TextView tvBikao;

  @NonNull
  public final TextView tvJiakao;

  @NonNull
  public final TextView tvPassScore;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTikao;

  @NonNull
  public final TextView tvXuankao;

  /**
   * Private, so instances come only from bind, after each lookup there has returned a non-null
   * view.
   */
  private CourseListTermItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleStudyBar circleBar, @NonNull LinearLayout llItemCourse,
      @NonNull LinearLayout llPass, @NonNull RelativeLayout rlInStudy,
      @NonNull RelativeLayout rlUnStartCourse, @NonNull TextView tvAttendWarning,
      @NonNull TextView tvBikao, @NonNull TextView tvJiakao, @NonNull TextView tvPassScore,
      @NonNull TextView tvProgress, @NonNull TextView tvSubjectName, @NonNull TextView tvTikao,
      @NonNull TextView tvXuankao) {
    this.rootView = rootView;
    this.circleBar = circleBar;
    this.llItemCourse = llItemCourse;
    this.llPass = llPass;
    this.rlInStudy = rlInStudy;
    this.rlUnStartCourse = rlUnStartCourse;
    this.tvAttendWarning = tvAttendWarning;
    this.tvBikao = tvBikao;
    this.tvJiakao = tvJiakao;
    this.tvPassScore = tvPassScore;
    this.tvProgress = tvProgress;
    this.tvSubjectName = tvSubjectName;
    this.tvTikao = tvTikao;
    this.tvXuankao = tvXuankao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListTermItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the root starts without them until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListTermItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies the root's layout parameters.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.course_list_term_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListTermItemNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // id is set before every search, so at a break it still holds the ID that was not found. If
    // circle_bar is absent, the error names it and no later view is searched.
    missingId: {
      id = CourseViewIds.circle_bar;
      CircleStudyBar circleBar = rootView.findViewById(id);
      if (circleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout; each findViewById
      // result below is likewise cast to the type it is assigned to.
      LinearLayout llItemCourse = (LinearLayout) rootView;

      id = CourseViewIds.ll_pass;
      LinearLayout llPass = rootView.findViewById(id);
      if (llPass == null) {
        break missingId;
      }

      id = CourseViewIds.rl_in_study;
      RelativeLayout rlInStudy = rootView.findViewById(id);
      if (rlInStudy == null) {
        break missingId;
      }

      id = CourseViewIds.rl_un_start_course;
      RelativeLayout rlUnStartCourse = rootView.findViewById(id);
      if (rlUnStartCourse == null) {
        break missingId;
      }

      id = CourseViewIds.tv_attend_warning;
      TextView tvAttendWarning = rootView.findViewById(id);
      if (tvAttendWarning == null) {
        break missingId;
      }

      id = CourseViewIds.tv_bikao;
      TextView tvBikao = rootView.findViewById(id);
      if (tvBikao == null) {
        break missingId;
      }

      id = CourseViewIds.tv_jiakao;
      TextView tvJiakao = rootView.findViewById(id);
      if (tvJiakao == null) {
        break missingId;
      }

      id = CourseViewIds.tv_pass_score;
      TextView tvPassScore = rootView.findViewById(id);
      if (tvPassScore == null) {
        break missingId;
      }

      id = CourseViewIds.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = CourseViewIds.tv_subject_name;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_tikao;
      TextView tvTikao = rootView.findViewById(id);
      if (tvTikao == null) {
        break missingId;
      }

      id = CourseViewIds.tv_xuankao;
      TextView tvXuankao = rootView.findViewById(id);
      if (tvXuankao == null) {
        break missingId;
      }

      return new CourseListTermItemNewBinding((LinearLayout) rootView, circleBar, llItemCourse,
          llPass, rlInStudy, rlUnStartCourse, tvAttendWarning, tvBikao, tvJiakao, tvPassScore,
          tvProgress, tvSubjectName, tvTikao, tvXuankao);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
