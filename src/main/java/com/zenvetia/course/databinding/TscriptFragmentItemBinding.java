/*
 * Abstract data-binding base for a transcript page, exposing the data container, the binding of
 * the included term section and the no-network view. The data-binding library supplies the
 * concrete class registered for the layout id. The two non-deprecated factory overloads only add
 * DataBindingUtil's default component and delegate to their deprecated counterparts.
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
 * Views of one transcript page (tscript_fragment_item).
 */
public abstract class TscriptFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout dataView;

  /**
   * The included section is held as its own binding rather than as a view, so its views are
   * reached through it, for example layout.tscriptFgtTerm.
   */
  @NonNull
  public final com.zenvetia.course.databinding.TscriptFragmentListItemBinding layout;

  @NonNull
  public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noDataView;

  protected TscriptFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout dataView,
      com.zenvetia.course.databinding.TscriptFragmentListItemBinding layout,
      com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.layout = layout;
    this.noDataView = noDataView;
  }

  @NonNull
  public static TscriptFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TscriptFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands the layout id to the data-binding library, which builds the generated
    // implementation and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<TscriptFragmentItemBinding>inflateInternal(inflater, LayoutIds.tscript_fragment_item, root, attachToRoot, component);
  }

  @NonNull
  public static TscriptFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TscriptFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the new view detached.
    return ViewDataBinding.<TscriptFragmentItemBinding>inflateInternal(inflater, LayoutIds.tscript_fragment_item, null, false, component);
  }

  public static TscriptFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TscriptFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from tscript_fragment_item instead of inflating a new one.
    return (TscriptFragmentItemBinding)bind(component, view, LayoutIds.tscript_fragment_item);
  }
}
