/*
 * Exposes the ShadowConstraintLayout at the root of the all-course holder item through
 * ViewBinding's getRoot method.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

public final class ItemAllCourseHolderBinding implements ViewBinding {
  @NonNull
  private ShadowConstraintLayout rootView;

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }
}
