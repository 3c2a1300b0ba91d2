/*
 * Implements ViewBinding whose root is a CheckedTextView, stored in one field and returned as-is
 * by getRoot.
 */
package com.zenvetia.app.databinding;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNpsTagBinding implements ViewBinding {
  @NonNull
  private CheckedTextView rootView;

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }
}
