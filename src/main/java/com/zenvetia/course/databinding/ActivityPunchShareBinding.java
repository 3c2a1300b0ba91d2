/*
 * Binds the activity_punch_share layout, whose root is a LinearLayout, to 23 typed views. These
 * are one FrameLayout, one ImageView, three LinearLayouts, three RelativeLayouts, two
 * SimpleDraweeViews and 13 TextViews. Either inflate overload ends in bind, which resolves the IDs
 * one by one in a fixed order. It constructs the binding only once all 23 are found, and a single
 * missing view aborts the whole binding with an exception naming it. Callers read the public final
 * fields directly, and nothing here sets text, images or listeners.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityPunchShareBinding implements ViewBinding {
  /**
   * The root passed to bind, kept so that getRoot can return the whole tree for placing on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSignHead;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCurrentDay;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llGoCalendar;

  @NonNull
  public final RelativeLayout rlContinueSign;

  @NonNull
  public final RelativeLayout rlShareBottom;

  @NonNull
  public final RelativeLayout rlShareView;

  @NonNull
  public final SimpleDraweeView sdPunchAvatar;

  @NonNull
  public final SimpleDraweeView sdvSignBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPunchDay;

  @NonNull
  public final TextView tvPunchMonth;

  @NonNull
  public final TextView tvSaveLocal;

  @NonNull
  public final TextView tvSelfShare;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvStudyTimeOver;

  @NonNull
  public final TextView tvStudyTimeTotal;

  @NonNull
  public final TextView tvTimelineShare;

  @NonNull
  public final TextView tvWechatShare;

  /**
   * Takes the root and all 23 views already resolved. Because it is private, it cannot be reached
   * with a missing view.
   */
  private ActivityPunchShareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSignHead, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llCurrentDay, @NonNull LinearLayout llDays,
      @NonNull LinearLayout llGoCalendar, @NonNull RelativeLayout rlContinueSign,
      @NonNull RelativeLayout rlShareBottom, @NonNull RelativeLayout rlShareView,
      @NonNull SimpleDraweeView sdPunchAvatar, @NonNull SimpleDraweeView sdvSignBg,
      @NonNull TextView tvCancel, @NonNull TextView tvLogo, @NonNull TextView tvNickName,
      @NonNull TextView tvOver, @NonNull TextView tvPunchDay, @NonNull TextView tvPunchMonth,
      @NonNull TextView tvSaveLocal, @NonNull TextView tvSelfShare, @NonNull TextView tvStudyTime,
      @NonNull TextView tvStudyTimeOver, @NonNull TextView tvStudyTimeTotal,
      @NonNull TextView tvTimelineShare, @NonNull TextView tvWechatShare) {
    this.rootView = rootView;
    this.flSignHead = flSignHead;
    this.ivLogo = ivLogo;
    this.llCurrentDay = llCurrentDay;
    this.llDays = llDays;
    this.llGoCalendar = llGoCalendar;
    this.rlContinueSign = rlContinueSign;
    this.rlShareBottom = rlShareBottom;
    this.rlShareView = rlShareView;
    this.sdPunchAvatar = sdPunchAvatar;
    this.sdvSignBg = sdvSignBg;
    this.tvCancel = tvCancel;
    this.tvLogo = tvLogo;
    this.tvNickName = tvNickName;
    this.tvOver = tvOver;
    this.tvPunchDay = tvPunchDay;
    this.tvPunchMonth = tvPunchMonth;
    this.tvSaveLocal = tvSaveLocal;
    this.tvSelfShare = tvSelfShare;
    this.tvStudyTime = tvStudyTime;
    this.tvStudyTimeOver = tvStudyTimeOver;
    this.tvStudyTimeTotal = tvStudyTimeTotal;
    this.tvTimelineShare = tvTimelineShare;
    this.tvWechatShare = tvWechatShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left unattached and gets no parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityPunchShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root. With true, the inflater
    // would return the parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(LayoutIds.activity_punch_share, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPunchShareBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its ID into id first. Whichever check fails leaves id naming that
    // view for the error path after the block.
    missingId: {
      id = CourseViewIds.fl_sign_head;
      FrameLayout flSignHead = rootView.findViewById(id);
      if (flSignHead == null) {
        break missingId;
      }

      id = CourseViewIds.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = CourseViewIds.ll_current_day;
      LinearLayout llCurrentDay = rootView.findViewById(id);
      if (llCurrentDay == null) {
        break missingId;
      }

      id = CourseViewIds.ll_days;
      LinearLayout llDays = rootView.findViewById(id);
      if (llDays == null) {
        break missingId;
      }

      id = CourseViewIds.ll_go_calendar;
      LinearLayout llGoCalendar = rootView.findViewById(id);
      if (llGoCalendar == null) {
        break missingId;
      }

      id = CourseViewIds.rl_continue_sign;
      RelativeLayout rlContinueSign = rootView.findViewById(id);
      if (rlContinueSign == null) {
        break missingId;
      }

      id = CourseViewIds.rl_share_bottom;
      RelativeLayout rlShareBottom = rootView.findViewById(id);
      if (rlShareBottom == null) {
        break missingId;
      }

      id = CourseViewIds.rl_share_view;
      RelativeLayout rlShareView = rootView.findViewById(id);
      if (rlShareView == null) {
        break missingId;
      }

      // findViewById takes its return type from the local variable. A view with this ID but of
      // another class makes the assignment throw ClassCastException instead of breaking out.
      id = CourseViewIds.sd_punch_avatar;
      SimpleDraweeView sdPunchAvatar = rootView.findViewById(id);
      if (sdPunchAvatar == null) {
        break missingId;
      }

      id = CourseViewIds.sdv_sign_bg;
      SimpleDraweeView sdvSignBg = rootView.findViewById(id);
      if (sdvSignBg == null) {
        break missingId;
      }

      id = CourseViewIds.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = CourseViewIds.tv_logo;
      TextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = CourseViewIds.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_over;
      TextView tvOver = rootView.findViewById(id);
      if (tvOver == null) {
        break missingId;
      }

      // Lookups follow alphabetical ID order. When several views are absent, the one earliest in
      // this sequence is the one reported.
      id = CourseViewIds.tv_punch_day;
      TextView tvPunchDay = rootView.findViewById(id);
      if (tvPunchDay == null) {
        break missingId;
      }

      id = CourseViewIds.tv_punch_month;
      TextView tvPunchMonth = rootView.findViewById(id);
      if (tvPunchMonth == null) {
        break missingId;
      }

      id = CourseViewIds.tv_save_local;
      TextView tvSaveLocal = rootView.findViewById(id);
      if (tvSaveLocal == null) {
        break missingId;
      }

      id = CourseViewIds.tv_self_share;
      TextView tvSelfShare = rootView.findViewById(id);
      if (tvSelfShare == null) {
        break missingId;
      }

      id = CourseViewIds.tv_study_time;
      TextView tvStudyTime = rootView.findViewById(id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = CourseViewIds.tv_study_time_over;
      TextView tvStudyTimeOver = rootView.findViewById(id);
      if (tvStudyTimeOver == null) {
        break missingId;
      }

      id = CourseViewIds.tv_study_time_total;
      TextView tvStudyTimeTotal = rootView.findViewById(id);
      if (tvStudyTimeTotal == null) {
        break missingId;
      }

      id = CourseViewIds.tv_timeline_share;
      TextView tvTimelineShare = rootView.findViewById(id);
      if (tvTimelineShare == null) {
        break missingId;
      }

      id = CourseViewIds.tv_wechat_share;
      TextView tvWechatShare = rootView.findViewById(id);
      if (tvWechatShare == null) {
        break missingId;
      }

      // Only reached after all 23 checks pass. The LinearLayout cast fails with ClassCastException
      // when bind is given a root of another class.
      return new ActivityPunchShareBinding((LinearLayout) rootView, flSignHead, ivLogo,
          llCurrentDay, llDays, llGoCalendar, rlContinueSign, rlShareBottom, rlShareView,
          sdPunchAvatar, sdvSignBg, tvCancel, tvLogo, tvNickName, tvOver, tvPunchDay, tvPunchMonth,
          tvSaveLocal, tvSelfShare, tvStudyTime, tvStudyTimeOver, tvStudyTimeTotal, tvTimelineShare,
          tvWechatShare);
    }
    // Example: if tv_save_local and tv_wechat_share are both missing, the checks stop at
    // tv_save_local, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either an instance with every field set or this exception, never a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
