/*
 * Declares the binding for one package row: a goods-name text view plus two bindable inputs. The
 * inputs are the row's OrderGoodsEntity and a HomeLearnPayUserSelectViewModel. A subclass
 * implements both setters. Callers inflate the row, then set both values so the row can compare
 * its own package with the model's selected one.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel;
import com.zenvetia.core.greendao.entity.OrderGoodsEntity;
import com.zenvetia.shangxue.youtu.R;

public abstract class ItemHomeLearnPayuserPkgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoodsName;

  /**
   * Entity this row shows; null until setOrderGoods is called.
   */
  @Bindable
  protected OrderGoodsEntity mOrderGoods;

  /**
   * View model last given to setViewModel; null until set.
   */
  @Bindable
  protected HomeLearnPayUserSelectViewModel mViewModel;

  protected ItemHomeLearnPayuserPkgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodsName = tvGoodsName;
  }

  public abstract void setOrderGoods(@Nullable OrderGoodsEntity orderGoods);

  @Nullable
  public OrderGoodsEntity getOrderGoods() {
    return mOrderGoods;
  }

  public abstract void setViewModel(@Nullable HomeLearnPayUserSelectViewModel viewModel);

  @Nullable
  public HomeLearnPayUserSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeLearnPayuserPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLearnPayuserPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_learn_payuser_pkg and returns the binding created for it.
    return ViewDataBinding.<ItemHomeLearnPayuserPkgBinding>inflateInternal(inflater, R.layout.item_home_learn_payuser_pkg, root, attachToRoot, component);
  }
}
