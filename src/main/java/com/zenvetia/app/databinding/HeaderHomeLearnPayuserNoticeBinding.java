/*
 * Abstract data-binding holder for header_home_learn_payuser_notice, exposing the notice icon, the
 * notice RelativeLayout, and the title and content TextViews. It also holds a bindable
 * HomeLearnPayUserViewModel in mViewModel. Construction is left to a generated subclass that
 * passes the views in, and both inflate overloads reach it through ViewDataBinding.inflateInternal
 * for the notice layout.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel;
import com.zenvetia.shangxue.youtu.R;

public abstract class HeaderHomeLearnPayuserNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected HomeLearnPayUserViewModel mViewModel;

  protected HeaderHomeLearnPayuserNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noticeIcon, RelativeLayout noticeLayout, TextView titleText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeIcon = noticeIcon;
    this.noticeLayout = noticeLayout;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static HeaderHomeLearnPayuserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHomeLearnPayuserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload calls this one with DataBindingUtil's default component; the
    // given component is handed to inflateInternal, which uses it when building the binding.
    return ViewDataBinding.<HeaderHomeLearnPayuserNoticeBinding>inflateInternal(inflater, R.layout.header_home_learn_payuser_notice, root, attachToRoot, component);
  }
}
