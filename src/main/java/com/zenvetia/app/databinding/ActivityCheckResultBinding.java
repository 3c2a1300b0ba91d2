/*
 * Abstract binding base that exposes four views and a bindable CheckFaceResultActivity whose
 * observables drive them. A generated subclass fills the view fields from its binding array. It
 * also implements setActivity, which records the new activity and schedules a rebind.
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

import com.zenvetia.app.ui.face.CheckFaceResultActivity;

public abstract class ActivityCheckResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descText;

  /**
   * Read by the subclass's executeBindings and click callback. In the code here it is written only
   * through setActivity.
   */
  @Bindable
  protected CheckFaceResultActivity activity;

  protected ActivityCheckResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNeg, TextView btnNext, ImageView iconImage,
      LinearLayout layoutNoface, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = btnNext;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.descText = titleText;
  }

  /**
   * Implementations must mark the activity as changed and request a rebind so the bound views
   * follow the new value.
   */
  public abstract void setActivity(@Nullable CheckFaceResultActivity activity);

  @Nullable
  public CheckFaceResultActivity getActivity() {
    return activity;
  }
}
