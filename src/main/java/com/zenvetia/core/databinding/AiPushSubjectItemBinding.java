/*
 * Exposes the LinearLayout root of one item layout through ViewBinding's getRoot and holds no
 * child views.
 */
package com.zenvetia.core.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AiPushSubjectItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
