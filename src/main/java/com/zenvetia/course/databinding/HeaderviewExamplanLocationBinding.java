/*
 * Gives typed access to the one text view of the location header and builds bindings for that
 * layout through the data binding library. Every inflate overload ends in inflateInternal with the
 * same layout id. The bind overloads attach to a view that was already inflated. Overloads without
 * a component fall back to DataBindingUtil's default component.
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
 * Views of the current-location header of the exam plan city list (headerview_examplan_location).
 */
public abstract class HeaderviewExamplanLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCurrentLocation;

  /**
   * Subclasses pass in the text view already found in the inflated layout; the field is final, so
   * that view stays fixed for the binding's life.
   */
  protected HeaderviewExamplanLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCurrentLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentLocation = tvCurrentLocation;
  }

  @NonNull
  public static HeaderviewExamplanLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderviewExamplanLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderviewExamplanLocationBinding>inflateInternal(inflater, LayoutIds.headerview_examplan_location, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderviewExamplanLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderviewExamplanLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one until it is added
    // somewhere.
    return ViewDataBinding.<HeaderviewExamplanLocationBinding>inflateInternal(inflater, LayoutIds.headerview_examplan_location, null, false, component);
  }

  public static HeaderviewExamplanLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderviewExamplanLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of headerview_examplan_location; the cast narrows the library's
    // general binding to this type.
    return (HeaderviewExamplanLocationBinding)bind(component, view, LayoutIds.headerview_examplan_location);
  }
}
