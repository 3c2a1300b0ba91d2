/*
 * Implements ViewBinding with no child view fields; getRoot returns the stored root, which is a
 * RelativeLayout.
 */
package com.zenvetia.core.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingLoginLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
