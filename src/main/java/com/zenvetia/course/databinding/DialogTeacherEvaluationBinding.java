/*
 * Declares the binding for the teacher evaluation dialog: public final references to its buttons,
 * input field, rating bar, list and labels, plus two bindable variables, a click listener and a
 * VideoEvaluationViewModel. The protected constructor fixes the view references once. The two
 * variables are set through abstract setters that a concrete subclass implements and are read back
 * through the getters. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this dialog's layout id; the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.customView.CustomRatingBar;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel;

public abstract class DialogTeacherEvaluationBinding extends ViewDataBinding {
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

  @NonNull
  public final EditText etInput;

  @NonNull
  public final SimpleDraweeView imgHeadicon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomRatingBar ratingbar;

  @NonNull
  public final RecyclerView recylerItems;

  @NonNull
  public final AppCompatTextView tvCoursename;

  @NonNull
  public final ConstraintLayout tvInfo;

  @NonNull
  public final AppCompatTextView tvJustSatisfied;

  @NonNull
  public final AppCompatTextView tvNotSatisfied;

  @NonNull
  public final AppCompatTextView tvSatisfied;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYips;

  /**
   * Listener the layout can attach to its clickable views; assigned only by the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * View model the layout reads from; null until setVmodel is called.
   */
  @Bindable
  protected VideoEvaluationViewModel mVmodel;

  /**
   * Each view argument is resolved from the inflated tree before this call and stored unchanged;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected DialogTeacherEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnJustSatisfied, AppCompatImageView btnNotSatisfied,
      AppCompatImageView btnSatisfied, TextView btnSubmit, ConstraintLayout courseLayout,
      EditText etInput, SimpleDraweeView imgHeadicon, ImageView ivClose, CustomRatingBar ratingbar,
      RecyclerView recylerItems, AppCompatTextView tvCoursename, ConstraintLayout tvInfo,
      AppCompatTextView tvJustSatisfied, AppCompatTextView tvNotSatisfied,
      AppCompatTextView tvSatisfied, TextView tvShow, AppCompatTextView tvTeacherName,
      TextView tvTips, TextView tvTitle, TextView tvYips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJustSatisfied = btnJustSatisfied;
    this.btnNotSatisfied = btnNotSatisfied;
    this.btnSatisfied = btnSatisfied;
    this.btnSubmit = btnSubmit;
    this.courseLayout = courseLayout;
    this.etInput = etInput;
    this.imgHeadicon = imgHeadicon;
    this.ivClose = ivClose;
    this.ratingbar = ratingbar;
    this.recylerItems = recylerItems;
    this.tvCoursename = tvCoursename;
    this.tvInfo = tvInfo;
    this.tvJustSatisfied = tvJustSatisfied;
    this.tvNotSatisfied = tvNotSatisfied;
    this.tvSatisfied = tvSatisfied;
    this.tvShow = tvShow;
    this.tvTeacherName = tvTeacherName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvYips = tvYips;
  }

  /**
   * Abstract so that the subclass both stores the listener and updates the bound views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the stored listener, or null if none has been set yet.
    return mClickListener;
  }

  public abstract void setVmodel(@Nullable VideoEvaluationViewModel vmodel);

  /**
   * Returns the stored view model, or null if setVmodel has not been called.
   */
  @Nullable
  public VideoEvaluationViewModel getVmodel() {
    return mVmodel;
  }

  /**
   * Passing a root also gives the inflated layout its layout params; attachToRoot true
   * additionally adds the layout to that root.
   */
  @NonNull
  public static DialogTeacherEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTeacherEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this dialog's layout, since binding is keyed on that layout id.
   */
  public static DialogTeacherEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeacherEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component instead of the default.
    return ViewDataBinding.<DialogTeacherEvaluationBinding>inflateInternal(inflater, LayoutIds.dialog_teacher_evaluation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTeacherEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the result is detached, and the caller must attach getRoot itself.
    return ViewDataBinding.<DialogTeacherEvaluationBinding>inflateInternal(inflater, LayoutIds.dialog_teacher_evaluation, null, false, component);
  }

  @Deprecated
  public static DialogTeacherEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library resolves this dialog's layout id to a subclass of this
    // type.
    return (DialogTeacherEvaluationBinding)bind(component, view, LayoutIds.dialog_teacher_evaluation);
  }
}
