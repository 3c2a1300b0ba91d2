/*
 * Declares a data-binding class for one exam-question layout: four child views exposed as fields,
 * plus a single bindable view-model variable. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, and uses DataBindingUtil's
 * default component when the caller passes none. Binding logic and setVmodel belong to a subclass.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.exam.ExamFillBlankViewModel;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.NewExamAnalysisView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

public abstract class NewFragmentExamFillblankBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView fillblankScrollview;

  @NonNull
  public final NewExamAnalysisView layoutAnalysis;

  @NonNull
  public final NewExamQuestionView questionView;

  @NonNull
  public final QuestionTitleView viewTitle;

  /**
   * The model last given to setVmodel; getVmodel reads it, and the subclass reads it on each
   * rebind. It is null until set.
   */
  @Bindable
  protected ExamFillBlankViewModel mVmodel;

  protected NewFragmentExamFillblankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView fillblankScrollview,
      NewExamAnalysisView layoutAnalysis, NewExamQuestionView questionView,
      QuestionTitleView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fillblankScrollview = fillblankScrollview;
    this.layoutAnalysis = layoutAnalysis;
    this.questionView = questionView;
    this.viewTitle = viewTitle;
  }

  /**
   * Abstract. The subclass must store the model in mVmodel so that getVmodel returns it, and must
   * schedule a rebind so the views pick up its values.
   */
  public abstract void setVmodel(@Nullable ExamFillBlankViewModel vmodel);

  @Nullable
  public ExamFillBlankViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static NewFragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component form, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain-inflater form, this passes the parent through so the root gets its layout
    // params; attaching is left to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewFragmentExamFillblankBinding>inflateInternal(inflater, LayoutIds.new_fragment_exam_fillblank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewFragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewFragmentExamFillblankBinding>inflateInternal(inflater, LayoutIds.new_fragment_exam_fillblank, null, false, component);
  }

  public static NewFragmentExamFillblankBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentExamFillblankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding found for the view and layout id is cast to this type.
    return (NewFragmentExamFillblankBinding)bind(component, view, LayoutIds.new_fragment_exam_fillblank);
  }
}
