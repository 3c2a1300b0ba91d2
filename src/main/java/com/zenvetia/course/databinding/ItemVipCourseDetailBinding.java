/*
 * Declares typed view references for a course-detail list row built with the data binding library
 * rather than plain view binding. The class is abstract. Its static inflate and bind methods go
 * through ViewDataBinding and DataBindingUtil, which choose the concrete subclass mapped to this
 * layout and call the constructor with views already found. The overloads without a component
 * fetch the default binding component and forward to the deprecated ones that take it explicitly,
 * so every path uses the same layout ID.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.LayoutIds;

public abstract class ItemVipCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownloadVipCourseAdapter;

  @NonNull
  public final ImageView ivHomeworkVipCourseAdapter;

  @NonNull
  public final LinearLayout llBelowVipCourseAdapter;

  @NonNull
  public final RelativeLayout rlContentVipCourseAdapter;

  @NonNull
  public final RelativeLayout rlDownloadVipCourseDapter;

  @NonNull
  public final RelativeLayout rlEmpty2VipCourseAdapter;

  @NonNull
  public final RelativeLayout rlEmptyVipCourseAdapter;

  @NonNull
  public final RelativeLayout rlGotoClassVipCourseAdapter;

  @NonNull
  public final RelativeLayout rlHomeworkVipCourseAdapter;

  @NonNull
  public final SimpleDraweeView sdvAvaterVipCourseAdapter;

  @NonNull
  public final TextView tvCoureTimeVipCourse;

  @NonNull
  public final TextView tvGotoClassVipCourseAdapter;

  @NonNull
  public final TextView tvHomeworkVipCourseAdapter;

  @NonNull
  public final TextView tvNameVipCourseAdapter;

  @NonNull
  public final TextView tvStatusVipCourseAdapter;

  @NonNull
  public final TextView tvUserNameVipCourse;

  @NonNull
  public final View vDiviverBottomVipCourseDapter;

  @NonNull
  public final View vVerticalVipCourseAdapter;

  /**
   * Called only from a subclass, with the views already found; _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields from it. The fields are final, so
   * the references stay fixed for the life of the binding.
   */
  protected ItemVipCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDownloadVipCourseAdapter, ImageView ivHomeworkVipCourseAdapter,
      LinearLayout llBelowVipCourseAdapter, RelativeLayout rlContentVipCourseAdapter,
      RelativeLayout rlDownloadVipCourseDapter, RelativeLayout rlEmpty2VipCourseAdapter,
      RelativeLayout rlEmptyVipCourseAdapter, RelativeLayout rlGotoClassVipCourseAdapter,
      RelativeLayout rlHomeworkVipCourseAdapter, SimpleDraweeView sdvAvaterVipCourseAdapter,
      TextView tvCoureTimeVipCourse, TextView tvGotoClassVipCourseAdapter,
      TextView tvHomeworkVipCourseAdapter, TextView tvNameVipCourseAdapter,
      TextView tvStatusVipCourseAdapter, TextView tvUserNameVipCourse,
      View vDiviverBottomVipCourseDapter, View vVerticalVipCourseAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownloadVipCourseAdapter = ivDownloadVipCourseAdapter;
    this.ivHomeworkVipCourseAdapter = ivHomeworkVipCourseAdapter;
    this.llBelowVipCourseAdapter = llBelowVipCourseAdapter;
    this.rlContentVipCourseAdapter = rlContentVipCourseAdapter;
    this.rlDownloadVipCourseDapter = rlDownloadVipCourseDapter;
    this.rlEmpty2VipCourseAdapter = rlEmpty2VipCourseAdapter;
    this.rlEmptyVipCourseAdapter = rlEmptyVipCourseAdapter;
    this.rlGotoClassVipCourseAdapter = rlGotoClassVipCourseAdapter;
    this.rlHomeworkVipCourseAdapter = rlHomeworkVipCourseAdapter;
    this.sdvAvaterVipCourseAdapter = sdvAvaterVipCourseAdapter;
    this.tvCoureTimeVipCourse = tvCoureTimeVipCourse;
    this.tvGotoClassVipCourseAdapter = tvGotoClassVipCourseAdapter;
    this.tvHomeworkVipCourseAdapter = tvHomeworkVipCourseAdapter;
    this.tvNameVipCourseAdapter = tvNameVipCourseAdapter;
    this.tvStatusVipCourseAdapter = tvStatusVipCourseAdapter;
    this.tvUserNameVipCourse = tvUserNameVipCourse;
    this.vDiviverBottomVipCourseDapter = vDiviverBottomVipCourseDapter;
    this.vVerticalVipCourseAdapter = vVerticalVipCourseAdapter;
  }

  @NonNull
  public static ItemVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none has been set; it is forwarded either way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no container layout params
    // and is returned unattached.
    return ViewDataBinding.<ItemVipCourseDetailBinding>inflateInternal(inflater, LayoutIds.item_vip_course_detail, null, false, component);
  }

  @NonNull
  public static ItemVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library unchanged, so attaching here is done by the
    // inflation itself rather than by a separate addView.
    return ViewDataBinding.<ItemVipCourseDetailBinding>inflateInternal(inflater, LayoutIds.item_vip_course_detail, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default component; unlike inflate, its return carries
   * no non-null annotation.
   */
  public static ItemVipCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipCourseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding class mapped to this layout ID for the given view; the cast
    // narrows its general ViewDataBinding result to this type.
    return (ItemVipCourseDetailBinding)bind(component, view, LayoutIds.item_vip_course_detail);
  }
}
