/*
 * Binds the activity_out_of_date_dialog layout, whose root is a RelativeLayout, to three text
 * views and one plain View. inflate creates the tree and passes its root to bind. bind looks up
 * the four IDs in order and returns an instance only if all are found. Otherwise it throws with
 * the name of the first missing one.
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

public final class ActivityOutOfDateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogQuestionDetailTvCancle;

  @NonNull
  public final TextView dialogQuestionDetailTvConfirm;

  @NonNull
  public final TextView dialogQuestionDetailTvContent;

  /**
   * Typed as View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View vDivierQuestionDetail;

  private ActivityOutOfDateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogQuestionDetailTvCancle,
      @NonNull TextView dialogQuestionDetailTvConfirm,
      @NonNull TextView dialogQuestionDetailTvContent, @NonNull View vDivierQuestionDetail) {
    this.rootView = rootView;
    this.dialogQuestionDetailTvCancle = dialogQuestionDetailTvCancle;
    this.dialogQuestionDetailTvConfirm = dialogQuestionDetailTvConfirm;
    this.dialogQuestionDetailTvContent = dialogQuestionDetailTvContent;
    this.vDivierQuestionDetail = vDivierQuestionDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutOfDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutOfDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root receive layout params suited to
    // that parent, while the return value stays the inflated root for bind.
    View root = inflater.inflate(LayoutIds.activity_out_of_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutOfDateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. The first null lookup breaks here with id still holding that
    // lookup's ID.
    missingId: {
      id = CourseViewIds.dialog_question_detail_tv_cancle;
      TextView dialogQuestionDetailTvCancle = rootView.findViewById(id);
      if (dialogQuestionDetailTvCancle == null) {
        break missingId;
      }

      id = CourseViewIds.dialog_question_detail_tv_confirm;
      TextView dialogQuestionDetailTvConfirm = rootView.findViewById(id);
      if (dialogQuestionDetailTvConfirm == null) {
        break missingId;
      }

      id = CourseViewIds.dialog_question_detail_tv_content;
      TextView dialogQuestionDetailTvContent = rootView.findViewById(id);
      if (dialogQuestionDetailTvContent == null) {
        break missingId;
      }

      id = CourseViewIds.v_divier_question_detail;
      View vDivierQuestionDetail = rootView.findViewById(id);
      if (vDivierQuestionDetail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even though
      // all four lookups have already succeeded.
      return new ActivityOutOfDateDialogBinding((RelativeLayout) rootView,
          dialogQuestionDetailTvCancle, dialogQuestionDetailTvConfirm, dialogQuestionDetailTvContent,
          vDivierQuestionDetail);
    }
    // Example: with dialog_question_detail_tv_content absent, the first two lookups pass and the
    // third breaks. The message then ends with the resource name for
    // dialog_question_detail_tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
