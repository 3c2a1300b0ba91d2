/*
 * Holds typed references to the nine child views of the dialog_mistake_exercise layout plus its
 * RelativeLayout root. Inflation goes through the three-argument inflate, which inflates detached,
 * optionally adds the root to a parent and hands it to bind. bind is the only path that builds an
 * instance. It walks the IDs in a fixed order and either constructs the holder with every view
 * found or throws on the first gap, so a caller never sees a partly filled binding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogMistakeExerciseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view type under this ID; the other fields
   * need the exact widget class or a subclass.
   */
  @NonNull
  public final View mistakeDialogBottomAvatar;

  @NonNull
  public final ImageView mistakeDialogBottomDescWarn;

  @NonNull
  public final ImageView mistakeDialogCancel;

  /**
   * The order and random options each come as a CheckedTextView beside its own LinearLayout. This
   * class sets no checked state on them.
   */
  @NonNull
  public final CheckedTextView mistakeDialogOrderDesc;

  @NonNull
  public final LinearLayout mistakeDialogOrderLlytTwo;

  @NonNull
  public final CheckedTextView mistakeDialogRandomDesc;

  @NonNull
  public final LinearLayout mistakeDialogRandomLlyt;

  @NonNull
  public final Button mistakeDialogStart;

  @NonNull
  public final TextView mistakeDialogTitle;

  private DialogMistakeExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull View mistakeDialogBottomAvatar, @NonNull ImageView mistakeDialogBottomDescWarn,
      @NonNull ImageView mistakeDialogCancel, @NonNull CheckedTextView mistakeDialogOrderDesc,
      @NonNull LinearLayout mistakeDialogOrderLlytTwo,
      @NonNull CheckedTextView mistakeDialogRandomDesc, @NonNull LinearLayout mistakeDialogRandomLlyt,
      @NonNull Button mistakeDialogStart, @NonNull TextView mistakeDialogTitle) {
    this.rootView = rootView;
    this.mistakeDialogBottomAvatar = mistakeDialogBottomAvatar;
    this.mistakeDialogBottomDescWarn = mistakeDialogBottomDescWarn;
    this.mistakeDialogCancel = mistakeDialogCancel;
    this.mistakeDialogOrderDesc = mistakeDialogOrderDesc;
    this.mistakeDialogOrderLlytTwo = mistakeDialogOrderLlytTwo;
    this.mistakeDialogRandomDesc = mistakeDialogRandomDesc;
    this.mistakeDialogRandomLlyt = mistakeDialogRandomLlyt;
    this.mistakeDialogStart = mistakeDialogStart;
    this.mistakeDialogTitle = mistakeDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMistakeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination that cannot fail
    // at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMistakeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present it only shapes the root's layout params here; whether the root
    // becomes its child is decided separately below.
    View root = inflater.inflate(LayoutIds.dialog_mistake_exercise, parent, false);
    if (attachToParent) {
      // Adding the root after inflation, rather than passing attachToRoot true, keeps root
      // pointing at the layout root and not at the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMistakeExerciseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = CourseViewIds.mistake_dialog_bottom_avatar;
      View mistakeDialogBottomAvatar = rootView.findViewById(id);
      if (mistakeDialogBottomAvatar == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_dialog_bottom_desc_warn;
      ImageView mistakeDialogBottomDescWarn = rootView.findViewById(id);
      if (mistakeDialogBottomDescWarn == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_dialog_cancel;
      ImageView mistakeDialogCancel = rootView.findViewById(id);
      if (mistakeDialogCancel == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_dialog_order_desc;
      // The assignment casts the found view to CheckedTextView, so a different widget type under
      // this ID throws ClassCastException instead of breaking out of the block.
      CheckedTextView mistakeDialogOrderDesc = rootView.findViewById(id);
      if (mistakeDialogOrderDesc == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_dialog_order_llyt_two;
      LinearLayout mistakeDialogOrderLlytTwo = rootView.findViewById(id);
      if (mistakeDialogOrderLlytTwo == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_dialog_random_desc;
      CheckedTextView mistakeDialogRandomDesc = rootView.findViewById(id);
      if (mistakeDialogRandomDesc == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_dialog_random_llyt;
      LinearLayout mistakeDialogRandomLlyt = rootView.findViewById(id);
      if (mistakeDialogRandomLlyt == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_dialog_start;
      Button mistakeDialogStart = rootView.findViewById(id);
      if (mistakeDialogStart == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_dialog_title;
      TextView mistakeDialogTitle = rootView.findViewById(id);
      if (mistakeDialogTitle == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all nine lookups succeed, so a
      // tree whose root is another type passes every check and still fails here.
      return new DialogMistakeExerciseBinding((RelativeLayout) rootView, mistakeDialogBottomAvatar,
          mistakeDialogBottomDescWarn, mistakeDialogCancel, mistakeDialogOrderDesc,
          mistakeDialogOrderLlytTwo, mistakeDialogRandomDesc, mistakeDialogRandomLlyt,
          mistakeDialogStart, mistakeDialogTitle);
    }
    // For example, if both mistake_dialog_cancel and mistake_dialog_title are absent, the block
    // stops at mistake_dialog_cancel because it is checked third, and that name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
