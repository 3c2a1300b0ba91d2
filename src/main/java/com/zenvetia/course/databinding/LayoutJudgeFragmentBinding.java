/*
 * Declares the data-binding type for the judge question fragment layout: public references to its
 * views plus the bindable day/night model that drives their colours. The class is abstract, and
 * setVModel is left to the implementation that data binding builds. Every inflate and bind
 * overload goes through ViewDataBinding with layout_judge_fragment. Overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

public abstract class LayoutJudgeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dividerAnalysis;

  @NonNull
  public final NestedScrollView examScroll;

  @NonNull
  public final ExamTitleView examTitle;

  @NonNull
  public final ExamAnalysisViewV3 judgeAnalysis;

  @NonNull
  public final RelativeLayout rlJudgeFragment;

  @NonNull
  public final RecyclerView rvJudgeContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final QuestionTypeView viewProgressType;

  /**
   * Holds the model last given to setVModel; getVModel returns it as is, and it is null until a
   * model is set.
   */
  @Bindable
  protected DayNightModel mVModel;

  /**
   * The views arrive already found by the implementation; _localFieldCount is the number of
   * observable fields that implementation tracks.
   */
  protected LayoutJudgeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dividerAnalysis, NestedScrollView examScroll, ExamTitleView examTitle,
      ExamAnalysisViewV3 judgeAnalysis, RelativeLayout rlJudgeFragment,
      RecyclerView rvJudgeContent, TextView tvSubmit, QuestionTypeView viewProgressType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerAnalysis = dividerAnalysis;
    this.examScroll = examScroll;
    this.examTitle = examTitle;
    this.judgeAnalysis = judgeAnalysis;
    this.rlJudgeFragment = rlJudgeFragment;
    this.rvJudgeContent = rvJudgeContent;
    this.tvSubmit = tvSubmit;
    this.viewProgressType = viewProgressType;
  }

  /**
   * Implementations store the model and schedule a rebind so that colours follow its night-mode
   * value.
   */
  public abstract void setVModel(@Nullable DayNightModel vModel);

  @Nullable
  public DayNightModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static LayoutJudgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJudgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutJudgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it; attachToRoot decides
    // whether the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<LayoutJudgeFragmentBinding>inflateInternal(inflater, LayoutIds.layout_judge_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutJudgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root into a container.
    return ViewDataBinding.<LayoutJudgeFragmentBinding>inflateInternal(inflater, LayoutIds.layout_judge_fragment, null, false, component);
  }

  public static LayoutJudgeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJudgeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout id from the view; the cast assumes the view was inflated
    // from layout_judge_fragment.
    return (LayoutJudgeFragmentBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_judge_fragment);
  }
}
