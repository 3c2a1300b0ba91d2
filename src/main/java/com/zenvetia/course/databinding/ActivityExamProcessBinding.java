/*
 * Declares the abstract data-binding class for the exam-process screen. It holds final references
 * to five ExamProcessItemView rows, the back icon, the province container, the toolbar layout and
 * the scroll view, together with a bindable view-model slot. Every inflate and bind overload ends
 * in ViewDataBinding with the activity_exam_process layout id. The overloads without a component
 * argument supply DataBindingUtil's default component. setViewModel is abstract, so concrete
 * subclasses decide how a new model is stored and propagated, while getViewModel reads the
 * protected mViewModel field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.home.ExamProcessItemView;
import com.zenvetia.course.home.ExamProcessViewModel;

public abstract class ActivityExamProcessBinding extends ViewDataBinding {
  @NonNull
  public final ExamProcessItemView itemAdmission;

  @NonNull
  public final ExamProcessItemView itemExam;

  @NonNull
  public final ExamProcessItemView itemMajor;

  @NonNull
  public final ExamProcessItemView itemRegister;

  @NonNull
  public final ExamProcessItemView itemScore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutProvince;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected ExamProcessViewModel mViewModel;

  /**
   * The views arrive already resolved. _localFieldCount goes to ViewDataBinding, which uses it to
   * size its tracking of observed local fields.
   */
  protected ActivityExamProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExamProcessItemView itemAdmission, ExamProcessItemView itemExam,
      ExamProcessItemView itemMajor, ExamProcessItemView itemRegister,
      ExamProcessItemView itemScore, ImageView ivBack, LinearLayout layoutProvince,
      ConstraintLayout layoutToolbar, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAdmission = itemAdmission;
    this.itemExam = itemExam;
    this.itemMajor = itemMajor;
    this.itemRegister = itemRegister;
    this.itemScore = itemScore;
    this.ivBack = ivBack;
    this.layoutProvince = layoutProvince;
    this.layoutToolbar = layoutToolbar;
    this.scrollView = scrollView;
  }

  /**
   * Each concrete subclass implements this and decides how the model reaches the bound views.
   */
  public abstract void setViewModel(@Nullable ExamProcessViewModel viewModel);

  /**
   * Returns null while no view model has been assigned.
   */
  @Nullable
  public ExamProcessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with DataBindingUtil's current default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExamProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit binding component, and the non-deprecated ones
   * above forward to them.
   */
  @Deprecated
  @NonNull
  public static ActivityExamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding object
    // created for it.
    return ViewDataBinding.<ActivityExamProcessBinding>inflateInternal(inflater, LayoutIds.activity_exam_process, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the root and false for attachment, so the view is neither attached nor given
    // parent layout params.
    return ViewDataBinding.<ActivityExamProcessBinding>inflateInternal(inflater, LayoutIds.activity_exam_process, null, false, component);
  }

  @Deprecated
  public static ActivityExamProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding bind resolves the binding for view from the layout id and returns
    // the general type, which the cast narrows.
    return (ActivityExamProcessBinding)bind(component, view, LayoutIds.activity_exam_process);
  }
}
