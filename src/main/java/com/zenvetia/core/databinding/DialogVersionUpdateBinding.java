/*
 * Declares the data-binding holder for the version update dialog. It exposes the dialog's buttons,
 * texts, progress bar, retry view and tips view as final fields that the constructor sets once. A
 * concrete subclass supplies the views through the constructor in a fixed parameter order. Both
 * static inflate methods route to the library's inflateInternal with the dialog_version_update
 * layout, which creates the concrete binding for that layout.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.ui.NumberProgressBar;

public abstract class DialogVersionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView appStoreUpdateText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView downloadFailText;

  @NonNull
  public final NumberProgressBar downloadProgressBar;

  @NonNull
  public final ShapeTextView downloadRetryView;

  @NonNull
  public final ShapeTextView tipsView;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView updateContentText;

  @NonNull
  public final TextView versionTitleText;

  /**
   * The subclass must pass views in exactly this parameter order. Swapping two views of the same
   * type would still compile but would bind the wrong view to a field.
   */
  protected DialogVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appStoreUpdateTv, Button cancelBtn, LinearLayout container, TextView downloadFailTv,
      NumberProgressBar downloadProgressBar, ShapeTextView downloadRetryStv,
      ShapeConstraintLayout llUpdate, ShapeTextView tipsStv, ImageView titleBg,
      ImageView titleIconNormal, Button updateBtn, TextView updateContentTv, TextView versionTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appStoreUpdateText = appStoreUpdateTv;
    this.cancelButton = cancelBtn;
    this.container = container;
    this.downloadFailText = downloadFailTv;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadRetryView = downloadRetryStv;
    this.tipsView = tipsStv;
    this.titleIcon = titleIconNormal;
    this.updateButton = updateBtn;
    this.updateContentText = updateContentTv;
    this.versionTitleText = versionTitleTv;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component has been set through DataBindingUtil, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so the library decides whether to attach; the
    // layout id is fixed to dialog_version_update.
    return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, LayoutIds.dialog_version_update, root, attachToRoot, component);
  }
}
