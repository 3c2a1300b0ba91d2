/*
 * Declares the typed views and the day/night model variable for the writing question layout on top
 * of ViewDataBinding. The constructor, called from a concrete subclass, fills the sixteen view
 * fields once. mVModel is set through the abstract setVModel, which the subclass implements, and
 * read back through getVModel. All bind and inflate overloads pass this layout's id to
 * ViewDataBinding's bind or inflateInternal, using DataBindingUtil's default component where none
 * is given.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

public abstract class LayoutWritingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dividerAnalysis;

  /**
   * editText and editTextNight are separate required views of the same type; this class does not
   * decide which one is shown.
   */
  @NonNull
  public final EditTextAvoidParentScrollView editText;

  @NonNull
  public final EditTextAvoidParentScrollView editTextNight;

  @NonNull
  public final NestedScrollView examScroll;

  @NonNull
  public final ExamTitleView examTitle;

  @NonNull
  public final RelativeLayout rlEt;

  @NonNull
  public final RelativeLayout rlWritingFragment;

  @NonNull
  public final ImageView seeAnswerIv;

  @NonNull
  public final LinearLayout seeAnswerNow;

  @NonNull
  public final TextView seeAnswerTv;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvMyAnswerContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final QuestionTypeView viewProgressType;

  @NonNull
  public final ExamAnalysisViewV3 writingAnalysis;

  @Bindable
  protected DayNightModel mVModel;

  /**
   * The parameters follow the same alphabetical order as the fields, so a subclass must pass each
   * view in its matching position; swapping two views of the same type, such as two TextViews,
   * still compiles.
   */
  protected LayoutWritingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dividerAnalysis,
      EditTextAvoidParentScrollView editText, EditTextAvoidParentScrollView editTextNight,
      NestedScrollView examScroll, ExamTitleView examTitle, RelativeLayout rlEt,
      RelativeLayout rlWritingFragment, ImageView seeAnswerIv, LinearLayout seeAnswerNow,
      TextView seeAnswerTv, TextView tvMyAnswer, TextView tvMyAnswerContent, TextView tvNext,
      TextView tvSubmit, QuestionTypeView viewProgressType, ExamAnalysisViewV3 writingAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerAnalysis = dividerAnalysis;
    this.editText = editText;
    this.editTextNight = editTextNight;
    this.examScroll = examScroll;
    this.examTitle = examTitle;
    this.rlEt = rlEt;
    this.rlWritingFragment = rlWritingFragment;
    this.seeAnswerIv = seeAnswerIv;
    this.seeAnswerNow = seeAnswerNow;
    this.seeAnswerTv = seeAnswerTv;
    this.tvMyAnswer = tvMyAnswer;
    this.tvMyAnswerContent = tvMyAnswerContent;
    this.tvNext = tvNext;
    this.tvSubmit = tvSubmit;
    this.viewProgressType = viewProgressType;
    this.writingAnalysis = writingAnalysis;
  }

  public abstract void setVModel(@Nullable DayNightModel vModel);

  @Nullable
  public DayNightModel getVModel() {
    return mVModel;
  }

  /**
   * Finds the binding for a view that is already inflated, using the default component, as the
   * other overloads do when no component is passed.
   */
  public static LayoutWritingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWritingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWritingFragmentBinding)bind(component, view, LayoutIds.layout_writing_fragment);
  }

  @NonNull
  public static LayoutWritingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWritingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWritingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches: root is null and attachToRoot is false, so the caller must add
    // the returned binding's root itself.
    return (LayoutWritingFragmentBinding)inflateInternal(inflater, LayoutIds.layout_writing_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWritingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged with this layout's id, so attachment
    // follows the inflater's usual rules.
    return (LayoutWritingFragmentBinding)inflateInternal(inflater, LayoutIds.layout_writing_fragment, root, attachToRoot, component);
  }
}
