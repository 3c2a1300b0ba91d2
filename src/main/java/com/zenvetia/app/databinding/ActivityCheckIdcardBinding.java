/*
 * Abstract data-binding base that keeps four text views as public fields for callers. A generated
 * subclass supplies every view from its binding array through the protected constructor, which
 * forwards the binding component, the root and the observable-field count to ViewDataBinding.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckIdcardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendInformation;

  protected ActivityCheckIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvIdCard, TextView tvName, TextView tvPhone,
      TextView tvSendInformation, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSendInformation = tvSendInformation;
  }
}
