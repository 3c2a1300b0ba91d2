/*
 * Declares a data-binding type for a layout with one FrameLayout child and leaves the bookkeeping
 * to a subclass. Every factory method ends in ViewDataBinding.inflateInternal or the base bind
 * with LayoutIds.activity_real_exercise, using DataBindingUtil's default component when the caller
 * gives none.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;

public abstract class ActivityRealExerciseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected ActivityRealExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityRealExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes no parent and attachToRoot false, so the result is a detached root with no layout
    // params taken from a parent.
    return (ActivityRealExerciseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_real_exercise, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityRealExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityRealExerciseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_real_exercise, root, attachToRoot, _bindingComponent);
  }

  public static ActivityRealExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealExerciseBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id lets the data-binding lookup choose which binding class to build for the view;
    // the cast assumes that view was inflated from activity_real_exercise.
    return (ActivityRealExerciseBinding)bind(_bindingComponent, view, LayoutIds.activity_real_exercise);
  }
}
