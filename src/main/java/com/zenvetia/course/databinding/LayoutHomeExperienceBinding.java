/*
 * Declares the free-class area's container view and the presenter slot for the home page binding.
 * The inflate and bind overloads create or attach it through the data binding library with this
 * layout's id.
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
 * Views and variables of the free-class area of the home page (layout_home_experience).
 */
public abstract class LayoutHomeExperienceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @Bindable
  protected com.zenvetia.course.home.FreeCoursePresenter mVmodel;

  protected LayoutHomeExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implemented by the concrete binding, which stores the presenter, marks it dirty and requests a
   * rebind.
   */
  public abstract void setVmodel(@Nullable com.zenvetia.course.home.FreeCoursePresenter vmodel);

  @Nullable
  public com.zenvetia.course.home.FreeCoursePresenter getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static LayoutHomeExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the area to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeExperienceBinding>inflateInternal(inflater, LayoutIds.layout_home_experience, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated area has no layout parameters from one until it is added.
    return ViewDataBinding.<LayoutHomeExperienceBinding>inflateInternal(inflater, LayoutIds.layout_home_experience, null, false, component);
  }

  public static LayoutHomeExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_home_experience.
    return (LayoutHomeExperienceBinding)bind(component, view, LayoutIds.layout_home_experience);
  }
}
