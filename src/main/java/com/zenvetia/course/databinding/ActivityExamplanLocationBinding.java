/*
 * Abstract data-binding base for the exam plan location layout; it exposes the quick index view,
 * the location RecyclerView and the toolbar view. Every static inflate and bind overload ends in
 * ViewDataBinding with LayoutIds.activity_examplan_location, which creates the concrete binding.
 * The overloads that take no component pass DataBindingUtil's default component. The three fields
 * are set once in the protected constructor, which a subclass calls after it has mapped the views.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.examplan.ExamPlanQuickIndexView;

public abstract class ActivityExamplanLocationBinding extends ViewDataBinding {
  @NonNull
  public final ExamPlanQuickIndexView quickIndexView;

  @NonNull
  public final RecyclerView rvLocation;

  /**
   * Held as a plain View rather than as a nested binding, so any child of the toolbar has to be
   * looked up through it.
   */
  @NonNull
  public final View toolbar;

  /**
   * The superclass call must come first; it records the component, the root and the count of
   * observed local fields before the view references are stored.
   */
  protected ActivityExamplanLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExamPlanQuickIndexView quickIndexView, RecyclerView rvLocation,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickIndexView = quickIndexView;
    this.rvLocation = rvLocation;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExamplanLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamplanLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamplanLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, and attachToRoot is left to the inflater
    // here instead of a manual addView.
    return ViewDataBinding.<ActivityExamplanLocationBinding>inflateInternal(inflater, LayoutIds.activity_examplan_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamplanLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root gets no container
    // layout params.
    return ViewDataBinding.<ActivityExamplanLocationBinding>inflateInternal(inflater, LayoutIds.activity_examplan_location, null, false, component);
  }

  public static ActivityExamplanLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamplanLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type; view is
    // expected to be the root of this layout.
    return (ActivityExamplanLocationBinding)bind(component, view, LayoutIds.activity_examplan_location);
  }
}
