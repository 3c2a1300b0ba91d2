/*
 * Declares the typed binding for the view_exp_next layout. It exposes the teacher image view and
 * two bindable variables, a pre-course view model and a course entity. Static factories inflate
 * the layout or attach to a view already inflated from it. A subclass implements the setters and
 * the rebind.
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
 * Views and variables of the upcoming free class card of the home experience area (view_exp_next).
 */
public abstract class ViewExpNextBinding extends ViewDataBinding {
  /**
   * Handed in already resolved by the subclass constructor, so it is non-null once the binding
   * exists.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivTeacher;

  /**
   * Typed as the pre-course view model, so the variable named vmodel here carries a different
   * class than in view_exp_course.
   */
  @Bindable
  protected com.zenvetia.course.home.ExpPreCourseView.PreCourseViewModel mVmodel;

  @Bindable
  protected com.zenvetia.course.entity.FreeCourseEntity mCourse;

  /**
   * The local field count tells the base class how many observables the subclass may register.
   */
  protected ViewExpNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView ivTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeacher = ivTeacher;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.course.home.ExpPreCourseView.PreCourseViewModel vmodel);

  @Nullable
  public com.zenvetia.course.home.ExpPreCourseView.PreCourseViewModel getVmodel() {
    return mVmodel;
  }

  public abstract void setCourse(@Nullable com.zenvetia.course.entity.FreeCourseEntity course);

  @Nullable
  public com.zenvetia.course.entity.FreeCourseEntity getCourse() {
    return mCourse;
  }

  @NonNull
  public static ViewExpNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpNextBinding>inflateInternal(inflater, LayoutIds.view_exp_next, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpNextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, and the caller must add the root view to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewExpNextBinding>inflateInternal(inflater, LayoutIds.view_exp_next, null, false, component);
  }

  public static ViewExpNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpNextBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding by this layout id, and the cast assumes a view from
    // view_exp_next.
    return (ViewExpNextBinding)bind(component, view, LayoutIds.view_exp_next);
  }
}
