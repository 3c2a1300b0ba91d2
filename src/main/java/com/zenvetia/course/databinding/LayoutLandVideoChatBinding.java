/*
 * Declares the data-binding type for the landscape video chat layout, exposing its send button
 * image and its chat list. It declares no binding variables. Every inflate and bind overload
 * resolves to ViewDataBinding with layout_land_video_chat, using DataBindingUtil's default
 * component when none is given. The implementation supplies the view references.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;

public abstract class LayoutLandVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityOnVideoChatSendBtn;

  @NonNull
  public final ListView chatList;

  /**
   * Called by the implementation with views it has already mapped; no lookup happens here.
   */
  protected LayoutLandVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityOnVideoChatSendBtn, ListView chatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOnVideoChatSendBtn = activityOnVideoChatSendBtn;
    this.chatList = chatList;
  }

  @NonNull
  public static LayoutLandVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLandVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLandVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<LayoutLandVideoChatBinding>inflateInternal(inflater, LayoutIds.layout_land_video_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLandVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<LayoutLandVideoChatBinding>inflateInternal(inflater, LayoutIds.layout_land_video_chat, null, false, component);
  }

  public static LayoutLandVideoChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLandVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_land_video_chat.
    return (LayoutLandVideoChatBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_land_video_chat);
  }
}
