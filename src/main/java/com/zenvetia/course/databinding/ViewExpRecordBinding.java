/*
 * Binds the view_exp_record layout to an ExpPostCourseView.ViewModel and a FreeCourseEntity, and
 * exposes its two views as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the layout id LayoutIds.view_exp_record. The
 * overloads without a component pass DataBindingUtil's default component. The two setters are
 * abstract, so a concrete subclass decides how values reach mVmodel and mCourse, and the getters
 * just return those protected fields.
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
 * Views and variables of the experience-course record card (view_exp_record).
 */
public abstract class ViewExpRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivTeacher;

  @NonNull
  public final android.widget.TextView tvStatus;

  @Bindable
  protected com.zenvetia.course.home.ExpPostCourseView.ViewModel mVmodel;

  @Bindable
  protected com.zenvetia.course.entity.FreeCourseEntity mCourse;

  /**
   * Takes the two views already located in the inflated layout and keeps them for the binding's
   * lifetime; _localFieldCount is handed to the base class unchanged.
   */
  protected ViewExpRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView ivTeacher,
      android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeacher = ivTeacher;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract, so storing the value in mVmodel and any refresh of the views is left to the
   * subclass; getVmodel only reads the field.
   */
  public abstract void setVmodel(@Nullable com.zenvetia.course.home.ExpPostCourseView.ViewModel vmodel);

  @Nullable
  public com.zenvetia.course.home.ExpPostCourseView.ViewModel getVmodel() {
    return mVmodel;
  }

  /**
   * Abstract like setVmodel; getCourse returns whatever the subclass stored in mCourse.
   */
  public abstract void setCourse(@Nullable com.zenvetia.course.entity.FreeCourseEntity course);

  @Nullable
  public com.zenvetia.course.entity.FreeCourseEntity getCourse() {
    return mCourse;
  }

  @NonNull
  public static ViewExpRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the inflated view stays
    // unattached; with true it is added to root.
    return ViewDataBinding.<ViewExpRecordBinding>inflateInternal(inflater, LayoutIds.view_exp_record, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is returned detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<ViewExpRecordBinding>inflateInternal(inflater, LayoutIds.view_exp_record, null, false, component);
  }

  public static ViewExpRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from view_exp_record, the layout id passed to the
    // inherited bind.
    return (ViewExpRecordBinding)bind(component, view, LayoutIds.view_exp_record);
  }
}
