/*
 * Binds the submit-answer layout, a RelativeLayout root holding five TextViews and a cancel
 * ImageView. inflate produces the view tree and hands its root to bind. bind looks up each child
 * by ID and stops at the first one missing; only when all six are found does it create the holder
 * whose final fields the caller then uses. The holder keeps no other state and does no work after
 * construction.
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

public final class ItemNewQuizzesSubmitAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemQuizzesSubmitBtn;

  @NonNull
  public final TextView itemQuizzesSubmitCancel;

  @NonNull
  public final TextView itemQuizzesSubmitContent;

  @NonNull
  public final TextView itemQuizzesSubmitContentLine;

  @NonNull
  public final TextView itemQuizzesSubmitTitle;

  @NonNull
  public final ImageView ivCancel;

  private ItemNewQuizzesSubmitAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemQuizzesSubmitBtn, @NonNull TextView itemQuizzesSubmitCancel,
      @NonNull TextView itemQuizzesSubmitContent, @NonNull TextView itemQuizzesSubmitContentLine,
      @NonNull TextView itemQuizzesSubmitTitle, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.itemQuizzesSubmitBtn = itemQuizzesSubmitBtn;
    this.itemQuizzesSubmitCancel = itemQuizzesSubmitCancel;
    this.itemQuizzesSubmitContent = itemQuizzesSubmitContent;
    this.itemQuizzesSubmitContentLine = itemQuizzesSubmitContentLine;
    this.itemQuizzesSubmitTitle = itemQuizzesSubmitTitle;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewQuizzesSubmitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewQuizzesSubmitAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this call returns it rather than the parent.
    // Attaching it with addView afterwards gives the same tree, and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_new_quizzes_submit_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewQuizzesSubmitAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Lookups run in field order and each one overwrites id, so the exception names only the first
    // absent view even when several are missing. findViewById also matches the root itself and
    // searches all its descendants.
    missingId: {
      id = CourseViewIds.item_quizzes_submit_btn;
      TextView itemQuizzesSubmitBtn = rootView.findViewById(id);
      if (itemQuizzesSubmitBtn == null) {
        break missingId;
      }

      id = CourseViewIds.item_quizzes_submit_cancel;
      TextView itemQuizzesSubmitCancel = rootView.findViewById(id);
      if (itemQuizzesSubmitCancel == null) {
        break missingId;
      }

      id = CourseViewIds.item_quizzes_submit_content;
      TextView itemQuizzesSubmitContent = rootView.findViewById(id);
      if (itemQuizzesSubmitContent == null) {
        break missingId;
      }

      id = CourseViewIds.item_quizzes_submit_content_line;
      TextView itemQuizzesSubmitContentLine = rootView.findViewById(id);
      if (itemQuizzesSubmitContentLine == null) {
        break missingId;
      }

      id = CourseViewIds.item_quizzes_submit_title;
      TextView itemQuizzesSubmitTitle = rootView.findViewById(id);
      if (itemQuizzesSubmitTitle == null) {
        break missingId;
      }

      id = CourseViewIds.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // The root cast is unchecked until here: a root that is not a RelativeLayout throws
      // ClassCastException only after all six lookups have succeeded.
      return new ItemNewQuizzesSubmitAnswerBinding((RelativeLayout) rootView, itemQuizzesSubmitBtn,
          itemQuizzesSubmitCancel, itemQuizzesSubmitContent, itemQuizzesSubmitContentLine,
          itemQuizzesSubmitTitle, ivCancel);
    }
    // Reached only through a break, with id still set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
