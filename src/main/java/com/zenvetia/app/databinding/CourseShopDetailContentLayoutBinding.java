/*
 * Holds direct references to the exam-plan text, tab strip and pager of a course-detail layout,
 * plus a bindable HomeViewModel slot. A subclass hands the views to the constructor once and
 * decides, in setViewModel, how the model is stored and when the views are refreshed; getViewModel
 * only reads back the protected field.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.app.ui.main.HomeViewModel;

public abstract class CourseShopDetailContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView examPlanView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected HomeViewModel viewModel;

  protected CourseShopDetailContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView examPlanView, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examPlanView = examPlanView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * Implementations must write the viewModel field, because getViewModel returns that field and
   * nothing else.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return viewModel;
  }

}
