/*
 * Declares the data-binding type for a share-item row. It holds two non-null child views and two
 * bindable variables: the item whose label fills the title, and the handler called on click. Its
 * inflate methods build the row through the data-binding runtime. The setters are abstract, so
 * recording a change and scheduling a rebind happen in the implementing class.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.ui.share.ZenvetiaShareAdapter;
import com.zenvetia.core.ui.share.ShareHelper;

public abstract class ItemviewZenvetiaShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Assigned by setShareItem; each rebind that covers the item reads its label into titleView.
   */
  @Bindable
  protected ZenvetiaShareAdapter.ShareItem shareItem;

  /**
   * Assigned by setShareListener; it is not read during rebinding, only when the row is clicked.
   */
  @Bindable
  protected ShareHelper shareListener;

  protected ItemviewZenvetiaShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setShareItem(@Nullable ZenvetiaShareAdapter.ShareItem shareItem);

  public abstract void setShareListener(@Nullable ShareHelper shareListener);

  @NonNull
  public static ItemviewZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the row comes back unattached and the
    // caller adds it to a parent. The cast works only if the runtime maps this layout to a
    // subclass of this class.
    return (ItemviewZenvetiaShareBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.itemview_zenvetia_share, null, false, bindingComponent);
  }
}
