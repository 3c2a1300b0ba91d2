/*
 * Wraps one inflated layout rooted at a RelativeLayout and exposes twelve required views as final
 * fields. Eleven of them are plain views. The toolbar is wrapped in a nested ToolbarBinding.
 * Control always flows inflate to bind to the private constructor, and bind either returns a fully
 * populated binding or throws.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.view.InviteIntroductionView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InviteIntroductionView activityNewVideoIivAdInvite;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView tvExamCount;

  @NonNull
  public final TextView tvThirdCount;

  @NonNull
  public final View viewLeftRed;

  @NonNull
  public final View viewRightRed;

  @NonNull
  public final View viewThirdRed;

  /**
   * Receives the root plus twelve views already verified non-null by bind; no checks are repeated
   * here.
   */
  private ActivityChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull InviteIntroductionView activityNewVideoIivAdInvite,
      @NonNull FrameLayout flContent, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull RelativeLayout rlThird,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvChapterCount,
      @NonNull TextView tvExamCount, @NonNull TextView tvThirdCount, @NonNull View viewLeftRed,
      @NonNull View viewRightRed, @NonNull View viewThirdRed) {
    this.rootView = rootView;
    this.activityNewVideoIivAdInvite = activityNewVideoIivAdInvite;
    this.flContent = flContent;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlThird = rlThird;
    this.toolbar = toolbar;
    this.tvChapterCount = tvChapterCount;
    this.tvExamCount = tvExamCount;
    this.tvThirdCount = tvThirdCount;
    this.viewLeftRed = viewLeftRed;
    this.viewRightRed = viewRightRed;
    this.viewThirdRed = viewThirdRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The addView below does the attaching
    // and fails on a null parent if attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterBinding bind(@NonNull View rootView) {
    // Each lookup overwrites this before calling findViewById, so on a break it holds the id of
    // the first view that came back null.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw twelve times.
    missingId: {
      id = CourseViewIds.activity_new_video_iiv_ad_invite;
      InviteIntroductionView activityNewVideoIivAdInvite = rootView.findViewById(id);
      if (activityNewVideoIivAdInvite == null) {
        break missingId;
      }

      id = CourseViewIds.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = CourseViewIds.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = CourseViewIds.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = CourseViewIds.rl_third;
      RelativeLayout rlThird = rootView.findViewById(id);
      if (rlThird == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Looked up as a plain View so it can be passed to the nested binding below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining eight lookups, so any error it raises surfaces
      // before a later missing view could be reported.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The lookups from here on follow the same pattern; changing their order changes which view
      // is named when more than one is missing.
      id = CourseViewIds.tv_chapter_count;
      TextView tvChapterCount = rootView.findViewById(id);
      if (tvChapterCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_exam_count;
      TextView tvExamCount = rootView.findViewById(id);
      if (tvExamCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_third_count;
      TextView tvThirdCount = rootView.findViewById(id);
      if (tvThirdCount == null) {
        break missingId;
      }

      id = CourseViewIds.view_left_red;
      View viewLeftRed = rootView.findViewById(id);
      if (viewLeftRed == null) {
        break missingId;
      }

      id = CourseViewIds.view_right_red;
      View viewRightRed = rootView.findViewById(id);
      if (viewRightRed == null) {
        break missingId;
      }

      id = CourseViewIds.view_third_red;
      View viewThirdRed = rootView.findViewById(id);
      if (viewThirdRed == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException here even after every lookup has succeeded.
      return new ActivityChapterBinding((RelativeLayout) rootView, activityNewVideoIivAdInvite,
          flContent, rlLeft, rlRight, rlThird, binding_toolbar, tvChapterCount, tvExamCount,
          tvThirdCount, viewLeftRed, viewRightRed, viewThirdRed);
    }
    // Turns the stored numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
