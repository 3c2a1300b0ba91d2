/*
 * Declares the data-binding type for the exam toolbar layout. It has typed final references to the
 * toolbar's eight views and a bindable DayNightModel that the concrete subclass reads to switch
 * those views between day and night resources. Callers get an instance from inflate or bind, which
 * hand LayoutIds.exam_tool_bar_view to the data binding library, and then call setVModel. The
 * overloads not marked deprecated all supply DataBindingUtil.getDefaultComponent() as the binding
 * component.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.questionbank.baseview.DayNightModel;

public abstract class ExamToolBarViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivExamBack;

  @NonNull
  public final ImageView ivExamCard;

  @NonNull
  public final ImageView ivExamCollection;

  @NonNull
  public final ImageView ivExamSetting;

  @NonNull
  public final RelativeLayout rlExamToolbar;

  @NonNull
  public final Chronometer tvTime;

  @NonNull
  public final TextView viewProgress;

  /**
   * Written by the subclass's setVModel and read by getVModel. It may be null, in which case the
   * subclass falls back to day resources.
   */
  @Bindable
  protected DayNightModel mVModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   * ExamToolBarViewBindingImpl passes 1, for its night-mode LiveData.
   */
  protected ExamToolBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgress, ImageView ivExamBack, ImageView ivExamCard,
      ImageView ivExamCollection, ImageView ivExamSetting, RelativeLayout rlExamToolbar,
      Chronometer tvTime, TextView viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.ivExamBack = ivExamBack;
    this.ivExamCard = ivExamCard;
    this.ivExamCollection = ivExamCollection;
    this.ivExamSetting = ivExamSetting;
    this.rlExamToolbar = rlExamToolbar;
    this.tvTime = tvTime;
    this.viewProgress = viewProgress;
  }

  /**
   * Abstract so the subclass can also mark its state dirty and schedule a rebind, not just store
   * the value.
   */
  public abstract void setVModel(@Nullable DayNightModel VModel);

  @Nullable
  public DayNightModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static ExamToolBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamToolBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExamToolBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamToolBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamToolBarViewBinding>inflateInternal(inflater, LayoutIds.exam_tool_bar_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExamToolBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamToolBarViewBinding>inflateInternal(inflater, LayoutIds.exam_tool_bar_view, null, false, component);
  }

  @Deprecated
  public static ExamToolBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding, so the result is cast to this type.
    // The layout id tells the library which layout the view came from.
    return (ExamToolBarViewBinding)bind(component, view, LayoutIds.exam_tool_bar_view);
  }
}
