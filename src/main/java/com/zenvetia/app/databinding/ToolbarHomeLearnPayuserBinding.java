/*
 * Declares a data-binding holder with an attendance image, a LivePointProgressView and title and
 * subtitle texts, plus a bindable HomeViewModel. Setting the fragment and the view model is
 * abstract here, and only the view model has a backing field and a getter.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.hjq.shape.view.ShapeView;
import com.zenvetia.app.ui.main.HomeViewModel;
import com.zenvetia.core.ui.LivePointProgressView;

public abstract class ToolbarHomeLearnPayuserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attendanceView;

  @NonNull
  public final LivePointProgressView livePointProgress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Passes the first three arguments to ViewDataBinding and stores four of the eight views; the
   * two avatar borders, subtitle2 and vipText get no field.
   */
  protected ToolbarHomeLearnPayuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attendanceView, LivePointProgressView livePointProgress, ShapeView avatarBorder,
      TextView subtitle2, TextView titleText, ShapeView avatarBorder2, TextView vipText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceView = attendanceView;
    this.livePointProgress = livePointProgress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setFragment(@Nullable Fragment fragment);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns mViewModel, which Java starts at null and this class never assigns.
    return mViewModel;
  }
}
