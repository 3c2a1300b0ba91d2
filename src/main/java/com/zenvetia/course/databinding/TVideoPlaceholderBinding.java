/*
 * Wraps the root frame of the video player placeholder, the layout's only referenced view. The
 * binding is created either by inflating the layout or from an existing view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvetia.course.LayoutIds;

/**
 * View binding for t_video_placeholder: the empty frame that holds the video player.
 */
public final class TVideoPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TVideoPlaceholderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TVideoPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TVideoPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is attached by hand after inflating so that bind gets the frame itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.t_video_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TVideoPlaceholderBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; any non-null view that is not a
    // FrameLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TVideoPlaceholderBinding((FrameLayout) rootView);
  }
}
