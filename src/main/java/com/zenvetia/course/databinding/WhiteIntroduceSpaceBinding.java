/*
 * Wraps a layout whose root is a single TextView, so binding checks and casts the root but looks
 * up no child IDs.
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

import java.util.Objects;

public final class WhiteIntroduceSpaceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private WhiteIntroduceSpaceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteIntroduceSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteIntroduceSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.white_introduce_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteIntroduceSpaceBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the inflated root is not a TextView; there is no missing-ID
    // path because nothing else is searched.
    TextView view = (TextView) rootView;

    return new WhiteIntroduceSpaceBinding(view);
  }
}
