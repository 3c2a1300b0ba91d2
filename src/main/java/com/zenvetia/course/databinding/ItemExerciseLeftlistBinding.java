/*
 * Binds a list row whose root is a RelativeLayout holding one required text view. The root is
 * exposed twice, once as getRoot() and once as a named field, while the text view is looked up by
 * id when binding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemExerciseLeftlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout reLayoutItemLeft;

  @NonNull
  public final TextView textExerciseLeft;

  private ItemExerciseLeftlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reLayoutItemLeft, @NonNull TextView textExerciseLeft) {
    this.rootView = rootView;
    this.reLayoutItemLeft = reLayoutItemLeft;
    this.textExerciseLeft = textExerciseLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseLeftlistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attaching, and delegates to the three-argument
    // form.
    return ItemExerciseLeftlistBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseLeftlistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the binding is built before it joins a parent; a true
    // attachToParent then adds it, and parent must be non-null in that case.
    View root = inflater.inflate(LayoutIds.item_exercise_leftlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemExerciseLeftlistBinding.bind(root);
  }

  @NonNull
  public static ItemExerciseLeftlistBinding bind(@NonNull View rootView) {
    // reLayoutItemLeft is the root itself rather than a looked-up child, so it and getRoot()
    // always return the same object, and no null check is needed here.
    RelativeLayout reLayoutItemLeft = (RelativeLayout) rootView;

    // The id is held in a local so that the error branch names exactly the id that failed.
    int id = CourseViewIds.text_exercise_left;
    TextView textExerciseLeft = rootView.findViewById(id);
    if (textExerciseLeft == null) {
      // If the text view is missing, its resource name goes into the exception message, so layout
      // mismatches show up when binding and not later as a null field.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemExerciseLeftlistBinding((RelativeLayout) rootView, reLayoutItemLeft,
        textExerciseLeft);
  }
}
