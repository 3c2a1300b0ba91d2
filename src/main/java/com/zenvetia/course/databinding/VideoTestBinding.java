/*
 * Declares the data-binding base type for the video_test layout and exposes its RelativeLayout
 * container. The non-deprecated inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated ones. Those hand the video_test layout ID to ViewDataBinding, and
 * the library's mapper builds the concrete binding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;

public abstract class VideoTestBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. container is
   * stored exactly as given by the subclass.
   */
  protected VideoTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static VideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VideoTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates video_test under root and attaches it only when attachToRoot is
    // true. It returns the binding the library creates for that layout ID.
    return ViewDataBinding.<VideoTestBinding>inflateInternal(inflater, LayoutIds.video_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoTestBinding>inflateInternal(inflater, LayoutIds.video_test, null, false, component);
  }

  @Deprecated
  public static VideoTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from video_test. The layout ID passed along lets the
    // library pick the binding class that matches.
    return (VideoTestBinding)bind(component, view, LayoutIds.video_test);
  }
}
