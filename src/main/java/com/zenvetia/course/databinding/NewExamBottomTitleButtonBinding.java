/*
 * Binds the new_exam_bottom_title_button layout, whose LinearLayout root holds an
 * AppCompatCheckBox and a CheckedTextView. inflate builds the layout and calls bind, which finds
 * both by ID, checkbox first, and throws a NullPointerException naming the first one absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class NewExamBottomTitleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox bottomTitleButtonImg;

  @NonNull
  public final CheckedTextView bottomTitleButtonText;

  /**
   * Reached only from bind, after both children were found and checked.
   */
  private NewExamBottomTitleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox bottomTitleButtonImg,
      @NonNull CheckedTextView bottomTitleButtonText) {
    this.rootView = rootView;
    this.bottomTitleButtonImg = bottomTitleButtonImg;
    this.bottomTitleButtonText = bottomTitleButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExamBottomTitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExamBottomTitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by addView only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.new_exam_bottom_title_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExamBottomTitleButtonBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves the failing ID here for the
    // message below.
    int id;
    missingId: {
      id = CourseViewIds.bottom_title_button_img;
      AppCompatCheckBox bottomTitleButtonImg = (AppCompatCheckBox) rootView.findViewById(id);
      if (bottomTitleButtonImg == null) {
        break missingId;
      }

      id = CourseViewIds.bottom_title_button_text;
      CheckedTextView bottomTitleButtonText = (CheckedTextView) rootView.findViewById(id);
      if (bottomTitleButtonText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new NewExamBottomTitleButtonBinding((LinearLayout) rootView, bottomTitleButtonImg,
          bottomTitleButtonText);
    }
    // If both views are absent, only bottom_title_button_img is reported, since its check runs
    // first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
