/*
 * Holds a RelativeLayout root view and returns it from getRoot, the sole method declared by the
 * ViewBinding interface.
 */
package com.zenvetia.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NpsSuccessDialogBinding implements ViewBinding {
  /**
   * The root view of this binding as <code>android.widget.RelativeLayout</code>.
   */
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
