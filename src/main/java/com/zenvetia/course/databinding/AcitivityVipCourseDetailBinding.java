/*
 * Declares the data-binding type for the acitivity_vip_course_detail layout, exposing its list,
 * no-network layout and toolbar as final fields while a subclass supplies the binding logic. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that same layout
 * id. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * before delegating. The overloads that take an explicit component are marked deprecated.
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

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.LayoutIds;

public abstract class AcitivityVipCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVipCourseDetail;

  @NonNull
  public final ZenvetiaNoNetworkLayout snnlVipCourseDetail;

  /**
   * Typed as a plain View, so toolbar-specific methods need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  /**
   * AcitivityVipCourseDetailBindingImpl passes 0 for _localFieldCount, because this binding
   * observes no fields.
   */
  protected AcitivityVipCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVipCourseDetail, ZenvetiaNoNetworkLayout snnlVipCourseDetail, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVipCourseDetail = rvVipCourseDetail;
    this.snnlVipCourseDetail = snnlVipCourseDetail;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcitivityVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcitivityVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that carries no parent layout
    // params.
    return (AcitivityVipCourseDetailBinding) ViewDataBinding.<AcitivityVipCourseDetailBinding>inflateInternal(inflater, LayoutIds.acitivity_vip_course_detail, null, false, bindingComponent);
  }

  @NonNull
  public static AcitivityVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so this path also reaches inflateInternal with this
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcitivityVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AcitivityVipCourseDetailBinding) ViewDataBinding.<AcitivityVipCourseDetailBinding>inflateInternal(inflater, LayoutIds.acitivity_vip_course_detail, root, attachToRoot, bindingComponent);
  }

  public static AcitivityVipCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitivityVipCourseDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for view through the static ViewDataBinding.bind using this layout id,
    // then casts the result to this type.
    return (AcitivityVipCourseDetailBinding)bind(bindingComponent, view, LayoutIds.acitivity_vip_course_detail);
  }
}
