/*
 * Declares the three typed views of a paid course row in its normal state and the static factories
 * that create its binding. Each inflate overload reaches inflateInternal with
 * item_home_paid_my_course_normal. It uses DataBindingUtil's default component unless one is
 * passed in. Each bind overload wraps a view already inflated from that layout.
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
 * Views of a paid course row in its normal state (item_home_paid_my_course_normal).
 */
public abstract class ItemHomePaidMyCourseNormalBinding extends ViewDataBinding {
  /**
   * The row's root. The subclass takes it from slot 0 of its bindings array, so it is the same
   * view as getRoot.
   */
  @NonNull
  public final android.widget.RelativeLayout rlItemHomePaidNormal;

  @NonNull
  public final android.widget.TextView tvNameItemHomePaidCourseNormal;

  @NonNull
  public final android.widget.TextView tvXueqiItemHomePaidCourseNormal;

  /**
   * Stores the views found by the subclass and passes _localFieldCount on to the base class
   * unchanged.
   */
  protected ItemHomePaidMyCourseNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlItemHomePaidNormal,
      android.widget.TextView tvNameItemHomePaidCourseNormal,
      android.widget.TextView tvXueqiItemHomePaidCourseNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItemHomePaidNormal = rlItemHomePaidNormal;
    this.tvNameItemHomePaidCourseNormal = tvNameItemHomePaidCourseNormal;
    this.tvXueqiItemHomePaidCourseNormal = tvXueqiItemHomePaidCourseNormal;
  }

  @NonNull
  public static ItemHomePaidMyCourseNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidMyCourseNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePaidMyCourseNormalBinding>inflateInternal(inflater, R.layout.item_home_paid_my_course_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePaidMyCourseNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached, so the caller adds getRoot to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidMyCourseNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePaidMyCourseNormalBinding>inflateInternal(inflater, R.layout.item_home_paid_my_course_normal, null, false, component);
  }

  public static ItemHomePaidMyCourseNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePaidMyCourseNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_paid_my_course_normal.
    return (ItemHomePaidMyCourseNormalBinding)bind(component, view, R.layout.item_home_paid_my_course_normal);
  }
}
