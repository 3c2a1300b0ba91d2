/*
 * Holds the seven views of the expired or not-yet-open paid course row and offers static ways to
 * get them, either by inflating item_home_paid_my_course_un_normal or by binding to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with that same layout id. The concrete subclass fills the final view fields through the
 * protected constructor, and they are never reassigned afterwards.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.shangxue.youtu.R;

/**
 * Views of a paid course row that is expired or not yet open (item_home_paid_my_course_un_normal).
 */
public abstract class ItemHomePaidMyCourseUnNormalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStatusItemHomePaidCourseUnnormal;

  @NonNull
  public final android.widget.ImageView ivTagItemHomePaidCourseUnnormal;

  @NonNull
  public final android.widget.RelativeLayout rlItemHomePaidUnnormal;

  @NonNull
  public final android.widget.TextView tvGuoqiItemHomePaidCourseUnnormal;

  @NonNull
  public final android.widget.TextView tvJingpinItemHomePaidCourseUnnormal;

  @NonNull
  public final android.widget.TextView tvNameItemHomePaidCourseUnnormal;

  @NonNull
  public final android.view.View vDividerItemHomePaidCourseUnnormal;

  /**
   * Takes the views in a fixed parameter order that the subclass must follow when it casts its
   * mapped view array. Swapping two arguments of the same type, such as the two ImageViews, would
   * still compile but would point each field at the wrong view. The local field count goes
   * straight to ViewDataBinding and sets the number of observable listener slots.
   */
  protected ItemHomePaidMyCourseUnNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivStatusItemHomePaidCourseUnnormal,
      android.widget.ImageView ivTagItemHomePaidCourseUnnormal,
      android.widget.RelativeLayout rlItemHomePaidUnnormal,
      android.widget.TextView tvGuoqiItemHomePaidCourseUnnormal,
      android.widget.TextView tvJingpinItemHomePaidCourseUnnormal,
      android.widget.TextView tvNameItemHomePaidCourseUnnormal,
      android.view.View vDividerItemHomePaidCourseUnnormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusItemHomePaidCourseUnnormal = ivStatusItemHomePaidCourseUnnormal;
    this.ivTagItemHomePaidCourseUnnormal = ivTagItemHomePaidCourseUnnormal;
    this.rlItemHomePaidUnnormal = rlItemHomePaidUnnormal;
    this.tvGuoqiItemHomePaidCourseUnnormal = tvGuoqiItemHomePaidCourseUnnormal;
    this.tvJingpinItemHomePaidCourseUnnormal = tvJingpinItemHomePaidCourseUnnormal;
    this.tvNameItemHomePaidCourseUnnormal = tvNameItemHomePaidCourseUnnormal;
    this.vDividerItemHomePaidCourseUnnormal = vDividerItemHomePaidCourseUnnormal;
  }

  @NonNull
  public static ItemHomePaidMyCourseUnNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, and the four-argument overload does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidMyCourseUnNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, but the binding returned is
    // still the one for the inflated layout.
    return ViewDataBinding.<ItemHomePaidMyCourseUnNormalBinding>inflateInternal(inflater, R.layout.item_home_paid_my_course_un_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePaidMyCourseUnNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidMyCourseUnNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false, so the root has no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemHomePaidMyCourseUnNormalBinding>inflateInternal(inflater, R.layout.item_home_paid_my_course_un_normal, null, false, component);
  }

  public static ItemHomePaidMyCourseUnNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePaidMyCourseUnNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_paid_my_course_un_normal inflation, because the
    // cast applies to the binding the library builds for that layout id.
    return (ItemHomePaidMyCourseUnNormalBinding)bind(component, view, R.layout.item_home_paid_my_course_un_normal);
  }
}
