/*
 * Binds the landscape more-options dialog layout, in which every listed view is required. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks up each id in a
 * fixed order inside a labeled block, storing the current id before each lookup. If all are found
 * it returns a binding with every field non-null. The first absent view exits the block, and bind
 * throws with that view's resource name, so no binding is created with a missing view.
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

/**
 * 视频横屏 更多弹框里面，包含四个按钮：
 * 显示课后测试，
 * 反馈
 * 教师评价
 * 开启悬浮窗
 */
public final class VideoMoreDialogLandBinding implements ViewBinding {
  /**
   * Narrowed to RelativeLayout, so bind only succeeds on a tree whose root is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every lookup in bind, this one is typed by assignment, so a view of another class under
   * this id fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ViewDialogCommonTitle commonTitle;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivCourseTest;

  @NonNull
  public final ImageView ivEvaluateTeacher;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final ImageView ivSmallWindow;

  @NonNull
  public final ShadowConstraintLayout llCourseTest;

  @NonNull
  public final LinearLayout llEvaluateTeacher;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llHorizontalIcons;

  @NonNull
  public final RelativeLayout rlHorizontal;

  @NonNull
  public final TextView tvCourseTest;


  @NonNull
  public final TextView tvEvaluateTeacher;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvSmallWindow;

  @NonNull
  public final TextView tvUnCompleteTest;

  private VideoMoreDialogLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewDialogCommonTitle commonTitle, @NonNull View dividerLine,
      @NonNull ImageView ivCourseTest, @NonNull ImageView ivEvaluateTeacher,
      @NonNull ImageView ivFeedBack, @NonNull ImageView ivSmallWindow,
      @NonNull ShadowConstraintLayout llCourseTest, @NonNull LinearLayout llEvaluateTeacher,
      @NonNull LinearLayout llFeedBack, @NonNull LinearLayout llHorizontalIcons,
      @NonNull RelativeLayout rlHorizontal, @NonNull TextView tvCourseTest,
      @NonNull TextView tvEvaluateTeacher, @NonNull TextView tvFeedBack,
      @NonNull TextView tvSmallWindow, @NonNull TextView tvUnCompleteTest) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.dividerLine = dividerLine;
    this.ivCourseTest = ivCourseTest;
    this.ivEvaluateTeacher = ivEvaluateTeacher;
    this.ivFeedBack = ivFeedBack;
    this.ivSmallWindow = ivSmallWindow;
    this.llCourseTest = llCourseTest;
    this.llEvaluateTeacher = llEvaluateTeacher;
    this.llFeedBack = llFeedBack;
    this.llHorizontalIcons = llHorizontalIcons;
    this.rlHorizontal = rlHorizontal;
    this.tvCourseTest = tvCourseTest;
    this.tvEvaluateTeacher = tvEvaluateTeacher;
    this.tvFeedBack = tvFeedBack;
    this.tvSmallWindow = tvSmallWindow;
    this.tvUnCompleteTest = tvUnCompleteTest;
  }

  /**
   * Returned as RelativeLayout, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMoreDialogLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same attach rule as the other overload pattern: parent only supplies layout params unless
   * attachToParent is true, and in that case it must be non-null.
   */
  @NonNull
  public static VideoMoreDialogLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.video_more_dialog_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only after all lookups succeed, so a missing child is
   * reported before a wrong root type would be.
   */
  @NonNull
  public static VideoMoreDialogLandBinding bind(@NonNull View rootView) {
    // Every view is required; the first one that is missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block, id still holds the
    // one that was not found. The label and the String declared after the block are both named
    // missingId; Java keeps labels and variables in separate namespaces.
    missingId: {
      id = CourseViewIds.common_title;
      ViewDialogCommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      // Example: if common_title is found but divider_line is not, the break here leaves id equal
      // to divider_line. The remaining lookups are skipped, and the error message names
      // divider_line.
      id = CourseViewIds.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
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

      id = CourseViewIds.iv_small_window;
      ImageView ivSmallWindow = rootView.findViewById(id);
      if (ivSmallWindow == null) {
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

      id = CourseViewIds.ll_horizontal_icons;
      LinearLayout llHorizontalIcons = rootView.findViewById(id);
      if (llHorizontalIcons == null) {
        break missingId;
      }

      id = CourseViewIds.rl_horizontal;
      RelativeLayout rlHorizontal = rootView.findViewById(id);
      if (rlHorizontal == null) {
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

      id = CourseViewIds.tv_small_window;
      TextView tvSmallWindow = rootView.findViewById(id);
      if (tvSmallWindow == null) {
        break missingId;
      }

      id = CourseViewIds.tv_un_complete_test;
      TextView tvUnCompleteTest = rootView.findViewById(id);
      if (tvUnCompleteTest == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned a view.
      return new VideoMoreDialogLandBinding((RelativeLayout) rootView, commonTitle, dividerLine,
          ivCourseTest, ivEvaluateTeacher, ivFeedBack, ivSmallWindow, llCourseTest,
          llEvaluateTeacher, llFeedBack, llHorizontalIcons, rlHorizontal, tvCourseTest,
          tvEvaluateTeacher, tvFeedBack, tvSmallWindow, tvUnCompleteTest);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string and throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
