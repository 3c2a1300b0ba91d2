/*
 * Abstract data-binding base for the profile settings screen, holding the avatar image, a switch
 * button, a placeholder view and a bindable ProfileSettingViewModel. Subclasses implement
 * setViewModel. The constructor hands the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.ui.setting.ProfileSettingViewModel;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;

public abstract class ActivityProfileSettingBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final View placeholderView;

  @Bindable
  protected ProfileSettingViewModel mViewModel;

  protected ActivityProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, SwitchButton switchButton, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.switchButton = switchButton;
    this.placeholderView = placeholderView;
  }

  public abstract void setViewModel(@Nullable ProfileSettingViewModel viewModel);
}
