/*
 * Wraps the answer-card item layout, whose RelativeLayout root holds one number TextView, so
 * callers can reach that view through a field instead of looking it up each time. Both inflate
 * overloads end in bind, which confirms the view exists before it builds the binding.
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

public final class HomeworkAnswerCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAnswerCardNormalNumber;

  private HomeworkAnswerCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAnswerCardNormalNumber) {
    this.rootView = rootView;
    this.tvAnswerCardNormalNumber = tvAnswerCardNormalNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; the explicit addView below does the attaching. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.homework_answer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkAnswerCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = CourseViewIds.tv_answer_card_normal_number;
      TextView tvAnswerCardNormalNumber = rootView.findViewById(id);
      if (tvAnswerCardNormalNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new HomeworkAnswerCardItemBinding((RelativeLayout) rootView, tvAnswerCardNormalNumber);
    }
    // getResourceName returns the "package:id/name" form, so the message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
