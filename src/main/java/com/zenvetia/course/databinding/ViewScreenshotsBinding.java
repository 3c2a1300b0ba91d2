/*
 * Declares the typed views of the view_screenshots layout for the data binding library and leaves
 * the binding logic to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, called with LayoutIds.view_screenshots.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor
 * hands the component, the root and the local field count to ViewDataBinding, then stores the
 * three views.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;

public abstract class ViewScreenshotsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView screenshotsEditBtn;

  @NonNull
  public final ImageView screenshotsImg;

  protected ViewScreenshotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView screenshotsEditBtn, ImageView screenshotsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.screenshotsEditBtn = screenshotsEditBtn;
    this.screenshotsImg = screenshotsImg;
  }

  @NonNull
  public static ViewScreenshotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScreenshotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding library
    // maps to this layout id, typed as this class.
    return ViewDataBinding.<ViewScreenshotsBinding>inflateInternal(inflater, LayoutIds.view_screenshots, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is neither attached nor given layout
    // params from a parent.
    return ViewDataBinding.<ViewScreenshotsBinding>inflateInternal(inflater, LayoutIds.view_screenshots, null, false, component);
  }

  public static ViewScreenshotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreenshotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding for this view by layout id. The cast assumes that id
    // maps to a ViewScreenshotsBinding subclass.
    return (ViewScreenshotsBinding)bind(component, view, LayoutIds.view_screenshots);
  }
}
