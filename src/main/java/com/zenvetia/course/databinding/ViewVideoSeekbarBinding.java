/*
 * Declares the typed views of the view_video_seekbar layout for the data binding library: a
 * FrameLayout and two SeekBars. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, called with
 * LayoutIds.view_video_seekbar. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor passes the component, the root and the
 * local field count up to ViewDataBinding and stores the views.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;

public abstract class ViewVideoSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutDot;

  @NonNull
  public final SeekBar seekbarBack;

  @NonNull
  public final SeekBar seekbarFront;

  protected ViewVideoSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutDot, SeekBar seekbarBack, SeekBar seekbarFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDot = layoutDot;
    this.seekbarBack = seekbarBack;
    this.seekbarFront = seekbarFront;
  }

  @NonNull
  public static ViewVideoSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id,
    // typed as this class.
    return ViewDataBinding.<ViewVideoSeekbarBinding>inflateInternal(inflater, LayoutIds.view_video_seekbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewVideoSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is created detached and without layout params from a
    // parent.
    return ViewDataBinding.<ViewVideoSeekbarBinding>inflateInternal(inflater, LayoutIds.view_video_seekbar, null, false, component);
  }

  public static ViewVideoSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by layout id. The cast holds only if that id maps to a
    // ViewVideoSeekbarBinding subclass.
    return (ViewVideoSeekbarBinding)bind(component, view, LayoutIds.view_video_seekbar);
  }
}
