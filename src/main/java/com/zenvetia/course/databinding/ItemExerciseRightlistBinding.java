/*
 * Binds a RelativeLayout-rooted list row with three text views and a progress bar, all of them
 * required. bind resolves them in a fixed order, number, point, progress and then title, and stops
 * with a NullPointerException at the first id that is absent. Both inflate methods funnel into
 * bind, so one check covers every creation path. The fields are final and non-null, which lets
 * adapter code write to them without null checks.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemExerciseRightlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numExerciseRightlist;

  @NonNull
  public final TextView pointExerciseRightlist;

  /**
   * This is the only view in the row that is not a TextView, so a layout that reuses its id for
   * another widget type fails at the assignment in bind.
   */
  @NonNull
  public final ProgressBar progressExerciseRightlist;

  @NonNull
  public final TextView titleExerciseRightlist;

  private ItemExerciseRightlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView numExerciseRightlist, @NonNull TextView pointExerciseRightlist,
      @NonNull ProgressBar progressExerciseRightlist, @NonNull TextView titleExerciseRightlist) {
    this.rootView = rootView;
    this.numExerciseRightlist = numExerciseRightlist;
    this.pointExerciseRightlist = pointExerciseRightlist;
    this.progressExerciseRightlist = progressExerciseRightlist;
    this.titleExerciseRightlist = titleExerciseRightlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseRightlistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container LayoutParams, and nothing is attached.
    return ItemExerciseRightlistBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseRightlistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so suitable LayoutParams are built; attaching happens on the next
    // line when requested, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_exercise_rightlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemExerciseRightlistBinding.bind(root);
  }

  @NonNull
  public static ItemExerciseRightlistBinding bind(@NonNull View rootView) {
    // A single id variable is reused for each lookup, so each error branch reports the id that was
    // being resolved at that moment.
    int id = CourseViewIds.num_exercise_rightlist;
    TextView numExerciseRightlist = rootView.findViewById(id);
    if (numExerciseRightlist == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = CourseViewIds.point_exercise_rightlist;
    TextView pointExerciseRightlist = rootView.findViewById(id);
    if (pointExerciseRightlist == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = CourseViewIds.progress_exercise_rightlist;
    // findViewById is generic, so the result is typed by this variable; if the id belongs to a
    // view of another type, this assignment throws a ClassCastException.
    ProgressBar progressExerciseRightlist = rootView.findViewById(id);
    if (progressExerciseRightlist == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = CourseViewIds.title_exercise_rightlist;
    TextView titleExerciseRightlist = rootView.findViewById(id);
    if (titleExerciseRightlist == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast last, after all four children were found, and is kept separately from them
    // as getRoot().
    return new ItemExerciseRightlistBinding((RelativeLayout) rootView, numExerciseRightlist,
        pointExerciseRightlist, progressExerciseRightlist, titleExerciseRightlist);
  }
}
