/*
 * Gives typed access to the ten views of the course-shop contact-customer card: four ImageViews
 * and six TextViews, for the background, QR code, three tips, title, empty state, save and close.
 * The static inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind
 * wraps an existing view from the same layout. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones. The concrete binding locates each
 * view and passes it to the protected constructor, which stores it in a public final field, so
 * callers read and configure the views directly.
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
 * Views of the contact-customer-service card of the course shop detail (view_course_shop_detail_contact_costomer_layout).
 */
public abstract class ViewCourseShopDetailContactCostomerLayoutBinding extends ViewDataBinding {
  /**
   * Each of the ten view fields is final and is set once in the constructor. It points into the
   * layout that this binding wraps.
   */
  @NonNull
  public final android.widget.ImageView ivBackground;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivEmpty;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvFirstTip;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvSecondTip;

  @NonNull
  public final android.widget.TextView tvThirdTip;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters are matched by position. Two views of the same type passed in the wrong order would
   * still compile but would put the wrong view into a field, so the concrete binding's argument
   * order must follow this list.
   */
  protected ViewCourseShopDetailContactCostomerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBackground,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivEmpty,
      android.widget.ImageView ivQrCode,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvFirstTip,
      android.widget.TextView tvSave,
      android.widget.TextView tvSecondTip,
      android.widget.TextView tvThirdTip,
      android.widget.TextView tvTitle) {
    // The base class receives the root view and the number of observed fields before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.ivQrCode = ivQrCode;
    this.tvEmpty = tvEmpty;
    this.tvFirstTip = tvFirstTip;
    this.tvSave = tvSave;
    this.tvSecondTip = tvSecondTip;
    this.tvThirdTip = tvThirdTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewCourseShopDetailContactCostomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseShopDetailContactCostomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseShopDetailContactCostomerLayoutBinding>inflateInternal(inflater, R.layout.view_course_shop_detail_contact_costomer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseShopDetailContactCostomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseShopDetailContactCostomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ViewCourseShopDetailContactCostomerLayoutBinding>inflateInternal(inflater, R.layout.view_course_shop_detail_contact_costomer_layout, null, false, component);
  }

  public static ViewCourseShopDetailContactCostomerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseShopDetailContactCostomerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_course_shop_detail_contact_costomer_layout.
    return (ViewCourseShopDetailContactCostomerLayoutBinding)bind(component, view, R.layout.view_course_shop_detail_contact_costomer_layout);
  }
}
