/*
 * Inflates or binds the dialog_exam_submint_answer layout and exposes its four TextViews plus the
 * RelativeLayout root. The inflate overloads create the view tree and hand it to bind, which finds
 * each TextView by id and throws at the first one missing. No field is filled from the root other
 * than rootView, so getRoot is the only handle on the container.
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

public final class DialogExamSubmintAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogQuestionDetailTvCancle;

  @NonNull
  public final TextView dialogQuestionDetailTvConfirm;

  @NonNull
  public final TextView dialogQuestionDetailTvContent;

  @NonNull
  public final TextView dialogQuestionDetailTvTitle;

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private DialogExamSubmintAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogQuestionDetailTvCancle,
      @NonNull TextView dialogQuestionDetailTvConfirm,
      @NonNull TextView dialogQuestionDetailTvContent,
      @NonNull TextView dialogQuestionDetailTvTitle) {
    this.rootView = rootView;
    this.dialogQuestionDetailTvCancle = dialogQuestionDetailTvCancle;
    this.dialogQuestionDetailTvConfirm = dialogQuestionDetailTvConfirm;
    this.dialogQuestionDetailTvContent = dialogQuestionDetailTvContent;
    this.dialogQuestionDetailTvTitle = dialogQuestionDetailTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamSubmintAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamSubmintAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; parent, when given, only supplies its layout params,
    // and attaching happens below.
    View root = inflater.inflate(LayoutIds.dialog_exam_submint_answer, parent, false);
    // parent is dereferenced here without a check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only in the constructor call, after all four lookups pass.
   * A different root class therefore throws ClassCastException, but only when every TextView was
   * found.
   */
  @NonNull
  public static DialogExamSubmintAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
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

      id = CourseViewIds.dialog_question_detail_tv_title;
      TextView dialogQuestionDetailTvTitle = rootView.findViewById(id);
      if (dialogQuestionDetailTvTitle == null) {
        break missingId;
      }

      return new DialogExamSubmintAnswerBinding((RelativeLayout) rootView,
          dialogQuestionDetailTvCancle, dialogQuestionDetailTvConfirm,
          dialogQuestionDetailTvContent, dialogQuestionDetailTvTitle);
    }
    // If dialog_question_detail_tv_content is the first absent id, id holds it here, and the
    // message names that entry even if tv_title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
