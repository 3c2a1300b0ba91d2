/*
 * Binds the new_exam_error_type_item layout, whose root is itself the only bound view, a CheckBox,
 * so bind does no ID lookup and both fields point to the same object.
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

public final class NewExamErrorTypeItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbMistakType;

  private NewExamErrorTypeItemBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox cbMistakType) {
    this.rootView = rootView;
    this.cbMistakType = cbMistakType;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExamErrorTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExamErrorTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.new_exam_error_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExamErrorTypeItemBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java: without it a null root would yield a binding
    // with null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox fails this cast with ClassCastException.
    CheckBox cbMistakType = (CheckBox) rootView;

    return new NewExamErrorTypeItemBinding((CheckBox) rootView, cbMistakType);
  }
}
