/*
 * Wraps a layout whose root is itself the only bound view, a CheckBox, so the root and cbItem are
 * the same object.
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

public final class VideoEvaluationOptionsItemBinding implements ViewBinding {

  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbItem;

  private VideoEvaluationOptionsItemBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox cbItem) {
    this.rootView = rootView;
    this.cbItem = cbItem;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEvaluationOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEvaluationOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached first; parent, when given, only supplies layout parameters
    // unless the flag adds it.
    View root = inflater.inflate(LayoutIds.video_evaluation_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEvaluationOptionsItemBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so null is checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CheckBox.
    CheckBox cbItem = (CheckBox) rootView;

    return new VideoEvaluationOptionsItemBinding((CheckBox) rootView, cbItem);
  }
}
