/*
 * Declares the data-binding class for the exam analysis layout: twenty view fields plus an
 * ExamAnalysisViewModel held in a @Bindable field. The class is abstract, with setVmodel left to a
 * concrete subclass, and its static methods hand the layout ID to ViewDataBinding, which inflates
 * or binds the view tree. Every inflate and bind overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and defers to a deprecated overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.exam.ExamAnalysisViewModel;
import com.zenvetia.course.exam.ExamQuestionView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

public abstract class LayoutExamAnalysisBinding extends ViewDataBinding {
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
  public final RecyclerView rvAnswerDetail;

  @NonNull
  public final TextView tvAnalyseTitle;

  @NonNull
  public final TextView tvAnalysisLabel;

  @NonNull
  public final ExamQuestionView tvAnswer;

  @NonNull
  public final ExamQuestionView tvAnswerCorrect;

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
  public final View viewLineLabel;

  @NonNull
  public final NewExamQuestionView webviewAnalyse;

  /**
   * Starts null as a Java field default; getVmodel returns it, and only code that assigns it, such
   * as a subclass's setVmodel, changes it.
   */
  @Bindable
  protected ExamAnalysisViewModel mVmodel;

  protected LayoutExamAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View analyseLine, TextView btnHasHelp, TextView btnNoHelp, LinearLayout layoutAverage,
      LinearLayout llScoreDetail, LinearLayout llScoreNode, RecyclerView rvAnswerDetail,
      TextView tvAnalyseTitle, TextView tvAnalysisLabel, ExamQuestionView tvAnswer,
      ExamQuestionView tvAnswerCorrect, TextView tvFrom, TextView tvFromTitle, TextView tvImport,
      TextView tvImportTitle, TextView tvResult, TextView tvScoreDetail, TextView tvScoreNode,
      View viewLineLabel, NewExamQuestionView webviewAnalyse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyseLine = analyseLine;
    this.btnHasHelp = btnHasHelp;
    this.btnNoHelp = btnNoHelp;
    this.layoutAverage = layoutAverage;
    this.llScoreDetail = llScoreDetail;
    this.llScoreNode = llScoreNode;
    this.rvAnswerDetail = rvAnswerDetail;
    this.tvAnalyseTitle = tvAnalyseTitle;
    this.tvAnalysisLabel = tvAnalysisLabel;
    this.tvAnswer = tvAnswer;
    this.tvAnswerCorrect = tvAnswerCorrect;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvImport = tvImport;
    this.tvImportTitle = tvImportTitle;
    this.tvResult = tvResult;
    this.tvScoreDetail = tvScoreDetail;
    this.tvScoreNode = tvScoreNode;
    this.viewLineLabel = viewLineLabel;
    this.webviewAnalyse = webviewAnalyse;
  }

  /**
   * Abstract, so storing the model and any reaction to it are left to the concrete subclass; null
   * is an allowed argument.
   */
  public abstract void setVmodel(@Nullable ExamAnalysisViewModel vmodel);

  @Nullable
  public ExamAnalysisViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static LayoutExamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the deprecated two-argument form, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and its root's layout_ attributes
    // become no layout params.
    return ViewDataBinding.<LayoutExamAnalysisBinding>inflateInternal(inflater, LayoutIds.layout_exam_analysis, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attaching is left to inflateInternal via
    // attachToRoot rather than done with addView.
    return ViewDataBinding.<LayoutExamAnalysisBinding>inflateInternal(inflater, LayoutIds.layout_exam_analysis, root, attachToRoot, component);
  }

  public static LayoutExamAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the generic bind returns, using this layout's ID.
    return (LayoutExamAnalysisBinding)bind(component, view, LayoutIds.layout_exam_analysis);
  }
}
