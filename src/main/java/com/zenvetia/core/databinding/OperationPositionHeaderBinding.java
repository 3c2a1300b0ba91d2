/*
 * Implements ViewBinding for a layout whose root is a ConstraintLayout; getRoot returns that root,
 * and no child views are exposed.
 */
package com.zenvetia.core.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OperationPositionHeaderBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
