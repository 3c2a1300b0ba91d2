/*
 * Holds a FrameLayout root view and hands it back from getRoot, the single method that ViewBinding
 * declares.
 */
package com.zenvetia.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMyCouponListItemViewBinding implements ViewBinding {
  /**
   * The root view of this binding as <code>android.widget.FrameLayout</code>.
   */
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
