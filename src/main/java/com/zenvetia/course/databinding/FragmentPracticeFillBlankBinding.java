/*
 * Exposes the eight views of fragment_practice_fill_blank, among them a nested scroll view, an
 * option RecyclerView, an analysis view and a bottom button, together with the DayNightModel
 * variable the layout can read. setVModel is abstract and is implemented by the concrete class
 * that the inflate and bind factories obtain from ViewDataBinding. getVModel returns the last
 * stored model, or null before one is stored.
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
 * Views and variables of the fill-in-the-blank question page (fragment_practice_fill_blank).
 */
public abstract class FragmentPracticeFillBlankBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3 analysisView;

  @NonNull
  public final android.widget.TextView bottomButton;

  /**
   * A TextView rather than a plain View, so text calls can be made on it directly.
   */
  @NonNull
  public final android.widget.TextView dividingLine;

  @NonNull
  public final androidx.core.widget.NestedScrollView examScroll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView optionRecyclerView;

  /**
   * A plain View; only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View position;

  @NonNull
  public final com.zenvetia.course.questionbank.baseview.ExamTitleView questionContentView;

  @NonNull
  public final com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber;

  /**
   * Bindable field behind getVModel; only the subclass's setVModel writes it.
   */
  @Bindable
  protected com.zenvetia.course.questionbank.baseview.DayNightModel mVModel;

  /**
   * Parameters follow the alphabetical order of the fields, from analysisView to questionNumber. A
   * subclass must pass its mapped views in this order, or views land in the wrong fields or fail a
   * cast. _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected FragmentPracticeFillBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3 analysisView,
      android.widget.TextView bottomButton,
      android.widget.TextView dividingLine,
      androidx.core.widget.NestedScrollView examScroll,
      androidx.recyclerview.widget.RecyclerView optionRecyclerView,
      android.view.View position,
      com.zenvetia.course.questionbank.baseview.ExamTitleView questionContentView,
      com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisView = analysisView;
    this.bottomButton = bottomButton;
    this.dividingLine = dividingLine;
    this.examScroll = examScroll;
    this.optionRecyclerView = optionRecyclerView;
    this.position = position;
    this.questionContentView = questionContentView;
    this.questionNumber = questionNumber;
  }

  /**
   * Implementations are expected to store the model and request a rebind; this class only holds
   * the field.
   */
  public abstract void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel vModel);

  @Nullable
  public com.zenvetia.course.questionbank.baseview.DayNightModel getVModel() {
    // Null until a model is stored through setVModel.
    return mVModel;
  }

  @NonNull
  public static FragmentPracticeFillBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeFillBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the page is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPracticeFillBlankBinding>inflateInternal(inflater, LayoutIds.fragment_practice_fill_blank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPracticeFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeFillBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<FragmentPracticeFillBlankBinding>inflateInternal(inflater, LayoutIds.fragment_practice_fill_blank, null, false, component);
  }

  public static FragmentPracticeFillBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPracticeFillBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view must be the root of a
    // fragment_practice_fill_blank layout for the cast to hold.
    return (FragmentPracticeFillBlankBinding)bind(component, view, LayoutIds.fragment_practice_fill_blank);
  }
}
