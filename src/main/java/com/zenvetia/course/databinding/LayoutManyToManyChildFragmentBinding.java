/*
 * Holds typed references to the views of the layout_many_to_many_child_fragment layout and a
 * bindable DayNightModel, and offers static factories that either inflate that layout or wrap a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those call ViewDataBinding.inflateInternal or bind
 * with the layout id and return the result as this type. setVModel is left abstract, so a concrete
 * subclass decides how a new model is stored and applied; getVModel returns the stored field, null
 * until a model is set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.CourseLayouts;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

public abstract class LayoutManyToManyChildFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView dividerAnalysis;

  @NonNull
  public final ExamAnalysisViewV3 manyToManyChildAnalysis;

  @NonNull
  public final RelativeLayout rlManyToManyChildFragment;

  @NonNull
  public final RecyclerView rvManyToManyChildContent;

  @NonNull
  public final NestedScrollView scrollManyToManyChild;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final QuestionTypeView viewProgressType;

  @Bindable
  protected DayNightModel mVModel;

  /**
   * Only stores the view references the subclass supplies; _localFieldCount tells the base class
   * how many observable fields the subclass will register.
   */
  protected LayoutManyToManyChildFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dividerAnalysis, ExamAnalysisViewV3 manyToManyChildAnalysis,
      RelativeLayout rlManyToManyChildFragment, RecyclerView rvManyToManyChildContent,
      NestedScrollView scrollManyToManyChild, TextView tvNext, QuestionTypeView viewProgressType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerAnalysis = dividerAnalysis;
    this.manyToManyChildAnalysis = manyToManyChildAnalysis;
    this.rlManyToManyChildFragment = rlManyToManyChildFragment;
    this.rvManyToManyChildContent = rvManyToManyChildContent;
    this.scrollManyToManyChild = scrollManyToManyChild;
    this.tvNext = tvNext;
    this.viewProgressType = viewProgressType;
  }

  public abstract void setVModel(@Nullable DayNightModel vModel);

  @Nullable
  public DayNightModel getVModel() {
    return mVModel;
  }

  /**
   * root supplies layout params to the inflated root view, and the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutManyToManyChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManyToManyChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutManyToManyChildFragmentBinding>inflateInternal(inflater, CourseLayouts.layout_many_to_many_child_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent layout params.
   */
  @NonNull
  public static LayoutManyToManyChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManyToManyChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutManyToManyChildFragmentBinding>inflateInternal(inflater, CourseLayouts.layout_many_to_many_child_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static LayoutManyToManyChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutManyToManyChildFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutManyToManyChildFragmentBinding)bind(component, view, CourseLayouts.layout_many_to_many_child_fragment);
  }
}
