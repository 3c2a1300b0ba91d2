/*
 * Exposes the icon and title views of the course-shop live-time item. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated
 * from it. The overloads without a component supply DataBindingUtil's default component. The
 * concrete binding finds the two views and passes them to the protected constructor, which keeps
 * them in public final fields.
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
 * Views of the live-time chip of the course shop detail (view_course_shop_detial_live_time_layout).
 */
public abstract class ViewCourseShopDetialLiveTimeLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, like title, and never reassigned.
   */
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  /**
   * icon and title arrive in this order, and they are of different view types, so a swapped
   * argument would not compile.
   */
  protected ViewCourseShopDetialLiveTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ViewCourseShopDetialLiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot controls whether the item is added to root, or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseShopDetialLiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseShopDetialLiveTimeLayoutBinding>inflateInternal(inflater, R.layout.view_course_shop_detial_live_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseShopDetialLiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseShopDetialLiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the item is returned detached.
    return ViewDataBinding.<ViewCourseShopDetialLiveTimeLayoutBinding>inflateInternal(inflater, R.layout.view_course_shop_detial_live_time_layout, null, false, component);
  }

  public static ViewCourseShopDetialLiveTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseShopDetialLiveTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_course_shop_detial_live_time_layout for the cast to succeed.
    return (ViewCourseShopDetialLiveTimeLayoutBinding)bind(component, view, R.layout.view_course_shop_detial_live_time_layout);
  }
}
