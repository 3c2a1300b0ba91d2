/*
 * Declares the typed views and the bindable HomeViewModel slot for the home learn pay-user
 * selection popup, and leaves setViewModel to a subclass that applies the model. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with the popup layout resource, which builds
 * the concrete binding and returns it as this type. The included toolbar header is exposed as its
 * own ToolbarHomeLearnHeaderLayoutBinding rather than as a plain view.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ui.main.HomeViewModel;
import com.zenvetia.core.ui.ZenvetiaNoDataLayout;
import com.zenvetia.core.ui.customView.MaxHeightRelativeLayout;
import com.zenvetia.shangxue.youtu.R;

public abstract class PopupHomeLearnPayuserSelectBinding extends ViewDataBinding {
  @NonNull
  public final ZenvetiaNoDataLayout dataEmptySnl;

  @NonNull
  public final FrameLayout spaceLayout;

  @NonNull
  public final TextView goManageSubjectStv;

  @NonNull
  public final ToolbarHomeLearnHeaderLayoutBinding toolbarHeaderBinding;

  @NonNull
  public final RecyclerView recyclerPackage;

  @NonNull
  public final RecyclerView recyclerSubject;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, and it is null until a model
   * is set.
   */
  @Bindable
  protected HomeViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   */
  protected PopupHomeLearnPayuserSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZenvetiaNoDataLayout dataEmptySnl, FrameLayout spaceLayout,
      TextView goManageSubjectStv, ToolbarHomeLearnHeaderLayoutBinding toolbarHeaderBinding,
      RecyclerView recyclerPackage, RecyclerView recyclerSubject,
      MaxHeightRelativeLayout rlContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataEmptySnl = dataEmptySnl;
    this.spaceLayout = spaceLayout;
    this.goManageSubjectStv = goManageSubjectStv;
    this.toolbarHeaderBinding = toolbarHeaderBinding;
    this.recyclerPackage = recyclerPackage;
    this.recyclerSubject = recyclerSubject;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PopupHomeLearnPayuserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever default DataBindingComponent is set on DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupHomeLearnPayuserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument lets the generic result of inflateInternal be returned as this
    // class without a cast.
    return ViewDataBinding.<PopupHomeLearnPayuserSelectBinding>inflateInternal(inflater, R.layout.popup_home_learn_payuser_select, parent, attachToParent, component);
  }

}
