/*
 * Declares the teacher QR-code panel's binding: the views it exposes and an image URL property
 * whose setter a subclass implements.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class IncludeTeacherQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final View dotLine;

  @NonNull
  public final SimpleDraweeView qrImage;

  @NonNull
  public final RelativeLayout layoutQr;

  /**
   * Image URL last given to setImageUrl; null until set.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Receives seven views from the inflated layout but keeps only the dotted line, QR image and QR
   * container as fields.
   */
  protected IncludeTeacherQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, View dotline, SimpleDraweeView qrImage, LinearLayout layoutList,
      RelativeLayout layoutQr, LinearLayout layoutTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotLine = dotline;
    this.qrImage = qrImage;
    this.layoutQr = layoutQr;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);
}
