/*
 * Implements ViewBinding over one private RelativeLayout field, rootView, which getRoot returns
 * typed as RelativeLayout.
 */
package com.zenvetia.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityWxPhoneBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
