/*
 * Gives typed access to the views of the video_more_dialog_vertical layout, so callers read fields
 * instead of calling findViewById again. Either inflate overload creates the layout's root and
 * passes it to bind. bind looks up fifteen child views by id, throws on the first one that is
 * absent, and otherwise builds the binding through the private constructor. Callers reach the root
 * through getRoot and the children through the public final fields, which never change after
 * construction.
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
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

public final class VideoMoreDialogVerticalBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind fills it by casting the view it receives
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewDialogCommonTitle commonTitle;

  @NonNull
  public final ImageView ivCourseTest;

  @NonNull
  public final ImageView ivEvaluateTeacher;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final ImageView ivSpeed;

  /**
   * Declared as the shadow library's ShadowConstraintLayout, unlike the LinearLayout rows beside
   * it; the view at this id must really be that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShadowConstraintLayout llCourseTest;

  @NonNull
  public final LinearLayout llEvaluateTeacher;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final ShadowConstraintLayout llSpeed;

  @NonNull
  public final RelativeLayout rlVertical;

  @NonNull
  public final TextView tvCourseTest;

  @NonNull
  public final TextView tvEvaluateTeacher;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvUnCompleteTest;

  /**
   * Private, so bind is the only way to build an instance, and every field is known to be non-null
   * before the object exists.
   */
  private VideoMoreDialogVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewDialogCommonTitle commonTitle, @NonNull ImageView ivCourseTest,
      @NonNull ImageView ivEvaluateTeacher, @NonNull ImageView ivFeedBack,
      @NonNull ImageView ivSpeed, @NonNull ShadowConstraintLayout llCourseTest,
      @NonNull LinearLayout llEvaluateTeacher, @NonNull LinearLayout llFeedBack,
      @NonNull ShadowConstraintLayout llSpeed, @NonNull RelativeLayout rlVertical,
      @NonNull TextView tvCourseTest, @NonNull TextView tvEvaluateTeacher,
      @NonNull TextView tvFeedBack, @NonNull TextView tvSpeed,
      @NonNull TextView tvUnCompleteTest) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivCourseTest = ivCourseTest;
    this.ivEvaluateTeacher = ivEvaluateTeacher;
    this.ivFeedBack = ivFeedBack;
    this.ivSpeed = ivSpeed;
    this.llCourseTest = llCourseTest;
    this.llEvaluateTeacher = llEvaluateTeacher;
    this.llFeedBack = llFeedBack;
    this.llSpeed = llSpeed;
    this.rlVertical = rlVertical;
    this.tvCourseTest = tvCourseTest;
    this.tvEvaluateTeacher = tvEvaluateTeacher;
    this.tvFeedBack = tvFeedBack;
    this.tvSpeed = tvSpeed;
    this.tvUnCompleteTest = tvUnCompleteTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root and attaches it nowhere.
   */
  @NonNull
  public static VideoMoreDialogVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used here only to build layout params for the root; when attachToParent is true,
   * parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static VideoMoreDialogVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // can cast; attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.video_more_dialog_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its subtree holds every id below and the
   * root itself is a RelativeLayout.
   */
  @NonNull
  public static VideoMoreDialogVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and only the first miss is reported: if common_title is found
      // but iv_course_test and tv_speed are both absent, the block is left with id still holding
      // iv_course_test.
      id = CourseViewIds.common_title;
      ViewDialogCommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = CourseViewIds.iv_course_test;
      ImageView ivCourseTest = rootView.findViewById(id);
      if (ivCourseTest == null) {
        break missingId;
      }

      id = CourseViewIds.iv_evaluate_teacher;
      ImageView ivEvaluateTeacher = rootView.findViewById(id);
      if (ivEvaluateTeacher == null) {
        break missingId;
      }

      id = CourseViewIds.iv_feed_back;
      ImageView ivFeedBack = rootView.findViewById(id);
      if (ivFeedBack == null) {
        break missingId;
      }

      id = CourseViewIds.iv_speed;
      ImageView ivSpeed = rootView.findViewById(id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = CourseViewIds.ll_course_test;
      ShadowConstraintLayout llCourseTest = rootView.findViewById(id);
      if (llCourseTest == null) {
        break missingId;
      }

      id = CourseViewIds.ll_evaluate_teacher;
      LinearLayout llEvaluateTeacher = rootView.findViewById(id);
      if (llEvaluateTeacher == null) {
        break missingId;
      }

      id = CourseViewIds.ll_feed_back;
      LinearLayout llFeedBack = rootView.findViewById(id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = CourseViewIds.ll_speed;
      ShadowConstraintLayout llSpeed = rootView.findViewById(id);
      if (llSpeed == null) {
        break missingId;
      }

      id = CourseViewIds.rl_vertical;
      RelativeLayout rlVertical = rootView.findViewById(id);
      if (rlVertical == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_test;
      TextView tvCourseTest = rootView.findViewById(id);
      if (tvCourseTest == null) {
        break missingId;
      }

      id = CourseViewIds.tv_evaluate_teacher;
      TextView tvEvaluateTeacher = rootView.findViewById(id);
      if (tvEvaluateTeacher == null) {
        break missingId;
      }

      id = CourseViewIds.tv_feed_back;
      TextView tvFeedBack = rootView.findViewById(id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = CourseViewIds.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = CourseViewIds.tv_un_complete_test;
      TextView tvUnCompleteTest = rootView.findViewById(id);
      if (tvUnCompleteTest == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; if the root is not a
      // RelativeLayout, the cast throws ClassCastException here.
      return new VideoMoreDialogVerticalBinding((RelativeLayout) rootView, commonTitle, ivCourseTest,
          ivEvaluateTeacher, ivFeedBack, ivSpeed, llCourseTest, llEvaluateTeacher, llFeedBack,
          llSpeed, rlVertical, tvCourseTest, tvEvaluateTeacher, tvFeedBack, tvSpeed,
          tvUnCompleteTest);
    }
    // Turns the numeric id into its package:type/name form for the message; this call throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
