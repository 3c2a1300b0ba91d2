/*
 * View binding for the item_work_practice_option_fill_blank_night layout, which expects the same
 * ids and view types as the item_work_practice_option_fill_blank row, so both expose the same
 * field names. Inflating hands the new root to bind. bind resolves answer, answerLayout,
 * answerMark, editText and sequence in that order and reuses the LinearLayout root as
 * optionLayout. It throws NullPointerException naming the first id it cannot find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemWorkPracticeOptionFillBlankNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LottieAnimationView answerMark;

  @NonNull
  public final EditTextAvoidParentScrollView editText;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView sequence;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ItemWorkPracticeOptionFillBlankNightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answer, @NonNull LinearLayout answerLayout,
      @NonNull LottieAnimationView answerMark,
      @NonNull EditTextAvoidParentScrollView editText, @NonNull LinearLayout optionLayout,
      @NonNull TextView sequence) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerLayout = answerLayout;
    this.answerMark = answerMark;
    this.editText = editText;
    this.optionLayout = optionLayout;
    this.sequence = sequence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkPracticeOptionFillBlankNightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPracticeOptionFillBlankNightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout id differs from the other fill-blank inflate; attaching is done by addView
    // so bind always sees the row root, and a null parent with attach true fails there.
    View root = inflater.inflate(LayoutIds.item_work_practice_option_fill_blank_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPracticeOptionFillBlankNightBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below, carrying the id that failed.
    missingId: {
      id = CourseViewIds.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = CourseViewIds.answerLayout;
      LinearLayout answerLayout = rootView.findViewById(id);
      if (answerLayout == null) {
        break missingId;
      }

      id = CourseViewIds.answerMark;
      LottieAnimationView answerMark = rootView.findViewById(id);
      if (answerMark == null) {
        break missingId;
      }

      id = CourseViewIds.editText;
      EditTextAvoidParentScrollView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The root doubles as optionLayout; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout optionLayout = (LinearLayout) rootView;

      id = CourseViewIds.sequence;
      TextView sequence = rootView.findViewById(id);
      if (sequence == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and optionLayout.
      return new ItemWorkPracticeOptionFillBlankNightBinding((LinearLayout) rootView, answer,
          answerLayout, answerMark, editText, optionLayout, sequence);
    }
    // For example, a layout lacking only sequence passes the four earlier checks and reports the
    // resource name of CourseViewIds.sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
