/*
 * Binds the views of the exercise_toast_view layout, a LinearLayout root holding a single text
 * view that callers reach through textToast. inflate builds the views and hands the root to bind,
 * which needs only one lookup and so throws directly instead of using a labeled block.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ExerciseToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textToast;

  private ExerciseToastViewBinding(@NonNull LinearLayout rootView, @NonNull TextView textToast) {
    this.rootView = rootView;
    this.textToast = textToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.exercise_toast_view, parent, false);
    if (attachToParent) {
      // Added here because the inflate call above never attaches; addView puts the root after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseToastViewBinding bind(@NonNull View rootView) {
    TextView textToast;

    // The root is cast only later, at construction, so a root that is not a LinearLayout fails
    // with ClassCastException after this lookup succeeds.
    textToast = (TextView) rootView.findViewById(CourseViewIds.text_toast);
    if (textToast == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(
              CourseViewIds.text_toast)));
    }

    return new ExerciseToastViewBinding((LinearLayout) rootView, textToast);
  }
}
