/*
 * Wraps an item layout whose root is itself an ExamAnswerOptionsView, with no children looked up;
 * bind only casts the root and stores it twice.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.exam.answerSheet.ExamAnswerOptionsView;

public final class ItemExamAnswerAdapterViewBinding implements ViewBinding {
  @NonNull
  private final ExamAnswerOptionsView rootView;

  /**
   * The same object as the root: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ExamAnswerOptionsView itemExamAnswerAdapterOptionLayout;

  private ItemExamAnswerAdapterViewBinding(@NonNull ExamAnswerOptionsView rootView,
      @NonNull ExamAnswerOptionsView itemExamAnswerAdapterOptionLayout) {
    this.rootView = rootView;
    this.itemExamAnswerAdapterOptionLayout = itemExamAnswerAdapterOptionLayout;
  }

  @Override
  @NonNull
  public ExamAnswerOptionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamAnswerAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamAnswerAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_exam_answer_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamAnswerAdapterViewBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but this explicit check throws a NullPointerException
    // with the message "rootView" so a null is rejected here instead of being stored, since
    // casting null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails with ClassCastException on this cast.
    return new ItemExamAnswerAdapterViewBinding((ExamAnswerOptionsView) rootView,
             (ExamAnswerOptionsView) rootView);
  }
}
