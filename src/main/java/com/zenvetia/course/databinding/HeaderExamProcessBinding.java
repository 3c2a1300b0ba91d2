/*
 * Abstract data-binding base for the header_exam_process layout, exposing two TextViews and a
 * bindable ExamProcessViewModel. Subclasses implement setViewModel, while getViewModel just
 * returns the stored model. Every static inflate and bind overload reaches ViewDataBinding with
 * the header_exam_process layout ID, and supplies DataBindingUtil's default component when the
 * caller gives none.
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

public abstract class HeaderExamProcessBinding extends ViewDataBinding {
  /**
   * Null until a model is set; getViewModel reads it back.
   */
  @Bindable
  protected ExamProcessViewModel mViewModel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The subclass passes in the TextViews it found in the layout; the component and field count go
   * unchanged to ViewDataBinding.
   */
  protected HeaderExamProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Nullable
  public ExamProcessViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ExamProcessViewModel viewModel);

  @NonNull
  public static HeaderExamProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderExamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderExamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderExamProcessBinding>inflateInternal(inflater, LayoutIds.header_exam_process, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HeaderExamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root ends up added to parent; parent is also used to build the
    // root's layout params.
    return ViewDataBinding.<HeaderExamProcessBinding>inflateInternal(inflater, LayoutIds.header_exam_process, parent, attachToParent, component);
  }

  public static HeaderExamProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderExamProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding creates for this layout ID to this type.
    return (HeaderExamProcessBinding)ViewDataBinding.bind(component, view, LayoutIds.header_exam_process);
  }
}
