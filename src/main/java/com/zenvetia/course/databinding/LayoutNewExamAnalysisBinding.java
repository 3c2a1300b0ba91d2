/*
 * Declares the data-binding class for the new exam analysis layout: public references to its
 * score, answer, analysis, help and divider views, plus a bindable ExamAnalysisViewModel field.
 * The class is abstract, so a concrete subclass must implement setVmodel. Inflation and binding
 * are delegated to ViewDataBinding with layout_new_exam_analysis as the layout. The non-deprecated
 * inflate and bind methods pass DataBindingUtil.getDefaultComponent() to the overloads that take a
 * component, so every entry point ends in inflateInternal or ViewDataBinding.bind.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.exam.ExamAnalysisViewModel;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

public abstract class LayoutNewExamAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final View analyseLine;

  @NonNull
  public final TextView btnHasHelp;

  @NonNull
  public final TextView btnNoHelp;

  @NonNull
  public final LinearLayout layoutAverage;

  @NonNull
  public final LinearLayout llScoreDetail;

  @NonNull
  public final LinearLayout llScoreNode;

  @NonNull
  public final LinearLayout llTips;

  /**
   * A child view passed in like the others. The binding's own root comes from the _root handed to
   * the superclass, independently of this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAnswerDetail;

  @NonNull
  public final TextView tvAnalyseTitle;

  @NonNull
  public final TextView tvAnalysisLabel;

  @NonNull
  public final NewExamQuestionView tvAnswer;

  @NonNull
  public final NewExamQuestionView tvAnswerCorrect;

  @NonNull
  public final TextView tvAskStudent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvImportTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvScoreDetail;

  @NonNull
  public final TextView tvScoreNode;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineLabel;

  @NonNull
  public final NewExamQuestionView webviewAnalyse;

  /**
   * Null until assigned; getVmodel returns it without any change.
   */
  @Bindable
  protected ExamAnalysisViewModel mVmodel;

  protected LayoutNewExamAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View analyseLine, TextView btnHasHelp, TextView btnNoHelp, LinearLayout layoutAverage,
      LinearLayout llScoreDetail, LinearLayout llScoreNode, LinearLayout llTips,
      RelativeLayout rootView, RecyclerView rvAnswerDetail, TextView tvAnalyseTitle,
      TextView tvAnalysisLabel, NewExamQuestionView tvAnswer, NewExamQuestionView tvAnswerCorrect,
      TextView tvAskStudent, TextView tvFrom, TextView tvFromTitle, TextView tvImport,
      TextView tvImportTitle, TextView tvResult, TextView tvScoreDetail, TextView tvScoreNode,
      View viewLine, View viewLineLabel, NewExamQuestionView webviewAnalyse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyseLine = analyseLine;
    this.btnHasHelp = btnHasHelp;
    this.btnNoHelp = btnNoHelp;
    this.layoutAverage = layoutAverage;
    this.llScoreDetail = llScoreDetail;
    this.llScoreNode = llScoreNode;
    this.llTips = llTips;
    this.rootView = rootView;
    this.rvAnswerDetail = rvAnswerDetail;
    this.tvAnalyseTitle = tvAnalyseTitle;
    this.tvAnalysisLabel = tvAnalysisLabel;
    this.tvAnswer = tvAnswer;
    this.tvAnswerCorrect = tvAnswerCorrect;
    this.tvAskStudent = tvAskStudent;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvImport = tvImport;
    this.tvImportTitle = tvImportTitle;
    this.tvResult = tvResult;
    this.tvScoreDetail = tvScoreDetail;
    this.tvScoreNode = tvScoreNode;
    this.viewLine = viewLine;
    this.viewLineLabel = viewLineLabel;
    this.webviewAnalyse = webviewAnalyse;
  }

  public abstract void setVmodel(@Nullable ExamAnalysisViewModel vmodel);

  @Nullable
  public ExamAnalysisViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static LayoutNewExamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, so the view is
    // inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates layout_new_exam_analysis and returns its binding.
    // parent and attachToParent keep their usual LayoutInflater meaning.
    return ViewDataBinding.<LayoutNewExamAnalysisBinding>inflateInternal(inflater, LayoutIds.layout_new_exam_analysis, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNewExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attaching.
    return ViewDataBinding.<LayoutNewExamAnalysisBinding>inflateInternal(inflater, LayoutIds.layout_new_exam_analysis, null, false, component);
  }

  public static LayoutNewExamAnalysisBinding bind(@NonNull View view) {
    // Uses the default component and binds the given view as layout_new_exam_analysis.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewExamAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast to this class.
    return (LayoutNewExamAnalysisBinding)bind(component, view, LayoutIds.layout_new_exam_analysis);
  }
}
