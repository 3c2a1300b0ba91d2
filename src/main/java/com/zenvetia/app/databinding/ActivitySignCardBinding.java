/*
 * Holds typed references to the views of activity_sign_card, plus two bindable variables: a
 * SignCardViewModel whose fields the layout displays, and a SignCardActivity that receives taps.
 * The views are set once through the protected constructor. The inflate and bind methods go
 * through ViewDataBinding with R.layout.activity_sign_card, and both setters are abstract;
 * ActivitySignCardBindingImpl implements them by storing the value and requesting a rebind.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.shangxue.youtu.R;

/**
 * Views and variables of the daily sign-in card screen (activity_sign_card).
 */
public abstract class ActivitySignCardBinding extends ViewDataBinding {
  /**
   * ActivitySignCardBindingImpl puts the view model's currentZenvetiaAmount into this
   * NumberScrollTextView as its text.
   */
  @NonNull
  public final com.zenvetia.app.ui.signin.NumberScrollTextView amountScrollText;

  @NonNull
  public final android.widget.ImageView backIcon;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView backgroundImage;

  /**
   * Despite its name, bannerRecycler is a ViewPager; dayRecycler below is the RecyclerView.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager bannerRecycler;

  @NonNull
  public final android.widget.LinearLayout cardLayout;

  @NonNull
  public final android.widget.TextView continueDayText;

  @NonNull
  public final android.view.View darkBackground;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dayRecycler;

  @NonNull
  public final android.widget.ImageView decorationImage;

  @NonNull
  public final android.view.View decorationShadow;

  @NonNull
  public final android.view.View lightBackground;

  @NonNull
  public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkLayout;

  @NonNull
  public final android.widget.LinearLayout posterLayout;

  @NonNull
  public final android.widget.RelativeLayout titleBar;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView twinkleView;

  /**
   * Both variables stay null until their setters run. ActivitySignCardBindingImpl reads them in
   * executeBindings, and when one is null, the texts and click listeners that depend on it are set
   * to null.
   */
  @Bindable
  protected com.zenvetia.app.ui.signin.SignCardViewModel mViewModel;

  /**
   * Held so the layout can send back, download and forward taps to the activity's onBack,
   * onDownload and onForward methods.
   */
  @Bindable
  protected com.zenvetia.app.ui.signin.SignCardActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields watched. ActivitySignCardBindingImpl
   * passes 6, one for each ObservableField on the view model that it tracks.
   */
  protected ActivitySignCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenvetia.app.ui.signin.NumberScrollTextView amountScrollText,
      android.widget.ImageView backIcon,
      com.facebook.drawee.view.SimpleDraweeView backgroundImage,
      androidx.viewpager.widget.ViewPager bannerRecycler,
      android.widget.LinearLayout cardLayout,
      android.widget.TextView continueDayText,
      android.view.View darkBackground,
      androidx.recyclerview.widget.RecyclerView dayRecycler,
      android.widget.ImageView decorationImage,
      android.view.View decorationShadow,
      android.view.View lightBackground,
      com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkLayout,
      android.widget.LinearLayout posterLayout,
      android.widget.RelativeLayout titleBar,
      android.widget.TextView titleText,
      android.widget.TextView twinkleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountScrollText = amountScrollText;
    this.backIcon = backIcon;
    this.backgroundImage = backgroundImage;
    this.bannerRecycler = bannerRecycler;
    this.cardLayout = cardLayout;
    this.continueDayText = continueDayText;
    this.darkBackground = darkBackground;
    this.dayRecycler = dayRecycler;
    this.decorationImage = decorationImage;
    this.decorationShadow = decorationShadow;
    this.lightBackground = lightBackground;
    this.noNetworkLayout = noNetworkLayout;
    this.posterLayout = posterLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.twinkleView = twinkleView;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.app.ui.signin.SignCardViewModel viewModel);

  @Nullable
  public com.zenvetia.app.ui.signin.SignCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing null clears the activity; after the next rebind the back, download and forward views
   * have no click listener.
   */
  public abstract void setActivity(@Nullable com.zenvetia.app.ui.signin.SignCardActivity activity);

  @Nullable
  public com.zenvetia.app.ui.signin.SignCardActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * binding.getRoot() itself.
   */
  @NonNull
  public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignCardBinding>inflateInternal(inflater, R.layout.activity_sign_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for example for an activity that passes binding.getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignCardBinding>inflateInternal(inflater, R.layout.activity_sign_card, null, false, component);
  }

  /**
   * Wraps an existing view from activity_sign_card using the default component.
   */
  public static ActivitySignCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignCardBinding)bind(component, view, R.layout.activity_sign_card);
  }
}
