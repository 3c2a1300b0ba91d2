/*
 * Declares the typed view references and the bindable HomeTabViewModel for the home tab button
 * layout. Change tracking and the bind pass are left to ButtonHomeBindingImpl. Inflation goes
 * through ViewDataBinding.inflateInternal with this layout's id, and the result is cast to this
 * type.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.ui.home.HomeTabViewModel;

public abstract class ButtonHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View divider;

  /**
   * Written by setViewModel in ButtonHomeBindingImpl and read there on each bind pass and on each
   * click.
   */
  @Bindable
  protected HomeTabViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register.
   * ButtonHomeBindingImpl passes 7.
   */
  protected ButtonHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvLabel, TextView tvSubtitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable HomeTabViewModel viewModel);

  @NonNull
  public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, which is null when none has been set.
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonHomeBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast requires the binding created for this layout id to be a ButtonHomeBinding.
    return (ButtonHomeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.button_home, parent, attachToParent, component);
  }
}
