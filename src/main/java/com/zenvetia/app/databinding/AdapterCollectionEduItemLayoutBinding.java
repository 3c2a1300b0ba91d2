/*
 * Implements ViewBinding over one private FrameLayout field, rootView, which getRoot returns typed
 * as FrameLayout.
 */
package com.zenvetia.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterCollectionEduItemLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
