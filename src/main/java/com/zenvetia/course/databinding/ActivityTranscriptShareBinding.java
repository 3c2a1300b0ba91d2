/*
 * Holds typed references to the views of the transcript share screen, so callers need no
 * findViewById calls of their own. An instance comes from one of the inflate overloads or from
 * bind. inflate builds the tree from LayoutIds.activity_transcript_share and hands its root to
 * bind. bind looks up all 22 child views by id and calls the private constructor only when every
 * one is found. The root RelativeLayout and each child are kept in final fields, so an instance
 * stays tied to one fixed view tree.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.studyReport.views.YScrollView;

public final class ActivityTranscriptShareBinding implements ViewBinding {
  /**
   * The layout root. It is private, so callers reach it only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final SimpleDraweeView iconUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShareLogo;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ZenvetiaNoNetworkLayout noInfo;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlListen;

  @NonNull
  public final RelativeLayout rlLogo;

  /**
   * This is a RelativeLayout container, not a list; the RecyclerView for grades is ryGradeList
   * below.
   */
  @NonNull
  public final RelativeLayout ryExerciseCount;

  @NonNull
  public final RecyclerView ryGradeList;

  /**
   * The field is typed as YScrollView. If the layout puts another view class under
   * scrollview_share, the assignment in bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final YScrollView scrollviewShare;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvExamDate;

  @NonNull
  public final TextView tvExerciseCount;

  @NonNull
  public final TextView tvLevelTip;

  @NonNull
  public final TextView tvListenTime;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   * Parameter order must match the argument list in bind exactly: many parameters share a type,
   * and a swap would still compile.
   */
  private ActivityTranscriptShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnShare, @NonNull SimpleDraweeView iconUser, @NonNull ImageView ivBack,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivQrCode, @NonNull ImageView ivShareLogo,
      @NonNull LinearLayout llShare, @NonNull ZenvetiaNoNetworkLayout noInfo,
      @NonNull RelativeLayout rlCourse, @NonNull RelativeLayout rlListen,
      @NonNull RelativeLayout rlLogo, @NonNull RelativeLayout ryExerciseCount,
      @NonNull RecyclerView ryGradeList, @NonNull YScrollView scrollviewShare,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvCourseCount, @NonNull TextView tvExamDate,
      @NonNull TextView tvExerciseCount, @NonNull TextView tvLevelTip,
      @NonNull TextView tvListenTime, @NonNull TextView tvShareTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.iconUser = iconUser;
    this.ivBack = ivBack;
    this.ivLevelIcon = ivLevelIcon;
    this.ivQrCode = ivQrCode;
    this.ivShareLogo = ivShareLogo;
    this.llShare = llShare;
    this.noInfo = noInfo;
    this.rlCourse = rlCourse;
    this.rlListen = rlListen;
    this.rlLogo = rlLogo;
    this.ryExerciseCount = ryExerciseCount;
    this.ryGradeList = ryGradeList;
    this.scrollviewShare = scrollviewShare;
    this.toolbar = toolbar;
    this.tvCourseCount = tvCourseCount;
    this.tvExamDate = tvExamDate;
    this.tvExerciseCount = tvExerciseCount;
    this.tvLevelTip = tvLevelTip;
    this.tvListenTime = tvListenTime;
    this.tvShareTitle = tvShareTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the XML root element are not applied.
   */
  @NonNull
  public static ActivityTranscriptShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranscriptShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it. Attaching is
    // left false here and done by hand below, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(LayoutIds.activity_transcript_share, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout, since it is cast at the end. It must also contain
   * all 22 ids, because findViewById checks rootView and searches its whole subtree.
   */
  @NonNull
  public static ActivityTranscriptShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error code,
    // while id keeps the last id tried. Only the return inside the block skips the throw.
    missingId: {
      id = CourseViewIds.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = CourseViewIds.icon_user;
      SimpleDraweeView iconUser = rootView.findViewById(id);
      if (iconUser == null) {
        break missingId;
      }

      // Checks run in field order. If both iv_back and tv_user_name are absent, the error names
      // iv_back, and the later lookups never run.
      id = CourseViewIds.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = CourseViewIds.iv_level_icon;
      ImageView ivLevelIcon = rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = CourseViewIds.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = CourseViewIds.iv_share_logo;
      ImageView ivShareLogo = rootView.findViewById(id);
      if (ivShareLogo == null) {
        break missingId;
      }

      id = CourseViewIds.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = CourseViewIds.no_info;
      ZenvetiaNoNetworkLayout noInfo = rootView.findViewById(id);
      if (noInfo == null) {
        break missingId;
      }

      id = CourseViewIds.rl_course;
      RelativeLayout rlCourse = rootView.findViewById(id);
      if (rlCourse == null) {
        break missingId;
      }

      id = CourseViewIds.rl_listen;
      RelativeLayout rlListen = rootView.findViewById(id);
      if (rlListen == null) {
        break missingId;
      }

      id = CourseViewIds.rl_logo;
      RelativeLayout rlLogo = rootView.findViewById(id);
      if (rlLogo == null) {
        break missingId;
      }

      id = CourseViewIds.ry_exercise_count;
      RelativeLayout ryExerciseCount = rootView.findViewById(id);
      if (ryExerciseCount == null) {
        break missingId;
      }

      id = CourseViewIds.ry_grade_list;
      RecyclerView ryGradeList = rootView.findViewById(id);
      if (ryGradeList == null) {
        break missingId;
      }

      id = CourseViewIds.scrollview_share;
      YScrollView scrollviewShare = rootView.findViewById(id);
      if (scrollviewShare == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_exam_date;
      TextView tvExamDate = rootView.findViewById(id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = CourseViewIds.tv_exercise_count;
      TextView tvExerciseCount = rootView.findViewById(id);
      if (tvExerciseCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_level_tip;
      TextView tvLevelTip = rootView.findViewById(id);
      if (tvLevelTip == null) {
        break missingId;
      }

      id = CourseViewIds.tv_listen_time;
      TextView tvListenTime = rootView.findViewById(id);
      if (tvListenTime == null) {
        break missingId;
      }

      id = CourseViewIds.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = CourseViewIds.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of another class fails here,
      // even after all lookups have passed.
      return new ActivityTranscriptShareBinding((RelativeLayout) rootView, btnShare, iconUser,
          ivBack, ivLevelIcon, ivQrCode, ivShareLogo, llShare, noInfo, rlCourse, rlListen, rlLogo,
          ryExerciseCount, ryGradeList, scrollviewShare, toolbar, tvCourseCount, tvExamDate,
          tvExerciseCount, tvLevelTip, tvListenTime, tvShareTitle, tvUserName);
    }
    // Reached only by a break, so id is the failing lookup's id. getResourceName turns the number
    // into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull return of bind and of both inflate
    // overloads always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
