/*
 * Declares the views and view-model slot of the order subject header layout and inflates that
 * layout, leaving setViewModel and the view updates to a subclass. Callers use the three-argument
 * inflate, which forwards to the four-argument form with the default binding component. They then
 * hand in a HomeLearnPayUserSelectViewModel so the service-date and goods-name text views can be
 * filled.
 */
package com.zenvetia.app.databinding;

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

import com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel;
import com.zenvetia.shangxue.youtu.R;

public abstract class IncludeSelectOrderSubjectHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Last view model handed to setViewModel, read back by getViewModel; null until one is set.
   */
  @Bindable
  protected HomeLearnPayUserSelectViewModel mViewModel;

  /**
   * Receives the views located in the inflated layout but keeps only the two text views as fields.
   */
  protected IncludeSelectOrderSubjectHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvServiceDate, ImageView subjectIndicatorIv,
      TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvServiceDate = tvServiceDate;
    this.tvGoodsName = tvGoodsName;
  }

  public abstract void setViewModel(@Nullable HomeLearnPayUserSelectViewModel viewModel);

  @Nullable
  public HomeLearnPayUserSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeSelectOrderSubjectHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSelectOrderSubjectHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.include_select_order_subject_head_layout and returns the binding that
    // inflateInternal creates for it.
    return ViewDataBinding.<IncludeSelectOrderSubjectHeadLayoutBinding>inflateInternal(inflater, R.layout.include_select_order_subject_head_layout, root, attachToRoot, component);
  }
}
