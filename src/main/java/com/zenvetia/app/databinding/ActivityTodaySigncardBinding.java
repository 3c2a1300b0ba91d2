/*
 * Wraps the root of the activity_today_signcard layout and hands out typed references to its
 * calendar, top bar, day and srmb text views, scroll view and no-network view. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which looks up each required child by id and throws if one is
 * absent. Once built, the object holds fixed references and does no further lookups.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.ui.setting.SignCardCalendarView;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.shangxue.youtu.R;

public final class ActivityTodaySigncardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SignCardCalendarView calendarView;

  @NonNull
  public final RelativeLayout activityTodaySigncardRlTop;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvSrmb;

  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNetworkView;

  /**
   * Called from bind only after every view has been found, so none of the stored references is
   * null.
   */
  private ActivityTodaySigncardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityTodaySigncardIvSignrecord,
      @NonNull RelativeLayout activityTodaySigncardRlTop,
      @NonNull TextView activityTodaySigncardTvDays, @NonNull TextView activityTodaySigncardTvSrmb,
      @NonNull SignCardCalendarView activityTodaySigncardViewCalendar,
      @NonNull ScrollView mainView, @NonNull ToolbarBinding toolbar,
      @NonNull ZenvetiaNoNetworkLayout viewNoNetwork) {
    this.rootView = rootView;
    this.calendarView = activityTodaySigncardViewCalendar;
    this.activityTodaySigncardRlTop = activityTodaySigncardRlTop;
    this.tvDays = activityTodaySigncardTvDays;
    this.tvSrmb = activityTodaySigncardTvSrmb;
    this.mainView = mainView;
    this.noNetworkView = viewNoNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodaySigncardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodaySigncardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters and attaching happens explicitly below. Passing true for attachToParent with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_today_signcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodaySigncardBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.activity_today_signcard_iv_signrecord;
      ImageView activityTodaySigncardIvSignrecord = rootView.findViewById(id);
      if (activityTodaySigncardIvSignrecord == null) {
        break missingId;
      }

      id = R.id.activity_today_signcard_rl_top;
      RelativeLayout activityTodaySigncardRlTop = rootView.findViewById(id);
      if (activityTodaySigncardRlTop == null) {
        break missingId;
      }

      id = R.id.activity_today_signcard_tv_days;
      TextView activityTodaySigncardTvDays = rootView.findViewById(id);
      if (activityTodaySigncardTvDays == null) {
        break missingId;
      }

      id = R.id.activity_today_signcard_tv_srmb;
      TextView activityTodaySigncardTvSrmb = rootView.findViewById(id);
      if (activityTodaySigncardTvSrmb == null) {
        break missingId;
      }

      id = R.id.activity_today_signcard_view_calendar;
      SignCardCalendarView activityTodaySigncardViewCalendar = rootView.findViewById(id);
      if (activityTodaySigncardViewCalendar == null) {
        break missingId;
      }

      id = R.id.main_view;
      ScrollView mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar view is wrapped in its own ToolbarBinding, which does its own child lookups,
      // rather than being kept as a plain view.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_no_network;
      ZenvetiaNoNetworkLayout viewNoNetwork = rootView.findViewById(id);
      if (viewNoNetwork == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a RelativeLayout; any other root type fails
      // here with ClassCastException, not with the missing-view message.
      return new ActivityTodaySigncardBinding((RelativeLayout) rootView,
          activityTodaySigncardIvSignrecord, activityTodaySigncardRlTop,
          activityTodaySigncardTvDays, activityTodaySigncardTvSrmb,
          activityTodaySigncardViewCalendar, mainView, binding_toolbar, viewNoNetwork);
    }
    // Reached only through a break. For example, a layout without view_no_network fails with a
    // message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
