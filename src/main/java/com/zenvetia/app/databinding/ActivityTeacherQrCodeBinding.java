/*
 * Abstract data-binding base that keeps references to image views and a toolbar RelativeLayout
 * plus a bindable text value; ActivityTeacherQrCodeBindingImpl supplies setText and the rebinding
 * logic.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTeacherQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView linkView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Holds the string last passed to setText; the implementation hands it to the included layout as
   * an image URL.
   */
  @Bindable
  protected String mText;

  protected ActivityTeacherQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ImageView closeImage, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.linkView = closeImage;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setText(@Nullable String Text);
}
