/*
 * Abstract data-binding holder for a shop-change dialog, with public final references to its two
 * ShapeTextView buttons, its RecyclerView and its reminder text. Callers get an instance through
 * inflate. inflate inflates the dialog_change_shop_layout resource through
 * ViewDataBinding.inflateInternal, which returns the concrete subclass. That subclass locates the
 * four views and passes them to the protected constructor, which only stores them.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.zenvetia.shangxue.youtu.R;

public abstract class DialogChangeShopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView confirmChangeTv;

  @NonNull
  public final ShapeTextView noChangeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remindTv;

  /**
   * Arguments arrive already found in the inflated tree. The local field count tells the base
   * class how many observable slots the subclass tracks.
   */
  protected DialogChangeShopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView confirmChangeTv, ShapeTextView noChangeTv,
      RecyclerView recyclerView, TextView remindTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmChangeTv = confirmChangeTv;
    this.noChangeTv = noChangeTv;
    this.recyclerView = recyclerView;
    this.remindTv = remindTv;
  }

  @NonNull
  public static DialogChangeShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set app-wide through DataBindingUtil; this can be null when none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogChangeShopLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_shop_layout, root, attachToRoot, component);
  }
}
