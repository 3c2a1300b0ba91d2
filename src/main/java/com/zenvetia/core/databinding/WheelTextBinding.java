/*
 * Implements ViewBinding for a layout whose root is a single TextView; getRoot returns that stored
 * root.
 */
package com.zenvetia.core.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WheelTextBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
