/*
 * Binds the option row of an exam answer list: a RelativeLayout root holding an option text and an
 * option icon. inflate builds the layout and calls bind, which finds both children by ID and
 * returns them in a new instance, or throws a NullPointerException naming the first ID that is
 * absent.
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

public final class ItemExamAnswerAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemExamAnswerAdapterOptionContent;

  @NonNull
  public final ImageView itemExamAnswerAdapterOptionIcon;

  /**
   * Private; reached only through bind once both views are known to be non-null.
   */
  private ItemExamAnswerAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemExamAnswerAdapterOptionContent,
      @NonNull ImageView itemExamAnswerAdapterOptionIcon) {
    this.rootView = rootView;
    this.itemExamAnswerAdapterOptionContent = itemExamAnswerAdapterOptionContent;
    this.itemExamAnswerAdapterOptionIcon = itemExamAnswerAdapterOptionIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamAnswerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamAnswerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_exam_answer_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamAnswerAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run content first, then icon; if both were absent, only the content ID would
      // appear in the message, because the first break ends the block.
      id = CourseViewIds.item_exam_answer_adapter_option_content;
      TextView itemExamAnswerAdapterOptionContent = rootView.findViewById(id);
      if (itemExamAnswerAdapterOptionContent == null) {
        break missingId;
      }

      id = CourseViewIds.item_exam_answer_adapter_option_icon;
      ImageView itemExamAnswerAdapterOptionIcon = rootView.findViewById(id);
      if (itemExamAnswerAdapterOptionIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type fails with ClassCastException here
      // even though both children were found.
      return new ItemExamAnswerAdapterBinding((RelativeLayout) rootView,
          itemExamAnswerAdapterOptionContent, itemExamAnswerAdapterOptionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
