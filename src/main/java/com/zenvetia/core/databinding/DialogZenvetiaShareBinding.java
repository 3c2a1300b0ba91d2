/*
 * Declares the data-binding holder for the share dialog. It exposes the dialog's RecyclerView and
 * a bindable ShareHelper view model, which the concrete subclass stores through setViewModel. Both
 * inflate methods create the dialog_zenvetia_share layout with no parent and without attaching it,
 * so the caller must add getRoot() to a hierarchy itself.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.ui.share.ShareHelper;

public abstract class DialogZenvetiaShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ShareHelper viewModel;

  protected DialogZenvetiaShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ShareHelper viewModel);

  @NonNull
  public static DialogZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogZenvetiaShareBinding>inflateInternal(inflater, LayoutIds.dialog_zenvetia_share, null, false, component);
  }
}
