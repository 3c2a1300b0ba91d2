/*
 * Declares the views and the DayNightModel variable of the activity_exam_work layout for data
 * binding, and leaves setVModel to a subclass that turns the model into view updates. Every static
 * inflate and bind method goes through ViewDataBinding with that layout ID, so the data binding
 * library supplies the concrete binding instance. The overloads without a component pass the
 * default component.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.questionbank.ExamControlViewPager;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamToolbarView;

public abstract class ActivityExamWorkBinding extends ViewDataBinding {
  @NonNull
  public final ExamToolbarView examToolBar;

  @NonNull
  public final ImageView ivQuestionGuide;

  @NonNull
  public final ImageView ivSettingGuide;

  @NonNull
  public final ZenvetiaNoNetworkLayout noData;

  @NonNull
  public final TextView tvGoResult;

  @NonNull
  public final ExamControlViewPager vpExamWork;

  /**
   * The last model handed to setVModel. It is null until one is set, and getVModel returns it
   * unchanged.
   */
  @Bindable
  protected DayNightModel mVModel;

  /**
   * The subclass supplies the view arguments after mapping the layout's views. _localFieldCount is
   * the number of observable field slots the subclass tracks.
   */
  protected ActivityExamWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExamToolbarView examToolBar, ImageView ivQuestionGuide, ImageView ivSettingGuide,
      ZenvetiaNoNetworkLayout noData, TextView tvGoResult, ExamControlViewPager vpExamWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examToolBar = examToolBar;
    this.ivQuestionGuide = ivQuestionGuide;
    this.ivSettingGuide = ivSettingGuide;
    this.noData = noData;
    this.tvGoResult = tvGoResult;
    this.vpExamWork = vpExamWork;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setVModel(@Nullable DayNightModel vModel);

  @Nullable
  public DayNightModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static ActivityExamWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated (inflater, component) overload, which inflates with no parent and
    // attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamWorkBinding>inflateInternal(inflater, LayoutIds.activity_exam_work, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExamWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamWorkBinding>inflateInternal(inflater, LayoutIds.activity_exam_work, null, false, component);
  }

  public static ActivityExamWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the generic ViewDataBinding result
    // to this type.
    return (ActivityExamWorkBinding)bind(component, view, LayoutIds.activity_exam_work);
  }
}
