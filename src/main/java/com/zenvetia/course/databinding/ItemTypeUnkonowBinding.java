/*
 * Wraps the root of the item_type_unkonow layout, which exposes no child views, behind the
 * ViewBinding interface. inflate builds the view, and bind only checks the root for null before
 * wrapping it as-is, with no cast to a layout type.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.LayoutIds;

public final class ItemTypeUnkonowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemTypeUnkonowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeUnkonowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeUnkonowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater only borrows parent for layout params; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.item_type_unkonow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeUnkonowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTypeUnkonowBinding(rootView);
  }
}
