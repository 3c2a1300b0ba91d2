/*
 * Abstract data-binding holder for a subject-choice dialog, keeping its button and subject-name
 * text as public final fields. inflate builds the dialog_choose_subject layout through
 * ViewDataBinding.inflateInternal, which returns the concrete subclass. That subclass finds the
 * two views and passes them to the protected constructor.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.shangxue.youtu.R;

public abstract class DialogChooseSubjectBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseSubjectBtn;

  @NonNull
  public final TextView subjectNameTv;

  protected DialogChooseSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button chooseSubjectBtn, TextView subjectNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseSubjectBtn = chooseSubjectBtn;
    this.subjectNameTv = subjectNameTv;
  }

  @NonNull
  public static DialogChooseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered app-wide through DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root may be null when nothing is
    // to be attached.
    return ViewDataBinding.<DialogChooseSubjectBinding>inflateInternal(inflater, R.layout.dialog_choose_subject, root, attachToRoot, component);
  }
}
