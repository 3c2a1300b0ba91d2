/*
 * Declares the typed view fields for the video fragment list layout on top of ViewDataBinding, and
 * leaves the binding logic to a concrete subclass. Every bind and inflate overload passes this
 * layout's id to ViewDataBinding's bind or inflateInternal, then casts the result to this type.
 * When no component is given, DataBindingUtil's default component is used.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.LayoutIds;

public abstract class LayoutVideoFraglistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the two views come from the subclass's lookup.
   */
  protected LayoutVideoFraglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.title = title;
  }

  public static LayoutVideoFraglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoFraglistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // back to this type.
    return (LayoutVideoFraglistBinding)bind(component, view, LayoutIds.layout_video_fraglist);
  }

  @NonNull
  public static LayoutVideoFraglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoFraglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoFraglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutVideoFraglistBinding)inflateInternal(inflater, LayoutIds.layout_video_fraglist, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutVideoFraglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutVideoFraglistBinding)inflateInternal(inflater, LayoutIds.layout_video_fraglist, root, attachToRoot, component);
  }
}
