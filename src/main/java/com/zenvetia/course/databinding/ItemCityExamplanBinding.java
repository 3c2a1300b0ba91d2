/*
 * Inflates or attaches the item_city_examplan layout through the data binding library and exposes
 * its city-name TextView. Every public factory ends in one of two library calls. bind(Object,
 * View, int) wraps a view that already exists, and inflateInternal creates a new one; both are
 * keyed by LayoutIds.item_city_examplan. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the four-argument or two-argument forms.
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

import com.zenvetia.course.LayoutIds;

public abstract class ItemCityExamplanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCityName;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected ItemCityExamplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
  }

  public static ItemCityExamplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityExamplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityExamplanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the library maps this layout id to a subclass of this type. A view
    // from another layout would produce a different binding and fail here.
    return (ItemCityExamplanBinding)bind(bindingComponent, view, LayoutIds.item_city_examplan);
  }

  @Deprecated
  @NonNull
  public static ItemCityExamplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCityExamplanBinding)inflateInternal(inflater, LayoutIds.item_city_examplan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCityExamplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityExamplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root gets no layout params from a
    // parent until a caller adds it somewhere.
    return (ItemCityExamplanBinding)inflateInternal(inflater, LayoutIds.item_city_examplan, null, false, bindingComponent);
  }
}
