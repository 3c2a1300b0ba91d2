/*
 * Exposes the views of the answer-sheet dialog layout as final fields: a countdown timer, a close
 * image, two row layouts, four radio buttons, a radio group, a content container, a hint text and
 * a backing view. Callers get an instance from bind() on an existing view or from one of the
 * inflate() overloads. Every path ends in ViewDataBinding.bind or inflateInternal with the
 * dialog_video_answer_sheet layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once in the constructor and
 * cannot change afterwards.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.ui.customView.CountDownProgress;
import com.zenvetia.course.LayoutIds;

public abstract class DialogVideoAnswerSheetBinding extends ViewDataBinding {
  @NonNull
  public final CountDownProgress cdpTimer;

  @NonNull
  public final ImageView ivCloseAnswer;

  @NonNull
  public final LinearLayout llFirstLineDialogAnswer;

  @NonNull
  public final LinearLayout llSecondLineDialogAnswer;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgDialogAnswer;

  @NonNull
  public final RelativeLayout rlContentDialogAnswer;

  @NonNull
  public final TextView tvHintDialogAnswer;

  @NonNull
  public final View vvBacDialogAnswer;

  /**
   * Only subclasses call this, passing views they have already looked up in the inflated tree.
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected DialogVideoAnswerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownProgress cdpTimer, ImageView ivCloseAnswer, LinearLayout llFirstLineDialogAnswer,
      LinearLayout llSecondLineDialogAnswer, RadioButton rb0, RadioButton rb1, RadioButton rb2,
      RadioButton rb3, RadioGroup rgDialogAnswer, RelativeLayout rlContentDialogAnswer,
      TextView tvHintDialogAnswer, View vvBacDialogAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdpTimer = cdpTimer;
    this.ivCloseAnswer = ivCloseAnswer;
    this.llFirstLineDialogAnswer = llFirstLineDialogAnswer;
    this.llSecondLineDialogAnswer = llSecondLineDialogAnswer;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgDialogAnswer = rgDialogAnswer;
    this.rlContentDialogAnswer = rlContentDialogAnswer;
    this.tvHintDialogAnswer = tvHintDialogAnswer;
    this.vvBacDialogAnswer = vvBacDialogAnswer;
  }

  public static DialogVideoAnswerSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoAnswerSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from dialog_video_answer_sheet. component is
    // passed through unchanged and may be null.
    return (DialogVideoAnswerSheetBinding)bind(component, view, LayoutIds.dialog_video_answer_sheet);
  }

  @NonNull
  public static DialogVideoAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates the root detached, with no layout params from a
    // parent, so the caller must add it to a window or container itself.
    return (DialogVideoAnswerSheetBinding)inflateInternal(inflater, LayoutIds.dialog_video_answer_sheet, null, false, component);
  }

  @NonNull
  public static DialogVideoAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot as true only with a non-null root; the inflated view is then added to root
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVideoAnswerSheetBinding)inflateInternal(inflater, LayoutIds.dialog_video_answer_sheet, root, attachToRoot, component);
  }
}
