/*
 * Holds a LinearLayout root view and returns it from getRoot, the only method the ViewBinding
 * interface defines.
 */
package com.zenvetia.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutLearnItemFragmentBinding implements ViewBinding {
  /**
   * The root view of this binding as <code>android.widget.LinearLayout</code>.
   */
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
