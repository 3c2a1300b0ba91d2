/*
 * View binding for the item_work_practice_option_fill_blank layout. Its LinearLayout root holds a
 * sequence label, an EditTextAvoidParentScrollView for input, and an answer row with a text and a
 * Lottie mark. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the five ID'd children in a fixed order, reuses the root as optionLayout, and throws on the
 * first lookup that returns null.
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

public final class ItemWorkPracticeOptionFillBlankBinding implements ViewBinding {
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
   * Takes the root twice: as rootView for getRoot and as optionLayout for callers.
   */
  private ItemWorkPracticeOptionFillBlankBinding(@NonNull LinearLayout rootView,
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
  public static ItemWorkPracticeOptionFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPracticeOptionFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the returned root is the row itself;
    // attaching with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.item_work_practice_option_fill_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPracticeOptionFillBlankBinding bind(@NonNull View rootView) {
    int id;
    // Checks run answer, answerLayout, answerMark, editText, then sequence, so only the first
    // missing view is reported.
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

      // Casting the root here means a root of any other type throws ClassCastException before
      // sequence is looked up.
      LinearLayout optionLayout = (LinearLayout) rootView;

      id = CourseViewIds.sequence;
      TextView sequence = rootView.findViewById(id);
      if (sequence == null) {
        break missingId;
      }

      return new ItemWorkPracticeOptionFillBlankBinding((LinearLayout) rootView, answer,
          answerLayout, answerMark, editText, optionLayout, sequence);
    }
    // id still holds the value set just before the failed lookup, e.g. CourseViewIds.editText when
    // only the edit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
