/*
 * Abstract data-binding type for the home_mine_fragment layout: it holds the layout's views as
 * final fields and a bindable HomeViewModel. The concrete subclass maps the views and writes the
 * model through setViewModel. The static inflate methods hand the layout id to
 * ViewDataBinding.inflateInternal and return the binding the library builds for it.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.ui.main.HomeViewModel;
import com.zenvetia.app.ui.main.widget.SettingBar;
import com.zenvetia.shangxue.youtu.R;

public abstract class HomeMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final SettingBar clearCacheBar;

  @NonNull
  public final SettingBar feedBackBar;

  @NonNull
  public final RelativeLayout headTopLayout;

  @NonNull
  public final SettingBar mbaSchoolBar;

  @NonNull
  public final SettingBar mbaSchool2Bar;

  @NonNull
  public final SettingBar myCouponsBar;

  @NonNull
  public final TextView loginTipButton;

  @NonNull
  public final SettingBar shopBar;

  @NonNull
  public final LinearLayout manageSubjectLayout;

  @NonNull
  public final LinearLayout myOrdersLayout;

  @NonNull
  public final SettingBar orderBar;

  @NonNull
  public final LinearLayout studyPlanLayout;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView zenvetiaIdView;

  @NonNull
  public final TextView zenvetiaPhoneView;

  @NonNull
  public final TextView versionView;

  /**
   * Written only by the subclass's setViewModel. It stays null until a model is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The subclass fills these parameters by position from its binding array, so the order here and
   * the order of the casts there must change together.
   */
  protected HomeMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, SimpleDraweeView avatarView, ImageView homeTagView,
      ImageView signView, SettingBar clearCacheBar, SettingBar feedBackBar,
      RelativeLayout headTopLayout, SettingBar mbaSchoolItem, SettingBar mbaSchool2Item,
      SettingBar mbaSchoolBar, SettingBar mbaSchool2Bar, SettingBar myCouponsBar,
      TextView loginTipButton, SettingBar shopBar, LinearLayout manageSubjectLayout,
      LinearLayout myOrdersLayout, SettingBar orderBar, LinearLayout studyPlanLayout,
      RelativeLayout topBarLayout, NestedScrollView scrollView, TextView nickNameView,
      TextView zenvetiaIdView, TextView zenvetiaPhoneView, TextView versionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.clearCacheBar = clearCacheBar;
    this.feedBackBar = feedBackBar;
    this.headTopLayout = headTopLayout;
    this.mbaSchoolBar = mbaSchoolBar;
    this.mbaSchool2Bar = mbaSchool2Bar;
    this.myCouponsBar = myCouponsBar;
    this.loginTipButton = loginTipButton;
    this.shopBar = shopBar;
    this.manageSubjectLayout = manageSubjectLayout;
    this.myOrdersLayout = myOrdersLayout;
    this.orderBar = orderBar;
    this.studyPlanLayout = studyPlanLayout;
    this.topBarLayout = topBarLayout;
    // The field name differs from the parameter: tvNickName takes the nickNameView argument.
    this.tvNickName = nickNameView;
    this.zenvetiaIdView = zenvetiaIdView;
    this.zenvetiaPhoneView = zenvetiaPhoneView;
    this.versionView = versionView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views update
   * on the next pass rather than at once.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows the usual LayoutInflater rule: true adds the inflated view to root, and
   * false uses root only for layout parameters.
   */
  @Deprecated
  @NonNull
  public static HomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMineFragmentBinding>inflateInternal(inflater, R.layout.home_mine_fragment, root, attachToRoot, component);
  }
}
