/*
 * Inflates or binds the dialog_exam_setting layout and keeps fourteen of its views, which are
 * image, linear-layout and text views, in final fields. Inflating always runs through bind, which
 * looks up thirteen ids in a fixed order and aborts at the first one missing. The root itself
 * becomes rlExamSettingDialog. Every field is checked for null before the private constructor
 * runs, so a returned binding has no null views.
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

public final class DialogExamSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExamModeOpen;

  @NonNull
  public final ImageView ivExamSettingClose;

  @NonNull
  public final ImageView ivSetDayMode;

  @NonNull
  public final ImageView ivSetNightMode;

  @NonNull
  public final LinearLayout llDayMode;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llNightMode;

  /**
   * Not looked up by id: bind casts the root view into this field.
   */
  @NonNull
  public final RelativeLayout rlExamSettingDialog;

  @NonNull
  public final TextView tvDayMode;

  @NonNull
  public final TextView tvExamSetting;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNightMode;

  /**
   * Declared as a TextView, so the view with this id in the layout must be a TextView, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView viewSettingDivider;

  /**
   * Arguments are stored unchanged; callers must pass them in the parameter order, because several
   * share a type and a swap would compile.
   */
  private DialogExamSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExamModeOpen, @NonNull ImageView ivExamSettingClose,
      @NonNull ImageView ivSetDayMode, @NonNull ImageView ivSetNightMode,
      @NonNull LinearLayout llDayMode, @NonNull LinearLayout llMode, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llNightMode, @NonNull RelativeLayout rlExamSettingDialog,
      @NonNull TextView tvDayMode, @NonNull TextView tvExamSetting, @NonNull TextView tvNext,
      @NonNull TextView tvNightMode, @NonNull TextView viewSettingDivider) {
    this.rootView = rootView;
    this.ivExamModeOpen = ivExamModeOpen;
    this.ivExamSettingClose = ivExamSettingClose;
    this.ivSetDayMode = ivSetDayMode;
    this.ivSetNightMode = ivSetNightMode;
    this.llDayMode = llDayMode;
    this.llMode = llMode;
    this.llNext = llNext;
    this.llNightMode = llNightMode;
    this.rlExamSettingDialog = rlExamSettingDialog;
    this.tvDayMode = tvDayMode;
    this.tvExamSetting = tvExamSetting;
    this.tvNext = tvNext;
    this.tvNightMode = tvNightMode;
    this.viewSettingDivider = viewSettingDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately keeps bind's input the
    // inflated root, not the parent that inflate would otherwise return.
    View root = inflater.inflate(LayoutIds.dialog_exam_setting, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants. A view of the wrong class for its field throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static DialogExamSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = CourseViewIds.iv_exam_mode_open;
      ImageView ivExamModeOpen = rootView.findViewById(id);
      if (ivExamModeOpen == null) {
        // Breaking out skips all later lookups, so only the first missing id is reported even if
        // several are absent.
        break missingId;
      }

      id = CourseViewIds.iv_exam_setting_close;
      ImageView ivExamSettingClose = rootView.findViewById(id);
      if (ivExamSettingClose == null) {
        break missingId;
      }

      id = CourseViewIds.iv_set_day_mode;
      ImageView ivSetDayMode = rootView.findViewById(id);
      if (ivSetDayMode == null) {
        break missingId;
      }

      id = CourseViewIds.iv_set_night_mode;
      ImageView ivSetNightMode = rootView.findViewById(id);
      if (ivSetNightMode == null) {
        break missingId;
      }

      id = CourseViewIds.ll_day_mode;
      LinearLayout llDayMode = rootView.findViewById(id);
      if (llDayMode == null) {
        break missingId;
      }

      id = CourseViewIds.ll_mode;
      LinearLayout llMode = rootView.findViewById(id);
      if (llMode == null) {
        break missingId;
      }

      id = CourseViewIds.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = CourseViewIds.ll_night_mode;
      LinearLayout llNightMode = rootView.findViewById(id);
      if (llNightMode == null) {
        break missingId;
      }

      // Reached only after the eight lookups above succeed; a root that is not a RelativeLayout
      // then throws ClassCastException before the text views are checked.
      RelativeLayout rlExamSettingDialog = (RelativeLayout) rootView;

      id = CourseViewIds.tv_day_mode;
      TextView tvDayMode = rootView.findViewById(id);
      if (tvDayMode == null) {
        break missingId;
      }

      id = CourseViewIds.tv_exam_setting;
      TextView tvExamSetting = rootView.findViewById(id);
      if (tvExamSetting == null) {
        break missingId;
      }

      id = CourseViewIds.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = CourseViewIds.tv_night_mode;
      TextView tvNightMode = rootView.findViewById(id);
      if (tvNightMode == null) {
        break missingId;
      }

      id = CourseViewIds.view_setting_divider;
      TextView viewSettingDivider = rootView.findViewById(id);
      if (viewSettingDivider == null) {
        break missingId;
      }

      return new DialogExamSettingBinding((RelativeLayout) rootView, ivExamModeOpen,
          ivExamSettingClose, ivSetDayMode, ivSetNightMode, llDayMode, llMode, llNext, llNightMode,
          rlExamSettingDialog, tvDayMode, tvExamSetting, tvNext, tvNightMode, viewSettingDivider);
    }
    // For example, if ll_next is absent, id was last set to ll_next, so the message names that
    // entry and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
