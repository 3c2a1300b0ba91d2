/*
 * Declares the typed binding for the view_exp_course layout. It exposes the teacher image view and
 * two bindable variables, a view model and a course entity. Static factories either inflate the
 * layout or attach to a view already inflated from it. A subclass implements the two setters and
 * the rebind logic.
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
 * Views and variables of the next free class card of the home experience area (view_exp_course).
 */
public abstract class ViewExpCourseBinding extends ViewDataBinding {
  /**
   * Resolved from the inflated layout and handed in by the subclass constructor, so it is non-null
   * for the life of the binding.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivTeacher;

  /**
   * Holds the value last passed to setVmodel; getVmodel only reads it back and never triggers a
   * rebind.
   */
  @Bindable
  protected com.zenvetia.course.home.ExpCourseView.ViewModel mVmodel;

  @Bindable
  protected com.zenvetia.course.entity.FreeCourseEntity mCourse;

  /**
   * The local field count tells the base class how many observable objects the subclass may
   * register for change callbacks.
   */
  protected ViewExpCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView ivTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeacher = ivTeacher;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.course.home.ExpCourseView.ViewModel vmodel);

  @Nullable
  public com.zenvetia.course.home.ExpCourseView.ViewModel getVmodel() {
    return mVmodel;
  }

  public abstract void setCourse(@Nullable com.zenvetia.course.entity.FreeCourseEntity course);

  @Nullable
  public com.zenvetia.course.entity.FreeCourseEntity getCourse() {
    return mCourse;
  }

  @NonNull
  public static ViewExpCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so any component set process-wide through
    // DataBindingUtil also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpCourseBinding>inflateInternal(inflater, LayoutIds.view_exp_course, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so its root's layout attributes have nothing
    // to resolve against until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewExpCourseBinding>inflateInternal(inflater, LayoutIds.view_exp_course, null, false, component);
  }

  public static ViewExpCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding by this layout id, and the cast assumes the view came
    // from view_exp_course.
    return (ViewExpCourseBinding)bind(component, view, LayoutIds.view_exp_course);
  }
}
