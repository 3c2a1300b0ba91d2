/*
 * Holds typed references to the views of the activity_change_phone_no layout, plus the bindable
 * ChangePhoneNoViewModel, for ViewDataBinding to fill. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.activity_change_phone_no; the non-deprecated ones pass
 * DataBindingUtil's default component. setViewModel is left abstract for the subclass that
 * ViewDataBinding creates for this layout.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.shangxue.youtu.R;

/**
 * Views and variables of the change-phone-number screen (activity_change_phone_no).
 */
public abstract class ActivityChangePhoneNoBinding extends ViewDataBinding {
  /**
   * These fields are final and set once in the constructor, so each reference points to the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final android.widget.Button btnStartLearn;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageButton ibClear;

  @NonNull
  public final android.widget.TextView mGetVerCodeTv;

  @NonNull
  public final android.widget.EditText mInputVerCodeEt;

  @NonNull
  public final android.widget.TextView tvOldPhone;

  @NonNull
  public final android.widget.TextView mPleaseInputNoTv;

  @NonNull
  public final android.widget.TextView mVerificationCodeTv;

  /**
   * toolbar is the binding of an included layout, not a View; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final com.zenvetia.core.databinding.ToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvCountryCode;

  @NonNull
  public final android.widget.TextView tvCountryShort;

  @NonNull
  public final android.widget.TextView tvNoReceiveVerCode;

  @NonNull
  public final android.view.View viewPhoneLine;

  @NonNull
  public final android.view.View viewVerCodeLine;

  /**
   * Holds the value last passed to setViewModel, which getViewModel reads back. It is null until a
   * view model is set.
   */
  @Bindable
  protected com.zenvetia.app.ui.main.ChangePhoneNoViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityChangePhoneNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnStartLearn,
      android.widget.EditText etPhone,
      android.widget.ImageButton ibClear,
      android.widget.TextView mGetVerCodeTv,
      android.widget.EditText mInputVerCodeEt,
      android.widget.TextView tvOldPhone,
      android.widget.TextView mPleaseInputNoTv,
      android.widget.TextView mVerificationCodeTv,
      com.zenvetia.core.databinding.ToolbarBinding toolbar,
      android.widget.TextView tvCountryCode,
      android.widget.TextView tvCountryShort,
      android.widget.TextView tvNoReceiveVerCode,
      android.view.View viewPhoneLine,
      android.view.View viewVerCodeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartLearn = btnStartLearn;
    this.etPhone = etPhone;
    this.ibClear = ibClear;
    this.mGetVerCodeTv = mGetVerCodeTv;
    this.mInputVerCodeEt = mInputVerCodeEt;
    this.tvOldPhone = tvOldPhone;
    this.mPleaseInputNoTv = mPleaseInputNoTv;
    this.mVerificationCodeTv = mVerificationCodeTv;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryShort = tvCountryShort;
    this.tvNoReceiveVerCode = tvNoReceiveVerCode;
    this.viewPhoneLine = viewPhoneLine;
    this.viewVerCodeLine = viewVerCodeLine;
  }

  /**
   * Left to the subclass for this layout; getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable com.zenvetia.app.ui.main.ChangePhoneNoViewModel viewModel);

  @Nullable
  public com.zenvetia.app.ui.main.ChangePhoneNoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds
   * binding.getRoot() itself. With true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneNoBinding>inflateInternal(inflater, R.layout.activity_change_phone_no, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for example for an activity that passes binding.getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneNoBinding>inflateInternal(inflater, R.layout.activity_change_phone_no, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; that view must come from the
   * activity_change_phone_no layout.
   */
  public static ActivityChangePhoneNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneNoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePhoneNoBinding)bind(component, view, R.layout.activity_change_phone_no);
  }
}
