/*
 * Wraps the question-empty layout, whose root is a ConstraintLayout, as a view binding with no
 * child view references: inflate builds the tree from R.layout.activity_question_empty and bind
 * just casts its root.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class ActivityQuestionEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityQuestionEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is added to it
   * with addView after inflation.
   */
  @NonNull
  public static ActivityQuestionEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionEmptyBinding bind(@NonNull View rootView) {
    // No views are looked up, so bind cannot fail on a missing id; it throws ClassCastException
    // only if rootView is not a ConstraintLayout.
    return new ActivityQuestionEmptyBinding((ConstraintLayout) rootView);
  }
}
