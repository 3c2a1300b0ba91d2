/*
 * Abstract data-binding holder for header_home_learn_payuser_cards, exposing the content
 * LinearLayout and the HorizontalScrollView and carrying a bindable HomeLearnPayUserViewModel.
 * Concrete subclasses store the view model and rebind. Inflation goes through
 * ViewDataBinding.inflateInternal with either the default or a supplied binding component.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel;
import com.zenvetia.shangxue.youtu.R;

public abstract class HeaderHomeLearnPayuserCardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @Bindable
  protected HomeLearnPayUserViewModel viewModel;

  protected HeaderHomeLearnPayuserCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContent,
      HorizontalScrollView horizontalScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.horizontalScrollView = horizontalScrollView;
  }

  @NonNull
  public static HeaderHomeLearnPayuserCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which is
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeLearnPayuserCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeLearnPayuserCardsBinding>inflateInternal(inflater, R.layout.header_home_learn_payuser_cards, root, attachToRoot, component);
  }
}
