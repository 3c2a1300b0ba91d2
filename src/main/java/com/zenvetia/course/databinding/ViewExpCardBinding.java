/*
 * Abstract data-binding base for the experience card, which has no view fields and one bindable
 * variable, a ViewModel nested in ExpCardView. Setting the variable goes through the generated
 * implementation. The factory methods pass view_exp_card to the data-binding library, and the
 * non-deprecated ones supply DataBindingUtil's default component.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.course.LayoutIds;

/**
 * Views and variables of the try-a-class card of the home experience area (view_exp_card).
 */
public abstract class ViewExpCardBinding extends ViewDataBinding {
  /**
   * Null until setVmodel is called; while it is null, the implementation leaves the card's text
   * without a click listener.
   */
  @Bindable
  protected com.zenvetia.course.home.ExpCardView.ViewModel mVmodel;

  protected ViewExpCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can mark the variable dirty and schedule a rebind on each call.
   */
  public abstract void setVmodel(@Nullable com.zenvetia.course.home.ExpCardView.ViewModel vmodel);

  @Nullable
  public com.zenvetia.course.home.ExpCardView.ViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ViewExpCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library builds the implementation registered for view_exp_card and attaches it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ViewExpCardBinding>inflateInternal(inflater, LayoutIds.view_exp_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewExpCardBinding>inflateInternal(inflater, LayoutIds.view_exp_card, null, false, component);
  }

  public static ViewExpCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewExpCardBinding)bind(component, view, LayoutIds.view_exp_card);
  }
}
