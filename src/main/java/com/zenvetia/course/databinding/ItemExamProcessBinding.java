/*
 * Declares the data-binding holder for item_exam_process: three TextViews found in the layout,
 * plus six bindable variables named begin, name, stage, status, time and viewModel. Each getter
 * returns its protected field, and each setter is abstract, so a concrete subclass decides how a
 * new value reaches the views. Every inflate and bind overload goes through ViewDataBinding with
 * the item_exam_process layout id. The overloads with no component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.home.ExamProcessViewModel;
import com.zenvetia.course.LayoutIds;

public abstract class ItemExamProcessBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivRemind;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The bindable fields are protected so that a concrete subclass can assign them in its setters.
   */
  @Bindable
  protected Long mBegin;

  @Bindable
  protected String mName;

  @Bindable
  protected Integer mStage;

  @Bindable
  protected Integer mStatus;

  @Bindable
  protected String mTime;

  @Bindable
  protected ExamProcessViewModel mViewModel;

  /**
   * The three view references are set once here, and the base class keeps the root view and the
   * count of local observable fields.
   */
  protected ItemExamProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivRemind, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemind = ivRemind;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so that subclasses implementing it can store the value and decide which views
   * refresh; getBegin only reads mBegin back.
   */
  public abstract void setBegin(@Nullable Long begin);

  @Nullable
  public Long getBegin() {
    return mBegin;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setStage(@Nullable Integer stage);

  @Nullable
  public Integer getStage() {
    return mStage;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setViewModel(@Nullable ExamProcessViewModel viewModel);

  @Nullable
  public ExamProcessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemExamProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and goes through the two-argument deprecated overload,
    // which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_exam_process and returns the binding for it, cast to this type
    // by the type argument.
    return ViewDataBinding.<ItemExamProcessBinding>inflateInternal(inflater, LayoutIds.item_exam_process, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExamProcessBinding>inflateInternal(inflater, LayoutIds.item_exam_process, null, false, component);
  }

  public static ItemExamProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for this view and the item_exam_process
    // layout id.
    return (ItemExamProcessBinding)bind(component, view, LayoutIds.item_exam_process);
  }
}
