/*
 * Binds a one-view layout whose root is itself a CheckedTextView, so the binding exposes that
 * single view twice: as the root and as itemView. inflate creates the view from the layout
 * resource, while bind wraps a view that already exists.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.LayoutIds;

public final class VideoFeedbackOptionsItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView itemView;

  private VideoFeedbackOptionsItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedbackOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedbackOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.video_feedback_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFeedbackOptionsItemBinding bind(@NonNull View rootView) {
    // The check runs even though the parameter is @NonNull, because the annotation is not enforced
    // at run time; a null fails here with an exception named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is any other type. On success, itemView and
    // rootView are the same object.
    CheckedTextView itemView = (CheckedTextView) rootView;

    return new VideoFeedbackOptionsItemBinding((CheckedTextView) rootView, itemView);
  }
}
