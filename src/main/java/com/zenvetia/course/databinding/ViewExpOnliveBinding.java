/*
 * Declares the typed binding for the view_exp_onlive layout. The layout has a single bindable view
 * model and exposes no views as fields. Static inflate and bind methods create a binding or attach
 * one to an existing view, and a subclass implements setVmodel and the rebind.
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
 * Views and variables of the class-on-air card of the home experience area (view_exp_onlive).
 */
public abstract class ViewExpOnliveBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setVmodel; reading it through getVmodel triggers nothing.
   */
  @Bindable
  protected com.zenvetia.course.home.ExpOnliveView.ViewModel mVmodel;

  /**
   * No view fields are passed up, because this layout exposes none.
   */
  protected ViewExpOnliveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVmodel(@Nullable com.zenvetia.course.home.ExpOnliveView.ViewModel vmodel);

  @Nullable
  public com.zenvetia.course.home.ExpOnliveView.ViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ViewExpOnliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpOnliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_exp_onlive under the given parent; attachToRoot decides whether it is added to
    // that parent at once.
    return ViewDataBinding.<ViewExpOnliveBinding>inflateInternal(inflater, LayoutIds.view_exp_onlive, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpOnliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpOnliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller adds the root view
    // to a parent.
    return ViewDataBinding.<ViewExpOnliveBinding>inflateInternal(inflater, LayoutIds.view_exp_onlive, null, false, component);
  }

  public static ViewExpOnliveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpOnliveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_exp_onlive, the layout id the base class looks up.
    return (ViewExpOnliveBinding)bind(component, view, LayoutIds.view_exp_onlive);
  }
}
