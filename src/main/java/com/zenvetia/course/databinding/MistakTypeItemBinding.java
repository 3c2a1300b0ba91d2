/*
 * Wraps a one-view layout whose root is itself a CheckBox. bind checks the view for null and casts
 * it, and the same object serves as both the root and the checkbox field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.LayoutIds;

public final class MistakTypeItemBinding implements ViewBinding {

  @NonNull
  private final CheckBox rootView;

  /**
   * The same object as rootView, exposed under a typed public name.
   */
  @NonNull
  public final CheckBox cbMistakType;

  private MistakTypeItemBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbMistakType) {
    this.rootView = rootView;
    this.cbMistakType = cbMistakType;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static MistakTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MistakTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when asked. A null parent with attach
    // true throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.mistak_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MistakTypeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById lookup is needed, because the root view is the checkbox. A root that is not
    // a CheckBox throws ClassCastException here.
    CheckBox cbMistakType = (CheckBox) rootView;

    return new MistakTypeItemBinding((CheckBox) rootView, cbMistakType);
  }
}
