/*
 * Wraps the empty-state row of the paid learn page, which exposes no child views, so the binding
 * carries only its root view. The static overloads either inflate item_home_paid_null or attach to
 * a copy that is already inflated. Each one goes through ViewDataBinding with that layout id and
 * uses the default component unless one is passed.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.shangxue.youtu.R;

/**
 * Views of the empty row of the paid learn page (item_home_paid_null).
 */
public abstract class ItemHomePaidNullBinding extends ViewDataBinding {
  /**
   * There are no view parameters, so getRoot is the only way to reach the layout's content.
   */
  protected ItemHomePaidNullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomePaidNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new root is added to root right away, and the caller must not
    // add it a second time.
    return ViewDataBinding.<ItemHomePaidNullBinding>inflateInternal(inflater, R.layout.item_home_paid_null, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePaidNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root
    // itself.
    return ViewDataBinding.<ItemHomePaidNullBinding>inflateInternal(inflater, R.layout.item_home_paid_null, null, false, component);
  }

  public static ItemHomePaidNullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePaidNullBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_home_paid_null; the cast assumes the library returns
    // that layout's binding.
    return (ItemHomePaidNullBinding)bind(component, view, R.layout.item_home_paid_null);
  }
}
