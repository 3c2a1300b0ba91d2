/*
 * Abstract data-binding base for one row of a transcript term, exposing the row container, a name
 * text and a score text. The data-binding library supplies the concrete class registered for
 * tscript_layout_child_view. Each non-deprecated overload supplies DataBindingUtil's default
 * component and delegates to the deprecated overload that takes it.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.course.LayoutIds;

/**
 * Views and variables of one transcript child row (tscript_layout_child_view).
 */
public abstract class TscriptLayoutChildViewBinding extends ViewDataBinding {
  /**
   * Typed as RelativeLayout, so RelativeLayout methods are reachable without a cast.
   */
  @NonNull
  public final android.widget.RelativeLayout childView;

  /**
   * The name and score are separate views, so each can be set independently.
   */
  @NonNull
  public final android.widget.TextView tscriptFgtName;

  @NonNull
  public final android.widget.TextView tscriptFgtScore;

  protected TscriptLayoutChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout childView,
      android.widget.TextView tscriptFgtName,
      android.widget.TextView tscriptFgtScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childView = childView;
    this.tscriptFgtName = tscriptFgtName;
    this.tscriptFgtScore = tscriptFgtScore;
  }

  @NonNull
  public static TscriptLayoutChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null when attachToRoot is false. A non-null root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TscriptLayoutChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TscriptLayoutChildViewBinding>inflateInternal(inflater, LayoutIds.tscript_layout_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static TscriptLayoutChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TscriptLayoutChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached row for a caller to add to a container later.
    return ViewDataBinding.<TscriptLayoutChildViewBinding>inflateInternal(inflater, LayoutIds.tscript_layout_child_view, null, false, component);
  }

  public static TscriptLayoutChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TscriptLayoutChildViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row view already inflated from tscript_layout_child_view and casts the result to
    // this type.
    return (TscriptLayoutChildViewBinding)bind(component, view, LayoutIds.tscript_layout_child_view);
  }
}
