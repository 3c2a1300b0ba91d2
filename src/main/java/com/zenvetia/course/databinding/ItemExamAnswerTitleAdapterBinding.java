/*
 * Binds an exam answer group item: a RelativeLayout root holding a title TextView and a
 * RecyclerView list. The inflate overloads inflate the layout and delegate to bind, which looks up
 * the list first and the title second and throws a NullPointerException naming the first one
 * missing.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemExamAnswerTitleAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemExamAnswerListView;

  @NonNull
  public final TextView itemExamAnswerTitleContent;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ItemExamAnswerTitleAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemExamAnswerListView, @NonNull TextView itemExamAnswerTitleContent) {
    this.rootView = rootView;
    this.itemExamAnswerListView = itemExamAnswerListView;
    this.itemExamAnswerTitleContent = itemExamAnswerTitleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamAnswerTitleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamAnswerTitleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view and the cast
    // in bind applies to it; addView below attaches when asked.
    View root = inflater.inflate(LayoutIds.item_exam_answer_title_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamAnswerTitleAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = CourseViewIds.item_exam_answer_list_view;
      RecyclerView itemExamAnswerListView = rootView.findViewById(id);
      if (itemExamAnswerListView == null) {
        break missingId;
      }

      id = CourseViewIds.item_exam_answer_title_content;
      TextView itemExamAnswerTitleContent = rootView.findViewById(id);
      if (itemExamAnswerTitleContent == null) {
        break missingId;
      }

      return new ItemExamAnswerTitleAdapterBinding((RelativeLayout) rootView,
          itemExamAnswerListView, itemExamAnswerTitleContent);
    }
    // id is the lookup that failed, e.g. item_exam_answer_title_content when the list was found
    // but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
