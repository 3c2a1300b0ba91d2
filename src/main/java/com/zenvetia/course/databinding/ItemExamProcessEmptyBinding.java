/*
 * Declares the data-binding holder for item_exam_process_empty, which exposes no child views and
 * carries three bindable variables: name, stage and viewModel. The getters read the protected
 * fields, and the setters are abstract, so the Impl subclass defines how each update is recorded
 * and applied. The inflate and bind overloads all pass the item_exam_process_empty layout id to
 * ViewDataBinding, using DataBindingUtil's default component unless a component is given.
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

import com.zenvetia.course.home.ExamProcessViewModel;
import com.zenvetia.course.LayoutIds;

/**
 * Declares no public view fields, so callers work with this layout only through its variables and
 * the root.
 */
public abstract class ItemExamProcessEmptyBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  @Bindable
  protected Integer mStage;

  @Bindable
  protected ExamProcessViewModel mViewModel;

  /**
   * The base constructor records the component, the root and the number of locally observed
   * fields. The Impl passes 0 for that count.
   */
  protected ItemExamProcessEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass assigns mName here, so getName returns whatever was last set, and null before any
   * set.
   */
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

  public abstract void setViewModel(@Nullable ExamProcessViewModel viewModel);

  @Nullable
  public ExamProcessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemExamProcessEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument overload with the default component, which inflates
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExamProcessEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamProcessEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item_exam_process_empty layout and returns its binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<ItemExamProcessEmptyBinding>inflateInternal(inflater, LayoutIds.item_exam_process_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExamProcessEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExamProcessEmptyBinding>inflateInternal(inflater, LayoutIds.item_exam_process_empty, null, false, component);
  }

  public static ItemExamProcessEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamProcessEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to an ItemExamProcessEmptyBinding subclass.
    return (ItemExamProcessEmptyBinding)bind(component, view, LayoutIds.item_exam_process_empty);
  }
}
