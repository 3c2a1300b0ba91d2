/*
 * Abstract data-binding base for one term section of a transcript page. It exposes the section
 * root, a second container, an empty-state text, a line view and the term title. The data-binding
 * library supplies the concrete class for tscript_fragment_list_item, and the non-deprecated
 * overloads add DataBindingUtil's default component before delegating.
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
 * Views of one term of a transcript page (tscript_fragment_list_item).
 */
public abstract class TscriptFragmentListItemBinding extends ViewDataBinding {
  /**
   * The container with id layout, which is not the root; the root is tscriptFgtLayout.
   */
  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final android.widget.TextView tscriptFgtEmptyTips;

  /**
   * Root view of the section; the implementation fills it from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout tscriptFgtLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View tscriptFgtLine;

  @NonNull
  public final android.widget.TextView tscriptFgtTerm;

  protected TscriptFragmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layout,
      android.widget.TextView tscriptFgtEmptyTips,
      android.widget.LinearLayout tscriptFgtLayout,
      android.view.View tscriptFgtLine,
      android.widget.TextView tscriptFgtTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tscriptFgtEmptyTips = tscriptFgtEmptyTips;
    this.tscriptFgtLayout = tscriptFgtLayout;
    this.tscriptFgtLine = tscriptFgtLine;
    this.tscriptFgtTerm = tscriptFgtTerm;
  }

  @NonNull
  public static TscriptFragmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null when attachToRoot is false. A non-null root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TscriptFragmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TscriptFragmentListItemBinding>inflateInternal(inflater, LayoutIds.tscript_fragment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TscriptFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TscriptFragmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false return the section detached, for a caller to add to whatever container
    // needs it.
    return ViewDataBinding.<TscriptFragmentListItemBinding>inflateInternal(inflater, LayoutIds.tscript_fragment_list_item, null, false, component);
  }

  public static TscriptFragmentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TscriptFragmentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated section view instead of creating a new one.
    return (TscriptFragmentListItemBinding)bind(component, view, LayoutIds.tscript_fragment_list_item);
  }
}
