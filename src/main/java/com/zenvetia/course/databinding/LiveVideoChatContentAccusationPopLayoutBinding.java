/*
 * Wraps a pop-up layout whose root is a LinearLayout and that exposes no child views. Both inflate
 * overloads end in bind, which rejects a null root and casts it.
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

public final class LiveVideoChatContentAccusationPopLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private LiveVideoChatContentAccusationPopLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideoChatContentAccusationPopLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the view without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoChatContentAccusationPopLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only when attachToParent is true. That step
    // throws a NullPointerException if parent is null.
    View root = inflater.inflate(LayoutIds.live_video_chat_content_accusation_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoChatContentAccusationPopLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    return new LiveVideoChatContentAccusationPopLayoutBinding((LinearLayout) rootView);
  }
}
