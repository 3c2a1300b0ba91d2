/*
 * Holds typed references to the views of the study punch dialog layout, so callers avoid repeated
 * lookups. Callers get an instance either through inflate, which inflates the layout and hands its
 * root to bind, or by calling bind directly on a root that is already inflated. bind looks up each
 * required view by id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws, naming the first absent id. The root is exposed both through getRoot and as
 * rlStudy.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogStudyPunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lavFinish;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final RelativeLayout rlStudy;

  @NonNull
  public final TextView tvFinishTip;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvStudyTimeOver;

  @NonNull
  public final TextView tvStudyTimeTotal;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private DialogStudyPunchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lavFinish, @NonNull LinearLayout llDays,
      @NonNull RelativeLayout rlStudy, @NonNull TextView tvFinishTip, @NonNull TextView tvOver,
      @NonNull TextView tvShare, @NonNull TextView tvStudyTime, @NonNull TextView tvStudyTimeOver,
      @NonNull TextView tvStudyTimeTotal) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lavFinish = lavFinish;
    this.llDays = llDays;
    this.rlStudy = rlStudy;
    this.tvFinishTip = tvFinishTip;
    this.tvOver = tvOver;
    this.tvShare = tvShare;
    this.tvStudyTime = tvStudyTime;
    this.tvStudyTimeOver = tvStudyTimeOver;
    this.tvStudyTimeTotal = tvStudyTimeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyPunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is detached, and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the root by hand, so the
    // returned root is always the layout's own root rather than the parent; parent is still passed
    // so its layout params apply. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_study_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyPunchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // holding the first view not found; views after it in this order are never looked up.
    missingId: {
      id = CourseViewIds.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = CourseViewIds.lav_finish;
      LottieAnimationView lavFinish = (LottieAnimationView) rootView.findViewById(id);
      if (lavFinish == null) {
        break missingId;
      }

      id = CourseViewIds.ll_days;
      LinearLayout llDays = (LinearLayout) rootView.findViewById(id);
      if (llDays == null) {
        break missingId;
      }

      // rlStudy is the root itself rather than a child lookup, so rootView must be a
      // RelativeLayout or this cast throws ClassCastException.
      RelativeLayout rlStudy = (RelativeLayout) rootView;

      id = CourseViewIds.tv_finish_tip;
      TextView tvFinishTip = (TextView) rootView.findViewById(id);
      if (tvFinishTip == null) {
        break missingId;
      }

      id = CourseViewIds.tv_over;
      TextView tvOver = (TextView) rootView.findViewById(id);
      if (tvOver == null) {
        break missingId;
      }

      id = CourseViewIds.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = CourseViewIds.tv_study_time;
      TextView tvStudyTime = (TextView) rootView.findViewById(id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = CourseViewIds.tv_study_time_over;
      TextView tvStudyTimeOver = (TextView) rootView.findViewById(id);
      if (tvStudyTimeOver == null) {
        break missingId;
      }

      id = CourseViewIds.tv_study_time_total;
      TextView tvStudyTimeTotal = (TextView) rootView.findViewById(id);
      if (tvStudyTimeTotal == null) {
        break missingId;
      }

      return new DialogStudyPunchBinding((RelativeLayout) rootView, ivClose, lavFinish, llDays,
          rlStudy, tvFinishTip, tvOver, tvShare, tvStudyTime, tvStudyTimeOver, tvStudyTimeTotal);
    }
    // Reached only through a break; it turns the numeric id into its resource name so the
    // exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
