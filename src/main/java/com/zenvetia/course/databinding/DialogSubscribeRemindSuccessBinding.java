/*
 * Declares the binding for the subscribe-reminder success dialog: a close ImageView plus a
 * bindable content string whose setter a concrete subclass implements. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this dialog's layout id; the
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.LayoutIds;

public abstract class DialogSubscribeRemindSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Bindable dialog text, written by the subclass setter and read back by getContent; null until
   * first set.
   */
  @Bindable
  protected String mContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; ivClose
   * is resolved from the inflated tree before this call.
   */
  protected DialogSubscribeRemindSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static DialogSubscribeRemindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubscribeRemindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this dialog's layout, since binding is keyed on that layout id.
   */
  public static DialogSubscribeRemindSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscribeRemindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubscribeRemindSuccessBinding>inflateInternal(inflater, LayoutIds.dialog_subscribe_remind_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSubscribeRemindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubscribeRemindSuccessBinding>inflateInternal(inflater, LayoutIds.dialog_subscribe_remind_success, null, false, component);
  }

  @Deprecated
  public static DialogSubscribeRemindSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library resolves this dialog's layout id to a subclass of this
    // type.
    return (DialogSubscribeRemindSuccessBinding)bind(component, view, LayoutIds.dialog_subscribe_remind_success);
  }
}
