/*
 * Holds the views of the course_detail_exercise layout: a RelativeLayout root, two ListViews and
 * two LinearLayouts. bind looks up the four children by id and throws a NullPointerException
 * naming the first missing one. The inflate overloads build the tree first and then delegate to
 * bind.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class CourseDetailExerciseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ListView leftListExercise;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ListView rightListExercise;

  private CourseDetailExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ListView leftListExercise,
      @NonNull LinearLayout progressBar, @NonNull ListView rightListExercise) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.leftListExercise = leftListExercise;
    this.progressBar = progressBar;
    this.rightListExercise = rightListExercise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.course_detail_exercise, parent, false);
    // The parent is used only for layout parameters during inflation and is added to by hand here,
    // so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailExerciseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so the message names only that view
    // even if later ones are missing as well.
    missingId: {
      id = CourseViewIds.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = CourseViewIds.leftList_exercise;
      ListView leftListExercise = rootView.findViewById(id);
      if (leftListExercise == null) {
        break missingId;
      }

      id = CourseViewIds.progressBar;
      // progressBar must be a LinearLayout; a view of another type under this id fails the cast on
      // assignment.
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = CourseViewIds.rightList_exercise;
      ListView rightListExercise = rootView.findViewById(id);
      if (rightListExercise == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a RelativeLayout.
      return new CourseDetailExerciseBinding((RelativeLayout) rootView, emptyView,
          leftListExercise, progressBar, rightListExercise);
    }
    // id still holds the failed lookup's value, which is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
