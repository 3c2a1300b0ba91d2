/*
 * Declares the data-binding class for the exam answer-card dialog: besides ten view fields it
 * carries a bindable DayNightModel variable whose setter is left to a concrete subclass. Unlike
 * the plain view bindings, view lookup and null checks are left to the data-binding runtime: the
 * inflate and bind methods hand the layout id to ViewDataBinding and cast the result. The short
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take an explicit component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.customView.MaxHeightRelativeLayout;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.questionbank.baseview.DayNightModel;

public abstract class DialogExamAnswerCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExamCardClose;

  @NonNull
  public final LinearLayout llExam;

  @NonNull
  public final LinearLayout llExercise;

  @NonNull
  public final LinearLayout llRestart;

  @NonNull
  public final MaxHeightRelativeLayout maxRv;

  @NonNull
  public final RelativeLayout rlExamCardDialog;

  @NonNull
  public final RecyclerView rvExamCard;

  @NonNull
  public final TextView tvAnswerCard;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvUnAnswerCount;

  /**
   * Marked Bindable so the data-binding runtime can observe changes; it is protected so the
   * implementing subclass can assign it, and getVmodel reads it back.
   */
  @Bindable
  protected DayNightModel mVmodel;

  protected DialogExamAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExamCardClose, LinearLayout llExam, LinearLayout llExercise,
      LinearLayout llRestart, MaxHeightRelativeLayout maxRv, RelativeLayout rlExamCardDialog,
      RecyclerView rvExamCard, TextView tvAnswerCard, TextView tvRestart,
      TextView tvUnAnswerCount) {
    // _localFieldCount is passed through so the base class can size its tracking of observable
    // fields used by the layout's expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExamCardClose = ivExamCardClose;
    this.llExam = llExam;
    this.llExercise = llExercise;
    this.llRestart = llRestart;
    this.maxRv = maxRv;
    this.rlExamCardDialog = rlExamCardDialog;
    this.rvExamCard = rvExamCard;
    this.tvAnswerCard = tvAnswerCard;
    this.tvRestart = tvRestart;
    this.tvUnAnswerCount = tvUnAnswerCount;
  }

  /**
   * Accepts null, so callers can clear the model; the implementation lives in a concrete subclass.
   */
  public abstract void setVmodel(@Nullable DayNightModel vmodel);

  @Nullable
  public DayNightModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static DialogExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogExamAnswerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates LayoutIds.dialog_exam_answer_card and binds it with the given
    // component; attachToRoot is forwarded here, unlike the view-binding classes that attach by
    // hand.
    return ViewDataBinding.<DialogExamAnswerCardBinding>inflateInternal(inflater, LayoutIds.dialog_exam_answer_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExamAnswerCardBinding>inflateInternal(inflater, LayoutIds.dialog_exam_answer_card, null, false, component);
  }

  @Deprecated
  public static DialogExamAnswerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind(Object, View, int) inherited from ViewDataBinding returns a general
    // ViewDataBinding, so the result is cast to this type.
    return (DialogExamAnswerCardBinding)bind(component, view, LayoutIds.dialog_exam_answer_card);
  }
}
