/*
 * Declares the data-binding holder for layout question_bank_head: six child views as final fields
 * plus a bindable QuestionBankHeadView variable. The class is abstract, and setHeadView has no
 * body here. Every static factory routes to ViewDataBinding's inflateInternal or its static bind,
 * using layout id question_bank_head. The default component from DataBindingUtil is used unless
 * the caller passes one.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView;

public abstract class QuestionBankHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExerciseEntry;

  @NonNull
  public final LinearLayout llGoCourseExercise;

  /**
   * toolbar is typed as a plain View, so any behaviour of a more specific class needs a cast by
   * the caller.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvGoAllCourse;

  @NonNull
  public final TextView tvGoError;

  @NonNull
  public final TextView tvGoIntelligent;

  @Bindable
  protected QuestionBankHeadView mHeadView;

  protected QuestionBankHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExerciseEntry, LinearLayout llGoCourseExercise, View toolbar,
      TextView tvGoAllCourse, TextView tvGoError, TextView tvGoIntelligent) {
    // The component, root and local field count go to ViewDataBinding unchanged; this constructor
    // only stores the six child views.
    super(_bindingComponent, _root, _localFieldCount);
    this.llExerciseEntry = llExerciseEntry;
    this.llGoCourseExercise = llGoCourseExercise;
    this.toolbar = toolbar;
    this.tvGoAllCourse = tvGoAllCourse;
    this.tvGoError = tvGoError;
    this.tvGoIntelligent = tvGoIntelligent;
  }

  public abstract void setHeadView(@Nullable QuestionBankHeadView headView);

  @Nullable
  public QuestionBankHeadView getHeadView() {
    return mHeadView;
  }

  @NonNull
  public static QuestionBankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories differ from the deprecated ones only in supplying
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionBankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QuestionBankHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionBankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes alongside, attachToRoot is handed straight to inflateInternal
    // rather than applied afterwards with addView.
    return ViewDataBinding.<QuestionBankHeadBinding>inflateInternal(inflater, LayoutIds.question_bank_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuestionBankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuestionBankHeadBinding>inflateInternal(inflater, LayoutIds.question_bank_head, null, false, component);
  }

  @Deprecated
  public static QuestionBankHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to ViewDataBinding's inherited static bind(Object, View,
    // int), not to this class's bind(View, Object). Its result is cast to this type.
    return (QuestionBankHeadBinding)bind(component, view, LayoutIds.question_bank_head);
  }
}
