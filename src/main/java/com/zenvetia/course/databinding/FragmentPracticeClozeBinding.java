/*
 * Exposes the views of fragment_practice_cloze (a divider, title view, question type view, split
 * view and view pager) together with the DayNightModel variable the layout reads. The concrete
 * subclass implements setVModel to store the model and schedule a rebind. getVModel returns
 * whatever was last stored, or null before any set. Instances come from the inflate and bind
 * factories, which pass the layout id to ViewDataBinding.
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
 * Views and variables of the cloze question page (fragment_practice_cloze).
 */
public abstract class FragmentPracticeClozeBinding extends ViewDataBinding {
  /**
   * The only view the binding writes to: its background colour follows the model's night mode.
   */
  @NonNull
  public final android.view.View clozeDivider;

  @NonNull
  public final com.zenvetia.course.questionbank.baseview.ExamTitleView questionContentView;

  @NonNull
  public final com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber;

  /**
   * Mapped from R.id.splitView at index 3; the binding itself never writes to it.
   */
  @NonNull
  public final com.zenvetia.course.exam.SplitView splitView;

  @NonNull
  public final com.zenvetia.course.questionbank.ExamControlViewPager viewpager;

  /**
   * Bindable field behind getVModel; only setVModel in the subclass writes it.
   */
  @Bindable
  protected com.zenvetia.course.questionbank.baseview.DayNightModel mVModel;

  /**
   * The implementation passes 1 here: one observable slot, used for the model's nightMode
   * LiveData.
   */
  protected FragmentPracticeClozeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View clozeDivider,
      com.zenvetia.course.questionbank.baseview.ExamTitleView questionContentView,
      com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber,
      com.zenvetia.course.exam.SplitView splitView,
      com.zenvetia.course.questionbank.ExamControlViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clozeDivider = clozeDivider;
    this.questionContentView = questionContentView;
    this.questionNumber = questionNumber;
    this.splitView = splitView;
    this.viewpager = viewpager;
  }

  /**
   * Implementations must store the model and request a rebind so the divider colour is worked out
   * again; null is allowed and yields the day colour.
   */
  public abstract void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel vModel);

  @Nullable
  public com.zenvetia.course.questionbank.baseview.DayNightModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static FragmentPracticeClozeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeClozeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the page is not added to root, and root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentPracticeClozeBinding>inflateInternal(inflater, LayoutIds.fragment_practice_cloze, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPracticeClozeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeClozeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPracticeClozeBinding>inflateInternal(inflater, LayoutIds.fragment_practice_cloze, null, false, component);
  }

  public static FragmentPracticeClozeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPracticeClozeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view must be the root of a fragment_practice_cloze
    // layout for the cast to hold.
    return (FragmentPracticeClozeBinding)bind(component, view, LayoutIds.fragment_practice_cloze);
  }
}
