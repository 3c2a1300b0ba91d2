/*
 * Implements ViewBinding for a layout whose root is a MaxHeightRelativeLayout; getRoot returns
 * that stored root and no child views are exposed.
 */
package com.zenvetia.core.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.customView.MaxHeightRelativeLayout;

public final class LayoutChooseStudyDialogBinding implements ViewBinding {
  @NonNull
  private MaxHeightRelativeLayout rootView;

  @Override
  @NonNull
  public MaxHeightRelativeLayout getRoot() {
    return rootView;
  }
}
