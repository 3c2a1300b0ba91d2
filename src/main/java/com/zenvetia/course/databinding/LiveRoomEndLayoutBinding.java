/*
 * Wraps a layout whose root is a LinearLayout and that exposes no child views. inflate creates the
 * view and passes it to bind, which only checks for null and casts the root.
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

public final class LiveRoomEndLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private LiveRoomEndLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; adding to the parent happens on the next line, and only when
    // asked.
    View root = inflater.inflate(LayoutIds.live_room_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomEndLayoutBinding bind(@NonNull View rootView) {
    // Explicit check, because no findViewById call here would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LiveRoomEndLayoutBinding((LinearLayout) rootView);
  }
}
