/*
 * Abstract data-binding holder for the exam analysis layout. It holds thirty-three view references
 * as final fields, set once through the constructor, plus two bindable variables: an exam question
 * entity and a day/night model. Variables are set through abstract setters that a concrete binding
 * class implements, while the getters here only read the protected fields. The static inflate
 * overloads default the component to DataBindingUtil's and inflate
 * LayoutIds.exam_analysis_view_v3. bind wraps a tree that is already inflated.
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

/**
 * Views and variables of the exam analysis view (exam_analysis_view_v3).
 */
public abstract class ExamAnalysisViewV3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout answerBottomLayout;

  @NonNull
  public final android.widget.LinearLayout answerWholeLayout;

  /**
   * etvAnalysisContent and etvReferenceAnswer are ExamTitleView instances. etvCorrectAnswer and
   * etvStudentAnswer are plain TextViews despite the same prefix, so code that calls ExamTitleView
   * methods must pick the right field.
   */
  @NonNull
  public final com.zenvetia.course.questionbank.baseview.ExamTitleView etvAnalysisContent;

  @NonNull
  public final android.widget.TextView etvCorrectAnswer;

  @NonNull
  public final com.zenvetia.course.questionbank.baseview.ExamTitleView etvReferenceAnswer;

  @NonNull
  public final android.widget.TextView etvStudentAnswer;

  @NonNull
  public final android.widget.RelativeLayout examTikuAnalysisPlayVideoLayout;

  @NonNull
  public final android.widget.ImageView ivAnalysisUseful;

  @NonNull
  public final android.widget.ImageView ivAnalysisUseless;

  @NonNull
  public final android.widget.ImageView ivExamAnalysisResult;

  @NonNull
  public final android.widget.ImageView ivSeeShortVideo;

  @NonNull
  public final android.widget.LinearLayout layoutScoreAnswer;

  @NonNull
  public final android.widget.LinearLayout layoutStudentAnswer;

  /**
   * lineScorePoint and the three viewLineDivider fields are plain View objects, so only View
   * operations such as visibility apply to them.
   */
  @NonNull
  public final android.view.View lineScorePoint;

  @NonNull
  public final android.widget.LinearLayout llExamAnalysis;

  @NonNull
  public final android.widget.LinearLayout referenceAnswerLayout;

  @NonNull
  public final android.widget.TextView relevantPlace;

  /**
   * Nothing in this class gives the RecyclerView an adapter or a layout manager. The code using
   * the binding must supply both before any score points appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView scorePointRecyclerView;

  @NonNull
  public final android.widget.TextView tvAnalysisError;

  @NonNull
  public final android.widget.TextView tvAnalysisLine;

  @NonNull
  public final android.widget.TextView tvAnalysisTitle;

  @NonNull
  public final android.widget.TextView tvAskStudent;

  @NonNull
  public final android.widget.TextView tvCorrectAnswer;

  @NonNull
  public final android.widget.TextView tvExamAnalysis;

  @NonNull
  public final android.widget.TextView tvExamAnalysisResultScore;

  @NonNull
  public final android.widget.TextView tvReferenceAnswer;

  @NonNull
  public final android.widget.TextView tvRelevantFrequency;

  @NonNull
  public final android.widget.TextView tvRelevantName;

  @NonNull
  public final android.widget.TextView tvSeeShortVideo;

  @NonNull
  public final android.widget.TextView tvStudentAnswer;

  @NonNull
  public final android.view.View viewLineDivider;

  @NonNull
  public final android.view.View viewLineDivider2;

  @NonNull
  public final android.view.View viewLineDivider3;

  @Bindable
  protected com.zenvetia.course.exam.ExamQuestionEntity mEntity;

  /**
   * Day/night model variable, held the same way as mEntity and read by getVModel.
   */
  @Bindable
  protected com.zenvetia.course.questionbank.baseview.DayNightModel mVModel;

  /**
   * Views must be passed in this exact, alphabetical order. Many TextView and LinearLayout
   * parameters sit side by side, so a swap compiles and silently puts views into the wrong fields.
   */
  protected ExamAnalysisViewV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout answerBottomLayout,
      android.widget.LinearLayout answerWholeLayout,
      com.zenvetia.course.questionbank.baseview.ExamTitleView etvAnalysisContent,
      android.widget.TextView etvCorrectAnswer,
      com.zenvetia.course.questionbank.baseview.ExamTitleView etvReferenceAnswer,
      android.widget.TextView etvStudentAnswer,
      android.widget.RelativeLayout examTikuAnalysisPlayVideoLayout,
      android.widget.ImageView ivAnalysisUseful,
      android.widget.ImageView ivAnalysisUseless,
      android.widget.ImageView ivExamAnalysisResult,
      android.widget.ImageView ivSeeShortVideo,
      android.widget.LinearLayout layoutScoreAnswer,
      android.widget.LinearLayout layoutStudentAnswer,
      android.view.View lineScorePoint,
      android.widget.LinearLayout llExamAnalysis,
      android.widget.LinearLayout referenceAnswerLayout,
      android.widget.TextView relevantPlace,
      androidx.recyclerview.widget.RecyclerView scorePointRecyclerView,
      android.widget.TextView tvAnalysisError,
      android.widget.TextView tvAnalysisLine,
      android.widget.TextView tvAnalysisTitle,
      android.widget.TextView tvAskStudent,
      android.widget.TextView tvCorrectAnswer,
      android.widget.TextView tvExamAnalysis,
      android.widget.TextView tvExamAnalysisResultScore,
      android.widget.TextView tvReferenceAnswer,
      android.widget.TextView tvRelevantFrequency,
      android.widget.TextView tvRelevantName,
      android.widget.TextView tvSeeShortVideo,
      android.widget.TextView tvStudentAnswer,
      android.view.View viewLineDivider,
      android.view.View viewLineDivider2,
      android.view.View viewLineDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerBottomLayout = answerBottomLayout;
    this.answerWholeLayout = answerWholeLayout;
    this.etvAnalysisContent = etvAnalysisContent;
    this.etvCorrectAnswer = etvCorrectAnswer;
    this.etvReferenceAnswer = etvReferenceAnswer;
    this.etvStudentAnswer = etvStudentAnswer;
    this.examTikuAnalysisPlayVideoLayout = examTikuAnalysisPlayVideoLayout;
    this.ivAnalysisUseful = ivAnalysisUseful;
    this.ivAnalysisUseless = ivAnalysisUseless;
    this.ivExamAnalysisResult = ivExamAnalysisResult;
    this.ivSeeShortVideo = ivSeeShortVideo;
    this.layoutScoreAnswer = layoutScoreAnswer;
    this.layoutStudentAnswer = layoutStudentAnswer;
    this.lineScorePoint = lineScorePoint;
    this.llExamAnalysis = llExamAnalysis;
    this.referenceAnswerLayout = referenceAnswerLayout;
    this.relevantPlace = relevantPlace;
    this.scorePointRecyclerView = scorePointRecyclerView;
    this.tvAnalysisError = tvAnalysisError;
    this.tvAnalysisLine = tvAnalysisLine;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvAskStudent = tvAskStudent;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvExamAnalysis = tvExamAnalysis;
    this.tvExamAnalysisResultScore = tvExamAnalysisResultScore;
    this.tvReferenceAnswer = tvReferenceAnswer;
    this.tvRelevantFrequency = tvRelevantFrequency;
    this.tvRelevantName = tvRelevantName;
    this.tvSeeShortVideo = tvSeeShortVideo;
    this.tvStudentAnswer = tvStudentAnswer;
    this.viewLineDivider = viewLineDivider;
    this.viewLineDivider2 = viewLineDivider2;
    this.viewLineDivider3 = viewLineDivider3;
  }

  /**
   * Abstract, so how the value is stored and applied depends on the concrete class. getEntity
   * reflects a call only if that class writes mEntity.
   */
  public abstract void setEntity(@Nullable com.zenvetia.course.exam.ExamQuestionEntity entity);

  @Nullable
  public com.zenvetia.course.exam.ExamQuestionEntity getEntity() {
    return mEntity;
  }

  /**
   * Same contract as setEntity, with mVModel behind getVModel.
   */
  public abstract void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel vModel);

  @Nullable
  public com.zenvetia.course.questionbank.baseview.DayNightModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static ExamAnalysisViewV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamAnalysisViewV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding path and returns the binding
    // created for it. With a non-null root and attachToRoot false, the root still supplies layout
    // parameters to the inflated view.
    return ViewDataBinding.<ExamAnalysisViewV3Binding>inflateInternal(inflater, LayoutIds.exam_analysis_view_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ExamAnalysisViewV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamAnalysisViewV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attachment, so the inflated
    // root carries no parent layout parameters.
    return ViewDataBinding.<ExamAnalysisViewV3Binding>inflateInternal(inflater, LayoutIds.exam_analysis_view_v3, null, false, component);
  }

  public static ExamAnalysisViewV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamAnalysisViewV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding.bind for the exam_analysis_view_v3 layout id
    // to this class.
    return (ExamAnalysisViewV3Binding)bind(component, view, LayoutIds.exam_analysis_view_v3);
  }
}
