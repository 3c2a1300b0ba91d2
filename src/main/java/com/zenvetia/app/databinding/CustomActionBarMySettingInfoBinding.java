/*
 * Exposes a RelativeLayout as the root of a settings action bar for ViewBinding callers; getRoot
 * returns the stored rootView field as it stands.
 */
package com.zenvetia.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomActionBarMySettingInfoBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
