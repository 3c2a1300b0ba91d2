/*
 * Declares the data-bound views of the course shop detail layout as public final fields, plus a
 * bindable CourseShopDetailViewModel that subclasses set through setViewModel and that anyone
 * reads through getViewModel. The protected constructor takes the mapped views, the included
 * content layout's binding and the observed-field count, and stores the views these fields
 * declare.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenvetia.app.ui.learn.CourseShopDetailViewModel;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public abstract class ActivityCourseShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView backTitleTv;

  @NonNull
  public final TextView contactCustomerTv;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView courseServiceDateTv;

  /**
   * This field holds the binding of an included layout rather than a view; its own fields reach
   * the nested views.
   */
  @NonNull
  public final CourseShopDetailContentLayoutBinding contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected CourseShopDetailViewModel mViewModel;

  protected ActivityCourseShopDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView backIv, TextView backTitleTv,
      TextView contactCustomerTv, CoordinatorLayout coordinatorLayout, TextView courseServiceDateTv,
      ZenvetiaNoNetworkLayout errorNetwork,
      CourseShopDetailContentLayoutBinding contentLayout, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backIv = backIv;
    this.backTitleTv = backTitleTv;
    this.contactCustomerTv = contactCustomerTv;
    this.coordinatorLayout = coordinatorLayout;
    this.courseServiceDateTv = courseServiceDateTv;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CourseShopDetailViewModel viewModel);

  @Nullable
  public CourseShopDetailViewModel getViewModel() {
    return mViewModel;
  }
}
