/*
 * Exposes the question-bank row's two image-and-title pairs, left and right, as final fields, and
 * provides the inflate and bind entry points for item_home_paid_test_lib. The subclass supplies
 * the four views through the protected constructor. The layout binds no data of its own, so
 * callers fill the images and titles directly through these fields.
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
 * Views of the question-bank row of the paid learn page (item_home_paid_test_lib).
 */
public abstract class ItemHomePaidTestLibBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLeftTestLib;

  @NonNull
  public final android.widget.ImageView ivRightTestLib;

  @NonNull
  public final android.widget.TextView tvTitleLeftTestLib;

  @NonNull
  public final android.widget.TextView tvTitleRightTestLib;

  /**
   * Parameters run left image, right image, left title, right title, and the subclass passes its
   * mapped slots in that order. Because both pairs share types, a mix-up would not be caught at
   * compile time.
   */
  protected ItemHomePaidTestLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLeftTestLib,
      android.widget.ImageView ivRightTestLib,
      android.widget.TextView tvTitleLeftTestLib,
      android.widget.TextView tvTitleRightTestLib) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftTestLib = ivLeftTestLib;
    this.ivRightTestLib = ivRightTestLib;
    this.tvTitleLeftTestLib = tvTitleLeftTestLib;
    this.tvTitleRightTestLib = tvTitleRightTestLib;
  }

  @NonNull
  public static ItemHomePaidTestLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidTestLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, yet the binding returned
    // still belongs to the inflated layout, not to root.
    return ViewDataBinding.<ItemHomePaidTestLibBinding>inflateInternal(inflater, R.layout.item_home_paid_test_lib, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePaidTestLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidTestLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<ItemHomePaidTestLibBinding>inflateInternal(inflater, R.layout.item_home_paid_test_lib, null, false, component);
  }

  public static ItemHomePaidTestLibBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePaidTestLibBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_home_paid_test_lib, such as an item view, and the
    // cast assumes the library returns this layout's binding.
    return (ItemHomePaidTestLibBinding)bind(component, view, R.layout.item_home_paid_test_lib);
  }
}
