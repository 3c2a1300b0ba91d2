/*
 * Binds the answer-card dialog layout, whose root is a LinearLayout holding a RecyclerView, a
 * cancel image, a submit Button and two title TextViews. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by ID in a fixed order and builds a holder
 * of final, typed references. Callers then use the public fields and getRoot instead of repeating
 * findViewById calls.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemNewExamAnswerCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemNewExamAnswerCardList;

  @NonNull
  public final ImageView itemNewExamCancel;

  @NonNull
  public final LinearLayout itemNewExamLayout;

  @NonNull
  public final Button itemNewExamSubmitBtn;

  @NonNull
  public final TextView itemNewExamTitle;

  @NonNull
  public final TextView itemNewExamTitleLine;

  private ItemNewExamAnswerCardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemNewExamAnswerCardList, @NonNull ImageView itemNewExamCancel,
      @NonNull LinearLayout itemNewExamLayout, @NonNull Button itemNewExamSubmitBtn,
      @NonNull TextView itemNewExamTitle, @NonNull TextView itemNewExamTitleLine) {
    this.rootView = rootView;
    this.itemNewExamAnswerCardList = itemNewExamAnswerCardList;
    this.itemNewExamCancel = itemNewExamCancel;
    this.itemNewExamLayout = itemNewExamLayout;
    this.itemNewExamSubmitBtn = itemNewExamSubmitBtn;
    this.itemNewExamTitle = itemNewExamTitle;
    this.itemNewExamTitleLine = itemNewExamTitleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewExamAnswerCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewExamAnswerCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root instead of the parent, which is what
    // bind needs. When attachToParent is true the root is added afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(LayoutIds.item_new_exam_answer_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewExamAnswerCardDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // missing view. For example, if the cancel image is absent, the list is found, id becomes
    // item_new_exam_cancel, and the exception reports that resource name.
    missingId: {
      id = CourseViewIds.item_new_exam_answer_card_list;
      RecyclerView itemNewExamAnswerCardList = rootView.findViewById(id);
      if (itemNewExamAnswerCardList == null) {
        break missingId;
      }

      id = CourseViewIds.item_new_exam_cancel;
      ImageView itemNewExamCancel = rootView.findViewById(id);
      if (itemNewExamCancel == null) {
        break missingId;
      }

      // itemNewExamLayout is not searched for: it is the root cast to LinearLayout, so it and
      // getRoot refer to the same view.
      LinearLayout itemNewExamLayout = (LinearLayout) rootView;

      id = CourseViewIds.item_new_exam_submit_btn;
      Button itemNewExamSubmitBtn = rootView.findViewById(id);
      if (itemNewExamSubmitBtn == null) {
        break missingId;
      }

      id = CourseViewIds.item_new_exam_title;
      TextView itemNewExamTitle = rootView.findViewById(id);
      if (itemNewExamTitle == null) {
        break missingId;
      }

      id = CourseViewIds.item_new_exam_title_line;
      TextView itemNewExamTitleLine = rootView.findViewById(id);
      if (itemNewExamTitleLine == null) {
        break missingId;
      }

      return new ItemNewExamAnswerCardDialogBinding((LinearLayout) rootView,
          itemNewExamAnswerCardList, itemNewExamCancel, itemNewExamLayout, itemNewExamSubmitBtn,
          itemNewExamTitle, itemNewExamTitleLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
