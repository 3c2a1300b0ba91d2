/*
 * Gives typed access to layout popupwindow_item, a single TextView root with no children to look
 * up. inflate inflates the layout and passes the root to bind, which rejects null and casts the
 * root to TextView.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.LayoutIds;

public final class PopupwindowItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PopupwindowItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated TextView itself comes back. Attaching is done below
    // only when asked.
    View root = inflater.inflate(LayoutIds.popupwindow_item, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so null is caught here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    return new PopupwindowItemBinding((TextView) rootView);
  }
}
