/*
 * Abstract data-binding class for the item_video_evaluation layout, exposing one CheckBox and a
 * bindable FeedBackLabelsEntity variable whose setter subclasses supply. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding's bind. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.course.LayoutIds;

public abstract class ItemVideoEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * Backing field read by getFeed; it is null until a value is stored, for instance through
   * setFeed.
   */
  @Bindable
  protected FeedBackLabelsEntity mFeed;

  protected ItemVideoEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  @Nullable
  public FeedBackLabelsEntity getFeed() {
    return mFeed;
  }

  public abstract void setFeed(@Nullable FeedBackLabelsEntity feed);

  @NonNull
  public static ItemVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemVideoEvaluationBinding>inflateInternal(inflater, LayoutIds.item_video_evaluation, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view bindings above, attaching here is left to inflateInternal through
    // attachToRoot, with no separate addView.
    return ViewDataBinding.<ItemVideoEvaluationBinding>inflateInternal(inflater, LayoutIds.item_video_evaluation, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemVideoEvaluationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemVideoEvaluationBinding)bind(bindingComponent, view, LayoutIds.item_video_evaluation);
  }

  public static ItemVideoEvaluationBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
