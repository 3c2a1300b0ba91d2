/*
 * Exposes the views of the video evaluation dialog: three satisfaction image buttons with matching
 * labels, a rating bar, a list, a text input, a submit text, titles, tips and a close image. It
 * declares two bindable variables, a click listener and a VideoEvaluationViewModel. Their setters
 * are abstract, and their getters return the stored field, which is null until a setter stores a
 * value. All bind and inflate overloads resolve to the dialog_video_evaluation layout, and those
 * without a component argument supply DataBindingUtil's default component.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.customView.CustomRatingBar;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel;

public abstract class DialogVideoEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnJustSatisfied;

  @NonNull
  public final AppCompatImageView btnNotSatisfied;

  @NonNull
  public final AppCompatImageView btnSatisfied;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout courseLayout;

  /**
   * Unlike most fields, this one may be null, as may guideLine, layoutStar and tvSecondTitle;
   * check for null before use.
   */
  @Nullable
  public final ConstraintLayout csTemp;

  @NonNull
  public final EditText etInput;

  @Nullable
  public final View guideLine;

  @NonNull
  public final ImageView ivClose;

  @Nullable
  public final RelativeLayout layoutStar;

  @NonNull
  public final CustomRatingBar ratingbar;

  @NonNull
  public final RecyclerView recylerItems;

  @NonNull
  public final AppCompatTextView tvJustSatisfied;

  @NonNull
  public final AppCompatTextView tvNotSatisfied;

  @NonNull
  public final AppCompatTextView tvSatisfied;

  @Nullable
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that an implementing setter can store the value; getClickListener returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected VideoEvaluationViewModel mVmodel;

  /**
   * Takes the views by position, so a subclass must pass them in exactly this order. Neighbouring
   * parameters share types, such as the three AppCompatImageView buttons and the five TextViews,
   * so a swapped pair would still compile.
   */
  protected DialogVideoEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnJustSatisfied, AppCompatImageView btnNotSatisfied,
      AppCompatImageView btnSatisfied, TextView btnSubmit, ConstraintLayout courseLayout,
      ConstraintLayout csTemp, EditText etInput, View guideLine, ImageView ivClose,
      RelativeLayout layoutStar, CustomRatingBar ratingbar, RecyclerView recylerItems,
      AppCompatTextView tvJustSatisfied, AppCompatTextView tvNotSatisfied,
      AppCompatTextView tvSatisfied, TextView tvSecondTitle, TextView tvShow, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJustSatisfied = btnJustSatisfied;
    this.btnNotSatisfied = btnNotSatisfied;
    this.btnSatisfied = btnSatisfied;
    this.btnSubmit = btnSubmit;
    this.courseLayout = courseLayout;
    this.csTemp = csTemp;
    this.etInput = etInput;
    this.guideLine = guideLine;
    this.ivClose = ivClose;
    this.layoutStar = layoutStar;
    this.ratingbar = ratingbar;
    this.recylerItems = recylerItems;
    this.tvJustSatisfied = tvJustSatisfied;
    this.tvNotSatisfied = tvNotSatisfied;
    this.tvSatisfied = tvSatisfied;
    this.tvSecondTitle = tvSecondTitle;
    this.tvShow = tvShow;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: each implementation decides how the listener reaches the views, while
   * getClickListener only reads the field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Same contract as setClickListener, applied to the dialog's VideoEvaluationViewModel.
   */
  public abstract void setVmodel(@Nullable VideoEvaluationViewModel vmodel);

  @Nullable
  public VideoEvaluationViewModel getVmodel() {
    return mVmodel;
  }

  public static DialogVideoEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_video_evaluation.
    return (DialogVideoEvaluationBinding)bind(component, view, LayoutIds.dialog_video_evaluation);
  }

  @NonNull
  public static DialogVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, with no layout params from a
    // parent.
    return (DialogVideoEvaluationBinding)inflateInternal(inflater, LayoutIds.dialog_video_evaluation, null, false, component);
  }

  @NonNull
  public static DialogVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, root must be non-null; the inflated view is then added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVideoEvaluationBinding)inflateInternal(inflater, LayoutIds.dialog_video_evaluation, root, attachToRoot, component);
  }
}
