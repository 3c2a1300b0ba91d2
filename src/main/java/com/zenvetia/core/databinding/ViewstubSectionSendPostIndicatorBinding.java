/*
 * Declares the data-binding type for a layout holding a CustomViewPager. It inflates the layout
 * unattached, with a null parent and attachToRoot false, through the data-binding runtime. The
 * cast assumes the runtime maps this layout to a subclass of this class.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.ui.customView.CustomViewPager;

public abstract class ViewstubSectionSendPostIndicatorBinding extends ViewDataBinding {

  @NonNull
  public final CustomViewPager viewPager;

  protected ViewstubSectionSendPostIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewstubSectionSendPostIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the binding component set as the default on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewstubSectionSendPostIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewstubSectionSendPostIndicatorBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.viewstub_section_send_post_indicator, null, false, bindingComponent);
  }
}
