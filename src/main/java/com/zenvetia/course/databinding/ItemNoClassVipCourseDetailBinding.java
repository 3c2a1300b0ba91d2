/*
 * Declares the data-binding holder for the item_no_class_vip_course_detail layout, with a
 * RelativeLayout and three TextViews as final fields; a concrete subclass supplies the view
 * references and the binding logic. Every static factory funnels into ViewDataBinding, either
 * through inflateInternal with that layout ID or through bind with the same ID. The overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(). The returned
 * object is typed as this abstract class.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;

public abstract class ItemNoClassVipCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContentNoClass;

  @NonNull
  public final TextView tvNameVipCourseAdapter;

  @NonNull
  public final TextView tvStatusVipCourseAdapter;

  @NonNull
  public final TextView tvTimeVipCourseAdapter;

  /**
   * Protected because only a subclass builds instances, passing views it has already located;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemNoClassVipCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlContentNoClass, TextView tvNameVipCourseAdapter,
      TextView tvStatusVipCourseAdapter, TextView tvTimeVipCourseAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContentNoClass = rlContentNoClass;
    this.tvNameVipCourseAdapter = tvNameVipCourseAdapter;
    this.tvStatusVipCourseAdapter = tvStatusVipCourseAdapter;
    this.tvTimeVipCourseAdapter = tvTimeVipCourseAdapter;
  }

  @NonNull
  public static ItemNoClassVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoClassVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoClassVipCourseDetailBinding>inflateInternal(inflater, LayoutIds.item_no_class_vip_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoClassVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoClassVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent-derived layout params are
    // applied.
    return ViewDataBinding.<ItemNoClassVipCourseDetailBinding>inflateInternal(inflater, LayoutIds.item_no_class_vip_course_detail, null, false, component);
  }

  public static ItemNoClassVipCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoClassVipCourseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout ID along with the view so the lookup is specific to this layout; the
    // generic result is cast to this type.
    return (ItemNoClassVipCourseDetailBinding)bind(component, view, LayoutIds.item_no_class_vip_course_detail);
  }
}
