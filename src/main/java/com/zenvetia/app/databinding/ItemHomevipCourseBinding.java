/*
 * Declares the data binding for the home VIP course card. Only titleView is kept as a public
 * field. The card's single bindable variable, a HomeCourseItemCardViewModel, is set through the
 * abstract setViewModel that a concrete subclass implements.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.main.HomeCourseItemCardViewModel;
import com.zenvetia.shangxue.youtu.R;

public abstract class ItemHomevipCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  protected HomeCourseItemCardViewModel viewModel;

  protected ItemHomevipCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout quizzLayout, LinearLayout timeLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable HomeCourseItemCardViewModel viewModel);

  /**
   * Delegates with the default component. When attachToRoot is true the card is added to root
   * during inflation; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemHomevipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomevipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomevipCourseBinding>inflateInternal(inflater, R.layout.item_homevip_course, root, attachToRoot, component);
  }
}
