/*
 * Exposes a FrameLayout as the root view through getRoot, as the ViewBinding interface requires.
 */
package com.zenvetia.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleBarOneBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
