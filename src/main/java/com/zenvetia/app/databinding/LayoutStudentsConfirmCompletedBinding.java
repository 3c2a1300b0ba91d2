/*
 * Keeps a ConstraintLayout as the root view of this binding and returns it from getRoot, which is
 * the only method ViewBinding declares.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutStudentsConfirmCompletedBinding implements ViewBinding {
  /**
   * The root view of this binding as <code>androidx.constraintlayout.widget.ConstraintLayout</code>.
   */
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
