/*
 * Declares the views and the single bindable DayNightModel of the judgment and discussion question
 * page, and offers static inflate and bind entry points that pass the layout id to the data
 * binding runtime. A concrete binding supplied by that runtime calls this constructor with the
 * views it found and implements setVModel. Each inflate or bind overload without a component
 * argument delegates to its twin using DataBindingUtil's default component. Callers keep this
 * abstract type and reach views through its public final fields.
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
 * Views and variables of the judgment and discussion question page (fragment_practice_judgment_discussion).
 */
public abstract class FragmentPracticeJudgmentDiscussionBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once by the constructor, so each one refers to the same
   * view for the binding's whole life.
   */
  @NonNull
  public final com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3 analysisView;

  @NonNull
  public final android.widget.LinearLayout answerLayout;

  @NonNull
  public final android.widget.TextView answerTv;

  @NonNull
  public final android.widget.TextView answerTvMark;

  @NonNull
  public final android.widget.TextView bottomButton;

  @NonNull
  public final android.widget.TextView dividingLine;

  /**
   * editText and editTextNight share a type but are two separate views, each held in its own
   * field.
   */
  @NonNull
  public final com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView editText;

  @NonNull
  public final android.widget.FrameLayout editTextLayout;

  @NonNull
  public final com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView editTextNight;

  @NonNull
  public final androidx.core.widget.NestedScrollView examScroll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView optionRecyclerView;

  @NonNull
  public final com.zenvetia.course.questionbank.baseview.ExamTitleView questionContentView;

  @NonNull
  public final com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber;

  @NonNull
  public final android.widget.ImageView seeAnswerIv;

  @NonNull
  public final android.widget.LinearLayout seeAnswerNow;

  @NonNull
  public final android.widget.TextView seeAnswerTv;

  @Bindable
  protected com.zenvetia.course.questionbank.baseview.DayNightModel mVModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding will
   * register. The views arrive already cast to the types of these fields.
   */
  protected FragmentPracticeJudgmentDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3 analysisView,
      android.widget.LinearLayout answerLayout,
      android.widget.TextView answerTv,
      android.widget.TextView answerTvMark,
      android.widget.TextView bottomButton,
      android.widget.TextView dividingLine,
      com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView editText,
      android.widget.FrameLayout editTextLayout,
      com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView editTextNight,
      androidx.core.widget.NestedScrollView examScroll,
      androidx.recyclerview.widget.RecyclerView optionRecyclerView,
      com.zenvetia.course.questionbank.baseview.ExamTitleView questionContentView,
      com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber,
      android.widget.ImageView seeAnswerIv,
      android.widget.LinearLayout seeAnswerNow,
      android.widget.TextView seeAnswerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisView = analysisView;
    this.answerLayout = answerLayout;
    this.answerTv = answerTv;
    this.answerTvMark = answerTvMark;
    this.bottomButton = bottomButton;
    this.dividingLine = dividingLine;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.editTextNight = editTextNight;
    this.examScroll = examScroll;
    this.optionRecyclerView = optionRecyclerView;
    this.questionContentView = questionContentView;
    this.questionNumber = questionNumber;
    this.seeAnswerIv = seeAnswerIv;
    this.seeAnswerNow = seeAnswerNow;
    this.seeAnswerTv = seeAnswerTv;
  }

  public abstract void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel vModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public com.zenvetia.course.questionbank.baseview.DayNightModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static FragmentPracticeJudgmentDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been installed for
    // the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeJudgmentDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent still supplies layout params for the inflated root; with
    // true the root is also added to the parent.
    return ViewDataBinding.<FragmentPracticeJudgmentDiscussionBinding>inflateInternal(inflater, LayoutIds.fragment_practice_judgment_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPracticeJudgmentDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeJudgmentDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentPracticeJudgmentDiscussionBinding>inflateInternal(inflater, LayoutIds.fragment_practice_judgment_discussion, null, false, component);
  }

  public static FragmentPracticeJudgmentDiscussionBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPracticeJudgmentDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_practice_judgment_discussion. If that view is already
    // bound, the existing binding is returned instead of a new one.
    return (FragmentPracticeJudgmentDiscussionBinding)bind(component, view, LayoutIds.fragment_practice_judgment_discussion);
  }
}
