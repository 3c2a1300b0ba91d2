/*
 * Wraps the inflated answer-card item layout, whose root is a RelativeLayout, and exposes its one
 * required TextView as a field. Callers either go through inflate, which always ends in bind, or
 * pass an existing view straight to bind. bind resolves the child view and throws if it is absent.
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

public final class ItemNewExamAnswerCardAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemNewAnswer;

  @NonNull
  public final RelativeLayout itemNewAnswerLayout;

  private ItemNewExamAnswerCardAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemNewAnswer, @NonNull RelativeLayout itemNewAnswerLayout) {
    this.rootView = rootView;
    this.itemNewAnswer = itemNewAnswer;
    this.itemNewAnswerLayout = itemNewAnswerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewExamAnswerCardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewExamAnswerCardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but the call
    // returns the new view rather than the parent, so bind receives the layout root. The attach
    // happens separately below, and passing a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(LayoutIds.item_new_exam_answer_card_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewExamAnswerCardAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = CourseViewIds.item_new_answer;
      TextView itemNewAnswer = rootView.findViewById(id);
      if (itemNewAnswer == null) {
        break missingId;
      }

      // There is no lookup here: the layout field is the root itself, so this cast throws
      // ClassCastException unless the root is a RelativeLayout.
      RelativeLayout itemNewAnswerLayout = (RelativeLayout) rootView;

      return new ItemNewExamAnswerCardAdapterBinding((RelativeLayout) rootView, itemNewAnswer,
          itemNewAnswerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
