/*
 * Holds direct references to the six child views of one exam rank list row, whose root is a
 * LinearLayout. inflate creates the row view and passes it to bind. bind looks up each child by id
 * and throws as soon as one is absent, naming the missing id's resource in the message.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemActivityExamRanklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineRankExamRanklistRvItem;

  @NonNull
  public final ImageView ivRankExamRanklistRvItem;

  @NonNull
  public final TextView tvCorrectNumExamRanklistRvItem;

  @NonNull
  public final TextView tvNameExamRanklistRvItem;

  @NonNull
  public final TextView tvRankExamRanklistRvItem;

  @NonNull
  public final TextView tvTimeExamRanklistRvItem;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ItemActivityExamRanklistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMineRankExamRanklistRvItem, @NonNull ImageView ivRankExamRanklistRvItem,
      @NonNull TextView tvCorrectNumExamRanklistRvItem, @NonNull TextView tvNameExamRanklistRvItem,
      @NonNull TextView tvRankExamRanklistRvItem, @NonNull TextView tvTimeExamRanklistRvItem) {
    this.rootView = rootView;
    this.ivMineRankExamRanklistRvItem = ivMineRankExamRanklistRvItem;
    this.ivRankExamRanklistRvItem = ivRankExamRanklistRvItem;
    this.tvCorrectNumExamRanklistRvItem = tvCorrectNumExamRanklistRvItem;
    this.tvNameExamRanklistRvItem = tvNameExamRanklistRvItem;
    this.tvRankExamRanklistRvItem = tvRankExamRanklistRvItem;
    this.tvTimeExamRanklistRvItem = tvTimeExamRanklistRvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityExamRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityExamRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself afterwards; attachToParent true
    // therefore needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.item_activity_exam_ranklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityExamRanklistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the labelled block leaves id naming the
    // view that was not found; lookups stop at the first missing view.
    missingId: {
      id = CourseViewIds.iv_mine_rank_exam_ranklist_rv_item;
      ImageView ivMineRankExamRanklistRvItem = rootView.findViewById(id);
      if (ivMineRankExamRanklistRvItem == null) {
        break missingId;
      }

      id = CourseViewIds.iv_rank_exam_ranklist_rv_item;
      ImageView ivRankExamRanklistRvItem = rootView.findViewById(id);
      if (ivRankExamRanklistRvItem == null) {
        break missingId;
      }

      id = CourseViewIds.tv_correct_num_exam_ranklist_rv_item;
      TextView tvCorrectNumExamRanklistRvItem = rootView.findViewById(id);
      if (tvCorrectNumExamRanklistRvItem == null) {
        break missingId;
      }

      id = CourseViewIds.tv_name_exam_ranklist_rv_item;
      TextView tvNameExamRanklistRvItem = rootView.findViewById(id);
      if (tvNameExamRanklistRvItem == null) {
        break missingId;
      }

      id = CourseViewIds.tv_rank_exam_ranklist_rv_item;
      TextView tvRankExamRanklistRvItem = rootView.findViewById(id);
      if (tvRankExamRanklistRvItem == null) {
        break missingId;
      }

      id = CourseViewIds.tv_time_exam_ranklist_rv_item;
      TextView tvTimeExamRanklistRvItem = rootView.findViewById(id);
      if (tvTimeExamRanklistRvItem == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemActivityExamRanklistBinding((LinearLayout) rootView,
          ivMineRankExamRanklistRvItem, ivRankExamRanklistRvItem, tvCorrectNumExamRanklistRvItem,
          tvNameExamRanklistRvItem, tvRankExamRanklistRvItem, tvTimeExamRanklistRvItem);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
