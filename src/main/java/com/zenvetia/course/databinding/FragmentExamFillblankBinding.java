/*
 * Declares the data-binding type for the fill-blank exam layout. It exposes three child views and
 * an ExamFillBlankViewModel variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fill-blank layout id, and both bind overloads end in
 * ViewDataBinding.bind with that same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.zenvetia.course.exam.ExamAnalysisView;
import com.zenvetia.course.exam.ExamFillBlankViewModel;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

/**
 * Abstract: the setter for the view model has no body here, so a concrete subclass must supply it.
 */
public abstract class FragmentExamFillblankBinding extends ViewDataBinding {
  @NonNull
  public final ExamAnalysisView layoutAnalysis;

  @NonNull
  public final NewExamQuestionView questionView;

  @NonNull
  public final QuestionTitleView viewTitle;

  @Bindable
  protected ExamFillBlankViewModel mVmodel;

  /**
   * _localFieldCount and _bindingComponent go straight to ViewDataBinding. This class only stores
   * the three child views.
   */
  protected FragmentExamFillblankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExamAnalysisView layoutAnalysis, NewExamQuestionView questionView,
      QuestionTitleView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAnalysis = layoutAnalysis;
    this.questionView = questionView;
    this.viewTitle = viewTitle;
  }

  /**
   * Declared here but implemented elsewhere, so how setting the model refreshes the views is not
   * fixed by this class.
   */
  public abstract void setVmodel(@Nullable ExamFillBlankViewModel vmodel);

  @Nullable
  public ExamFillBlankViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static FragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fill-blank layout and returns its binding. root and
    // attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentExamFillblankBinding>inflateInternal(inflater, LayoutIds.fragment_exam_fillblank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, using the component the caller passed.
    return ViewDataBinding.<FragmentExamFillblankBinding>inflateInternal(inflater, LayoutIds.fragment_exam_fillblank, null, false, component);
  }

  public static FragmentExamFillblankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamFillblankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if view belongs to the fill-blank layout, since that layout id selects
    // the binding type.
    return (FragmentExamFillblankBinding)bind(component, view, LayoutIds.fragment_exam_fillblank);
  }
}
