/*
 * Inflates and binds the exercise bottom sheet, exposing its three ShadowLayout items, cancel icon
 * and three tip texts as final fields. inflate always inflates without attaching, then adds the
 * view to the parent itself when asked, and hands the root to bind. bind looks up every required
 * id in a fixed order and builds the holder only if all seven are found. Otherwise it reports the
 * first missing id by resource name.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.zenvetia.shangxue.youtu.R;

public final class DialogExerciseBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTip;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ShadowLayout exerciseFirstItem;

  @NonNull
  public final ShadowLayout exerciseSecondItem;

  @NonNull
  public final ShadowLayout exerciseThirdItem;

  @NonNull
  public final TextView firstTip;

  @NonNull
  public final TextView secondTip;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private DialogExerciseBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTip, @NonNull ImageView btnCancel,
      @NonNull ShadowLayout exerciseFirstItem, @NonNull ShadowLayout exerciseSecondItem,
      @NonNull ShadowLayout exerciseThirdItem, @NonNull TextView firstTip,
      @NonNull TextView secondTip) {
    this.rootView = rootView;
    this.bottomTip = bottomTip;
    this.btnCancel = btnCancel;
    this.exerciseFirstItem = exerciseFirstItem;
    this.exerciseSecondItem = exerciseSecondItem;
    this.exerciseThirdItem = exerciseThirdItem;
    this.firstTip = firstTip;
    this.secondTip = secondTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is built without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching inside inflate
    // would return the parent instead, and the cast in bind would not match.
    View root = inflater.inflate(R.layout.dialog_exercise_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after it can name that view.
    missingId: {
      id = R.id.bottom_tip;
      TextView bottomTip = rootView.findViewById(id);
      if (bottomTip == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.exercise_first_item;
      ShadowLayout exerciseFirstItem = rootView.findViewById(id);
      if (exerciseFirstItem == null) {
        break missingId;
      }

      id = R.id.exercise_second_item;
      ShadowLayout exerciseSecondItem = rootView.findViewById(id);
      if (exerciseSecondItem == null) {
        break missingId;
      }

      id = R.id.exercise_third_item;
      ShadowLayout exerciseThirdItem = rootView.findViewById(id);
      if (exerciseThirdItem == null) {
        break missingId;
      }

      id = R.id.first_tip;
      TextView firstTip = rootView.findViewById(id);
      if (firstTip == null) {
        break missingId;
      }

      id = R.id.second_tip;
      TextView secondTip = rootView.findViewById(id);
      if (secondTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogExerciseBottomSheetLayoutBinding((ConstraintLayout) rootView, bottomTip,
          btnCancel, exerciseFirstItem, exerciseSecondItem, exerciseThirdItem, firstTip,
          secondTip);
    }
    // Turns the numeric id into its resource name; for example, a missing first_tip is reported by
    // that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
