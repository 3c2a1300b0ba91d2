package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel;

/**
 * Data binding base for the pay-user cards header. The generated subclass fills the views and
 * reacts to viewModel changes.
 */
public abstract class HeaderHomeLearnPayuserCardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Set through setViewModel so that the change marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected HomeLearnPayUserViewModel viewModel;

  protected HeaderHomeLearnPayuserCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContent,
      HorizontalScrollView horizontalScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.horizontalScrollView = horizontalScrollView;
  }
}
