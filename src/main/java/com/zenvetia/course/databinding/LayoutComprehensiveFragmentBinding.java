/*
 * Declares the views of the comprehensive question page and the day/night model slot that the
 * concrete binding fills and reads. The inflate and bind overloads build or attach the binding
 * through the data binding library with this layout's id. They use the default component unless
 * one is passed. The views are fixed at construction, and only the model changes afterwards,
 * through setVModel.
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
 * Views and variables of the comprehensive question page (layout_comprehensive_fragment).
 */
public abstract class LayoutComprehensiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvetia.course.questionbank.baseview.ExamTitleView fragmentTitleComprehensive;

  @NonNull
  public final com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber;

  @NonNull
  public final android.widget.RelativeLayout rlComprehensiveDivider;

  @NonNull
  public final com.zenvetia.course.exam.SplitView splitComprehensive;

  @NonNull
  public final com.zenvetia.course.questionbank.ExamControlViewPager vpComprehensive;

  @Bindable
  protected com.zenvetia.course.questionbank.baseview.DayNightModel mVModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass watches; the five
   * views come from the inflated layout in this order.
   */
  protected LayoutComprehensiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenvetia.course.questionbank.baseview.ExamTitleView fragmentTitleComprehensive,
      com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber,
      android.widget.RelativeLayout rlComprehensiveDivider,
      com.zenvetia.course.exam.SplitView splitComprehensive,
      com.zenvetia.course.questionbank.ExamControlViewPager vpComprehensive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTitleComprehensive = fragmentTitleComprehensive;
    this.questionNumber = questionNumber;
    this.rlComprehensiveDivider = rlComprehensiveDivider;
    this.splitComprehensive = splitComprehensive;
    this.vpComprehensive = vpComprehensive;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the change
   * reaches the views only on the next binding pass.
   */
  public abstract void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel vModel);

  @Nullable
  public com.zenvetia.course.questionbank.baseview.DayNightModel getVModel() {
    // Returns the last model set, or null before any call.
    return mVModel;
  }

  @NonNull
  public static LayoutComprehensiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComprehensiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated page to root; false leaves adding it to the caller.
    return ViewDataBinding.<LayoutComprehensiveFragmentBinding>inflateInternal(inflater, LayoutIds.layout_comprehensive_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComprehensiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComprehensiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutComprehensiveFragmentBinding>inflateInternal(inflater, LayoutIds.layout_comprehensive_fragment, null, false, component);
  }

  public static LayoutComprehensiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComprehensiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_comprehensive_fragment; the result is cast to this type.
    return (LayoutComprehensiveFragmentBinding)bind(component, view, LayoutIds.layout_comprehensive_fragment);
  }
}
