/*
 * Inflates the settings screen layout and resolves its child views by ID into typed final fields,
 * so screen code reaches each row, switch and label without its own lookups. Both inflate
 * overloads end in bind, which checks every required view in a fixed order, binds the toolbar
 * through its own ToolbarBinding, and builds the instance through the private constructor. If any
 * view is absent, bind throws a NullPointerException naming the resource instead of returning a
 * partly filled object. Fields are set once in the constructor and never reassigned, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.zenvetia.app.databinding;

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

import com.zenvetia.app.ui.customview.PickerView;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.shangxue.youtu.R;

/**
 * One instance belongs to one inflated tree; binding the same root again produces a separate
 * object pointing at the same views.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the root view to LinearLayout, so the layout's
   * top element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound from activity_about_us; field names do not follow the layout IDs, so check bind for the
   * ID behind each field before renaming anything in the XML.
   */
  @NonNull
  public final RelativeLayout aboutUs;

  /**
   * Bound from tv_cache_size, which bind looks up last, after the toolbar.
   */
  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final RelativeLayout clearCacheLayout;

  @NonNull
  public final RelativeLayout communityLayout;

  /**
   * Bound from sb_course_tip; SwitchButton is the core module's custom switch view.
   */
  @NonNull
  public final SwitchButton courseTipSwitch;

  @NonNull
  public final RelativeLayout gradeLayout;

  /**
   * Bound from sv_gprs_tip, which uses the sv prefix instead of sb like the other switches.
   */
  @NonNull
  public final SwitchButton gprsTipSwitch;

  /**
   * Bound from activity_stetting_out_btn; the ID is spelled that way in the lookup, so the layout
   * must use the same spelling.
   */
  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final SwitchButton messageTipSwitch;

  @NonNull
  public final SwitchButton postMessageTipSwitch;

  @NonNull
  public final SwitchButton postPraiseMessageTipSwitch;

  @NonNull
  public final RelativeLayout remindLayout;

  @NonNull
  public final RelativeLayout streamLayout;

  @NonNull
  public final RelativeLayout systemMessageLayout;

  @NonNull
  public final SwitchButton systemMessageTipSwitch;

  @NonNull
  public final SwitchButton tabVoiceSwitch;

  /**
   * Bound from activity_setting_rl_traffic_pickview and typed as the app's PickerView.
   */
  @NonNull
  public final PickerView trafficPickerView;

  @NonNull
  public final RelativeLayout userSafeLayout;

  /**
   * Bound from iv_version_update_new.
   */
  @NonNull
  public final ImageView versionUpdateBadge;

  /**
   * Private, so instances come only from bind, which passes views in the order it found them; many
   * neighbouring parameters share a type, so a swapped argument would still compile and silently
   * wire the wrong view to a field.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout aboutUs,
      @NonNull ImageView clearCacheArrow, @NonNull ImageView gradeArrow,
      @NonNull RelativeLayout clearCacheLayout, @NonNull RelativeLayout communityLayout,
      @NonNull RelativeLayout gradeLayout, @NonNull RelativeLayout messageLayout,
      @NonNull RelativeLayout remindLayout, @NonNull RelativeLayout streamLayout,
      @NonNull RelativeLayout systemMessageLayout, @NonNull PickerView trafficPickerView,
      @NonNull LinearLayout trafficTextLayout, @NonNull TextView clearCacheTitle,
      @NonNull TextView communityTitle, @NonNull TextView gradeTitle,
      @NonNull TextView messageTitle, @NonNull TextView postMessageTitle,
      @NonNull TextView postPraiseMessageTitle, @NonNull TextView remindTitle,
      @NonNull TextView streamTitle, @NonNull TextView systemMessageTitle,
      @NonNull TextView tabVoiceTitle,
      @NonNull RelativeLayout userSafeLayout, @NonNull TextView logoutButton,
      @NonNull ImageView aboutArrow,
      @NonNull ImageView versionUpdateBadge, @NonNull SwitchButton communityTipSwitch,
      @NonNull SwitchButton courseTipSwitch,
      @NonNull SwitchButton messageTipSwitch, @NonNull SwitchButton postMessageTipSwitch,
      @NonNull SwitchButton postPraiseMessageTipSwitch,
      @NonNull SwitchButton systemMessageTipSwitch, @NonNull SwitchButton tabVoiceSwitch,
      @NonNull SwitchButton gprsTipSwitch, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView cacheSizeText) {
    this.rootLayout = rootLayout;
    this.aboutUs = aboutUs;
    this.clearCacheLayout = clearCacheLayout;
    this.communityLayout = communityLayout;
    this.gradeLayout = gradeLayout;
    this.messageLayout = messageLayout;
    this.remindLayout = remindLayout;
    this.streamLayout = streamLayout;
    this.systemMessageLayout = systemMessageLayout;
    this.trafficPickerView = trafficPickerView;
    this.userSafeLayout = userSafeLayout;
    this.logoutButton = logoutButton;
    this.versionUpdateBadge = versionUpdateBadge;
    this.courseTipSwitch = courseTipSwitch;
    this.messageTipSwitch = messageTipSwitch;
    this.postMessageTipSwitch = postMessageTipSwitch;
    this.postPraiseMessageTipSwitch = postPraiseMessageTipSwitch;
    this.systemMessageTipSwitch = systemMessageTipSwitch;
    this.tabVoiceSwitch = tabVoiceSwitch;
    this.gprsTipSwitch = gprsTipSwitch;
    this.cacheSizeText = cacheSizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which for the inflate overloads is the freshly inflated
    // layout root.
    return rootLayout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes have no parent to build
    // LayoutParams from; this suits content views set directly on an activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent, while
    // a non-null parent still supplies LayoutParams; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Added after inflation, so with attachToParent true the returned binding still wraps the
      // layout root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, as long as the view itself is a
   * LinearLayout.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, and
    // success returns from inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.activity_about_us;
      RelativeLayout aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      // Arrows, title texts and the traffic text layout are checked like every other view, so
      // removing any of them from the layout makes bind throw even though no public field refers
      // to them.
      id = R.id.activity_setting_iv_clear_cache_arrow;
      ImageView clearCacheArrow = rootView.findViewById(id);
      if (clearCacheArrow == null) {
        break missingId;
      }

      id = R.id.activity_setting_iv_grade_arrow;
      ImageView gradeArrow = rootView.findViewById(id);
      if (gradeArrow == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_clear;
      RelativeLayout clearCacheLayout = rootView.findViewById(id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_community;
      RelativeLayout communityLayout = rootView.findViewById(id);
      if (communityLayout == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_grade;
      RelativeLayout gradeLayout = rootView.findViewById(id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_message;
      RelativeLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_remind;
      RelativeLayout remindLayout = rootView.findViewById(id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_stream;
      RelativeLayout streamLayout = rootView.findViewById(id);
      if (streamLayout == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_system_message;
      RelativeLayout systemMessageLayout = rootView.findViewById(id);
      if (systemMessageLayout == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_traffic_pickview;
      // findViewById infers the target type, so a view with this ID but a different class fails
      // with a ClassCastException here, not with the missing-view message.
      PickerView trafficPickerView = rootView.findViewById(id);
      if (trafficPickerView == null) {
        break missingId;
      }

      id = R.id.activity_setting_rl_traffic_text;
      LinearLayout trafficTextLayout = rootView.findViewById(id);
      if (trafficTextLayout == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_clear_cache_title;
      TextView clearCacheTitle = rootView.findViewById(id);
      if (clearCacheTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_community_title;
      TextView communityTitle = rootView.findViewById(id);
      if (communityTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_grade_title;
      TextView gradeTitle = rootView.findViewById(id);
      if (gradeTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_post_message_title;
      TextView postMessageTitle = rootView.findViewById(id);
      if (postMessageTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_post_praise_message_title;
      TextView postPraiseMessageTitle = rootView.findViewById(id);
      if (postPraiseMessageTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_remind_title;
      TextView remindTitle = rootView.findViewById(id);
      if (remindTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_stream_title;
      TextView streamTitle = rootView.findViewById(id);
      if (streamTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_system_message_title;
      TextView systemMessageTitle = rootView.findViewById(id);
      if (systemMessageTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_tv_tab_voice;
      TextView tabVoiceTitle = rootView.findViewById(id);
      if (tabVoiceTitle == null) {
        break missingId;
      }

      id = R.id.activity_setting_user_safe;
      RelativeLayout userSafeLayout = rootView.findViewById(id);
      if (userSafeLayout == null) {
        break missingId;
      }

      id = R.id.activity_stetting_out_btn;
      TextView logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.iv_about_arrow;
      ImageView aboutArrow = rootView.findViewById(id);
      if (aboutArrow == null) {
        break missingId;
      }

      id = R.id.iv_version_update_new;
      ImageView versionUpdateBadge = rootView.findViewById(id);
      if (versionUpdateBadge == null) {
        break missingId;
      }

      id = R.id.sb_community_tip;
      SwitchButton communityTipSwitch = rootView.findViewById(id);
      if (communityTipSwitch == null) {
        break missingId;
      }

      id = R.id.sb_course_tip;
      SwitchButton courseTipSwitch = rootView.findViewById(id);
      if (courseTipSwitch == null) {
        break missingId;
      }

      id = R.id.sb_message_tip;
      SwitchButton messageTipSwitch = rootView.findViewById(id);
      if (messageTipSwitch == null) {
        break missingId;
      }

      id = R.id.sb_post_message_tip;
      SwitchButton postMessageTipSwitch = rootView.findViewById(id);
      if (postMessageTipSwitch == null) {
        break missingId;
      }

      id = R.id.sb_post_praise_message_tip;
      SwitchButton postPraiseMessageTipSwitch = rootView.findViewById(id);
      if (postPraiseMessageTipSwitch == null) {
        break missingId;
      }

      id = R.id.sb_system_message_tip;
      SwitchButton systemMessageTipSwitch = rootView.findViewById(id);
      if (systemMessageTipSwitch == null) {
        break missingId;
      }

      id = R.id.sb_tab_voice;
      SwitchButton tabVoiceSwitch = rootView.findViewById(id);
      if (tabVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.sv_gprs_tip;
      SwitchButton gprsTipSwitch = rootView.findViewById(id);
      if (gprsTipSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is an included layout whose children are resolved by
      // ToolbarBinding.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any missing toolbar child is reported by ToolbarBinding.bind itself, before tv_cache_size
      // is checked; if both the toolbar child and tv_cache_size are absent, the toolbar's error is
      // the one seen.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_cache_size;
      TextView cacheSizeText = rootView.findViewById(id);
      if (cacheSizeText == null) {
        break missingId;
      }

      // Only reached once every lookup above has returned a non-null view, so each constructor
      // argument is non-null as annotated.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutUs, clearCacheArrow,
          gradeArrow, clearCacheLayout, communityLayout, gradeLayout, messageLayout, remindLayout,
          streamLayout, systemMessageLayout, trafficPickerView, trafficTextLayout, clearCacheTitle,
          communityTitle, gradeTitle, messageTitle, postMessageTitle, postPraiseMessageTitle,
          remindTitle, streamTitle, systemMessageTitle, tabVoiceTitle, userSafeLayout,
          logoutButton, aboutArrow, versionUpdateBadge, communityTipSwitch,
          courseTipSwitch, messageTipSwitch, postMessageTipSwitch, postPraiseMessageTipSwitch,
          systemMessageTipSwitch, tabVoiceSwitch, gprsTipSwitch, binding_toolbarLayout,
          cacheSizeText);
    }
    // getResourceName returns the package:type/entry form; if tv_cache_size is absent, id still
    // holds R.id.tv_cache_size and the message ends with id/tv_cache_size.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull promise on the return value and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
