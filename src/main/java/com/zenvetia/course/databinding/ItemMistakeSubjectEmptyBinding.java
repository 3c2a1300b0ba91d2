/*
 * Binds a layout that is just a LinearLayout root with no named children, so the binding holds
 * only the root. The inflate overloads inflate it detached, optionally attach it, and call bind,
 * which rejects a null root and casts it.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.LayoutIds;

public final class ItemMistakeSubjectEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No child fields are kept, because the layout exposes nothing by id.
   */
  private ItemMistakeSubjectEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMistakeSubjectEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMistakeSubjectEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_mistake_subject_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMistakeSubjectEmptyBinding bind(@NonNull View rootView) {
    // Because there are no children to find, this null check is the only validation before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemMistakeSubjectEmptyBinding((LinearLayout) rootView);
  }
}
