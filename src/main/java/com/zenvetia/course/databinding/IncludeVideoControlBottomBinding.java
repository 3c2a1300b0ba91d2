/*
 * Declares the data-binding class for the include_video_control_bottom layout: an abstract
 * ViewDataBinding that holds three image buttons, a VideoSeekBar and a bindable
 * VideoControlViewModel variable. A concrete subclass supplies setVmodel, while this class
 * provides the getter and the static factories. Every factory passes this layout id to
 * ViewDataBinding, either to inflateInternal or to its static bind. When no component is given,
 * they use DataBindingUtil.getDefaultComponent().
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;
import com.zenvetia.course.ui.video.fragvideo.view.VideoSeekBar;

public abstract class IncludeVideoControlBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnChatSetting;

  @NonNull
  public final ImageButton btnChatSwitch;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final VideoSeekBar seekbar;

  @Bindable
  protected VideoControlViewModel mVmodel;

  protected IncludeVideoControlBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnChatSetting, ImageButton btnChatSwitch,
      ImageButton btnPlay, VideoSeekBar seekbar) {
    // The first three arguments go to ViewDataBinding unchanged; this class keeps only the four
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatSetting = btnChatSetting;
    this.btnChatSwitch = btnChatSwitch;
    this.btnPlay = btnPlay;
    this.seekbar = seekbar;
  }

  /**
   * No body here: the concrete subclass stores the model, and getVmodel only reads the field back.
   */
  public abstract void setVmodel(@Nullable VideoControlViewModel vmodel);

  @Nullable
  public VideoControlViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static IncludeVideoControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeVideoControlBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVideoControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for this layout id; the type
    // argument only fixes the static return type.
    return ViewDataBinding.<IncludeVideoControlBottomBinding>inflateInternal(inflater, LayoutIds.include_video_control_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeVideoControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root stays detached.
    return ViewDataBinding.<IncludeVideoControlBottomBinding>inflateInternal(inflater, LayoutIds.include_video_control_bottom, null, false, component);
  }

  public static IncludeVideoControlBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoControlBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast assumes the view
    // came from that layout.
    return (IncludeVideoControlBottomBinding)bind(component, view, LayoutIds.include_video_control_bottom);
  }
}
