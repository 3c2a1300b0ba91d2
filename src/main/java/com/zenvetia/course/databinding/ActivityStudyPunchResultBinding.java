/*
 * Binds the study-punch result layout, holding typed references to nineteen required child views
 * and the RelativeLayout root. inflate creates the tree from LayoutIds.activity_study_punch_result
 * and calls bind. bind checks each id top to bottom and stops at the first one that is missing.
 * The private constructor then stores each view in a public final field, so callers can read but
 * never reassign them. An instance therefore exists only when every one of the nineteen views was
 * found with a compatible type.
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
import com.zenvetia.course.ui.vip.vipCourse.CircleStudyBar;

public final class ActivityStudyPunchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSignHead;

  /**
   * Typed as plain View, so any view class under line_divider passes; most other fields need the
   * exact declared class or a subclass.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llCurrentDay;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llGoCalendar;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * bind needs the view under re_study_punch to be a TextView or a subclass.
   */
  @NonNull
  public final TextView reStudyPunch;

  /**
   * Needs the view under result_progress to be a CircleStudyBar; a plain progress view under this
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final CircleStudyBar resultProgress;

  @NonNull
  public final RelativeLayout rlContinueSign;

  /**
   * Needs the view under sdv_sign_bg to be a Fresco SimpleDraweeView, so the layout must declare
   * that class for this id.
   */
  @NonNull
  public final SimpleDraweeView sdvSignBg;

  @NonNull
  public final ImageView studyPunchBack;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPunchDay;

  @NonNull
  public final TextView tvPunchGetTime;

  @NonNull
  public final TextView tvPunchMonth;

  @NonNull
  public final TextView tvPunchState;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvStudyTimeTotal;

  /**
   * Takes the nineteen views in the same order as the fields. Nine of them are TextViews, so the
   * compiler cannot catch two of those arguments being swapped; any reordering here must be
   * mirrored in the call at the end of bind.
   */
  private ActivityStudyPunchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSignHead, @NonNull View lineDivider,
      @NonNull LinearLayout llCurrentDay, @NonNull LinearLayout llDays,
      @NonNull LinearLayout llGoCalendar, @NonNull LinearLayout llProgress,
      @NonNull TextView reStudyPunch, @NonNull CircleStudyBar resultProgress,
      @NonNull RelativeLayout rlContinueSign, @NonNull SimpleDraweeView sdvSignBg,
      @NonNull ImageView studyPunchBack, @NonNull TextView tvLine, @NonNull TextView tvMinute,
      @NonNull TextView tvPunchDay, @NonNull TextView tvPunchGetTime,
      @NonNull TextView tvPunchMonth, @NonNull TextView tvPunchState,
      @NonNull TextView tvStudyTime, @NonNull TextView tvStudyTimeTotal) {
    this.rootView = rootView;
    this.flSignHead = flSignHead;
    this.lineDivider = lineDivider;
    this.llCurrentDay = llCurrentDay;
    this.llDays = llDays;
    this.llGoCalendar = llGoCalendar;
    this.llProgress = llProgress;
    this.reStudyPunch = reStudyPunch;
    this.resultProgress = resultProgress;
    this.rlContinueSign = rlContinueSign;
    this.sdvSignBg = sdvSignBg;
    this.studyPunchBack = studyPunchBack;
    this.tvLine = tvLine;
    this.tvMinute = tvMinute;
    this.tvPunchDay = tvPunchDay;
    this.tvPunchGetTime = tvPunchGetTime;
    this.tvPunchMonth = tvPunchMonth;
    this.tvPunchState = tvPunchState;
    this.tvStudyTime = tvStudyTime;
    this.tvStudyTimeTotal = tvStudyTimeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyPunchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPunchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so the value passed to bind is
    // always this layout's own root.
    View root = inflater.inflate(LayoutIds.activity_study_punch_result, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPunchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = CourseViewIds.fl_sign_head;
      // Lookups run top to bottom and stop at the first null, so views after a missing one are
      // never searched.
      FrameLayout flSignHead = rootView.findViewById(id);
      if (flSignHead == null) {
        break missingId;
      }

      id = CourseViewIds.line_divider;
      // findViewById also checks the root itself, so a root that carries this id would satisfy the
      // lookup.
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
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

      id = CourseViewIds.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = CourseViewIds.re_study_punch;
      TextView reStudyPunch = rootView.findViewById(id);
      if (reStudyPunch == null) {
        break missingId;
      }

      id = CourseViewIds.result_progress;
      // If this view is missing, id already holds CourseViewIds.result_progress when the block
      // exits, and the error names that resource, not any later one.
      CircleStudyBar resultProgress = rootView.findViewById(id);
      if (resultProgress == null) {
        break missingId;
      }

      id = CourseViewIds.rl_continue_sign;
      RelativeLayout rlContinueSign = rootView.findViewById(id);
      if (rlContinueSign == null) {
        break missingId;
      }

      id = CourseViewIds.sdv_sign_bg;
      SimpleDraweeView sdvSignBg = rootView.findViewById(id);
      if (sdvSignBg == null) {
        break missingId;
      }

      id = CourseViewIds.study_punch_back;
      // Needs an ImageView or a subclass under study_punch_back; a TextView there would throw
      // ClassCastException instead of the missing-view error.
      ImageView studyPunchBack = rootView.findViewById(id);
      if (studyPunchBack == null) {
        break missingId;
      }

      id = CourseViewIds.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = CourseViewIds.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = CourseViewIds.tv_punch_day;
      TextView tvPunchDay = rootView.findViewById(id);
      if (tvPunchDay == null) {
        break missingId;
      }

      id = CourseViewIds.tv_punch_get_time;
      TextView tvPunchGetTime = rootView.findViewById(id);
      if (tvPunchGetTime == null) {
        break missingId;
      }

      id = CourseViewIds.tv_punch_month;
      TextView tvPunchMonth = rootView.findViewById(id);
      if (tvPunchMonth == null) {
        break missingId;
      }

      id = CourseViewIds.tv_punch_state;
      TextView tvPunchState = rootView.findViewById(id);
      if (tvPunchState == null) {
        break missingId;
      }

      id = CourseViewIds.tv_study_time;
      TextView tvStudyTime = rootView.findViewById(id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = CourseViewIds.tv_study_time_total;
      // This is the last of nineteen checks; getting past it means every required view was found.
      TextView tvStudyTimeTotal = rootView.findViewById(id);
      if (tvStudyTimeTotal == null) {
        break missingId;
      }

      // Besides the nineteen children, the root must be a RelativeLayout, or this cast throws
      // after all lookups succeeded.
      return new ActivityStudyPunchResultBinding((RelativeLayout) rootView, flSignHead,
          lineDivider, llCurrentDay, llDays, llGoCalendar, llProgress, reStudyPunch, resultProgress,
          rlContinueSign, sdvSignBg, studyPunchBack, tvLine, tvMinute, tvPunchDay, tvPunchGetTime,
          tvPunchMonth, tvPunchState, tvStudyTime, tvStudyTimeTotal);
    }
    // Example: if fl_sign_head through ll_progress are found but re_study_punch is absent, id
    // equals CourseViewIds.re_study_punch here, and the message reports that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
