/*
 * Implements ViewBinding over one private ImageView field, rootView, which getRoot returns typed
 * as ImageView rather than View.
 */
package com.zenvetia.app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterOperationPositionBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
