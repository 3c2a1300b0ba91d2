/*
 * Exposes the chat-settings dialog views, a close image and two seek bars, and holds one bindable
 * FragmentVideoViewModel. setViewModel is abstract; the Impl class stores the model in mViewModel
 * and schedules a rebind. getViewModel returns that field, which is null until a model is set. The
 * bind and inflate overloads all resolve to the dialog_video_chat_setting layout, and those
 * without a component argument supply DataBindingUtil's default component.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel;

public abstract class DialogVideoChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SeekBar seekbarAlpha;

  @NonNull
  public final SeekBar seekbarLine;

  @Bindable
  protected FragmentVideoViewModel mViewModel;

  protected DialogVideoChatSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, SeekBar seekbarAlpha, SeekBar seekbarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.seekbarAlpha = seekbarAlpha;
    this.seekbarLine = seekbarLine;
  }

  /**
   * Implementations must also request a rebind, because the views read values through this model
   * only inside executeBindings.
   */
  public abstract void setViewModel(@Nullable FragmentVideoViewModel viewModel);

  @Nullable
  public FragmentVideoViewModel getViewModel() {
    return mViewModel;
  }

  public static DialogVideoChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoChatSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogVideoChatSettingBinding)bind(component, view, LayoutIds.dialog_video_chat_setting);
  }

  @NonNull
  public static DialogVideoChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so the caller attaches it, for example as a dialog's
    // content.
    return (DialogVideoChatSettingBinding)inflateInternal(inflater, LayoutIds.dialog_video_chat_setting, null, false, component);
  }

  @NonNull
  public static DialogVideoChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload lets the caller choose both the parent and the component; the others
    // delegate here or to inflateInternal with fixed arguments.
    return (DialogVideoChatSettingBinding)inflateInternal(inflater, LayoutIds.dialog_video_chat_setting, root, attachToRoot, component);
  }
}
