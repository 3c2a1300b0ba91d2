/*
 * Declares the binding contract for the verification-result screen: result text, result icon,
 * description and title views, plus a VerifyFaceResultActivity variable whose observable fields
 * feed them. setActivity is left to a subclass, and getActivity returns the stored field, which
 * stays null until it is set.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.ui.face.VerifyFaceResultActivity;

public abstract class ActivityVerifyResultBinding extends ViewDataBinding {
  @Bindable
  protected VerifyFaceResultActivity mActivity;

  @NonNull
  public final TextView tvResultText;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The int passed through is the number of observable slots that the subclass registers and
   * watches.
   */
  protected ActivityVerifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNeg, TextView tvResultText, ImageView ivResultIcon, LinearLayout layoutNoface,
      TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResultText = tvResultText;
    this.ivResultIcon = ivResultIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable VerifyFaceResultActivity activity);

  @Nullable
  public VerifyFaceResultActivity getActivity() {
    return mActivity;
  }
}
