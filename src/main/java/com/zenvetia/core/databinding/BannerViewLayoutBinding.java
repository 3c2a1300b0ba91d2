/*
 * Exposes the RelativeLayout root of a banner view layout through ViewBinding's getRoot and holds
 * no child views.
 */
package com.zenvetia.core.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
