/*
 * Wraps an answer-card item layout: a RelativeLayout root holding a result icon and a number text.
 * bind resolves both children by id in order and throws on the first one it cannot find. Both
 * inflate overloads pass their inflated root to bind.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class AnswerCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnswerCardResultIcon;

  @NonNull
  public final TextView tvAnswerCardNormalNumber;

  private AnswerCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnswerCardResultIcon, @NonNull TextView tvAnswerCardNormalNumber) {
    this.rootView = rootView;
    this.ivAnswerCardResultIcon = ivAnswerCardResultIcon;
    this.tvAnswerCardNormalNumber = tvAnswerCardNormalNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind receives the item's own root. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.answer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = CourseViewIds.iv_answer_card_result_icon;
      ImageView ivAnswerCardResultIcon = rootView.findViewById(id);
      if (ivAnswerCardResultIcon == null) {
        break missingId;
      }

      // If the icon is missing, this lookup is never reached and the error names the icon.
      id = CourseViewIds.tv_answer_card_normal_number;
      TextView tvAnswerCardNormalNumber = rootView.findViewById(id);
      if (tvAnswerCardNormalNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new AnswerCardItemBinding((RelativeLayout) rootView, ivAnswerCardResultIcon,
          tvAnswerCardNormalNumber);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
