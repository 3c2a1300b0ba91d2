/*
 * Inflates or binds the dialog_exam_report_error layout and holds nine of its views in final
 * fields, so callers reach them without repeating lookups. Both inflate overloads end in bind,
 * which searches the root for each child id in a fixed order and stops at the first one it cannot
 * find. The root view itself fills rlExamErrorDialog instead of being looked up. A successful bind
 * returns an object whose fields never change, while a failed bind throws before any instance
 * exists.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogExamReportErrorBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot; bind stores the same object here and in
   * rlExamErrorDialog.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReportError;

  @NonNull
  public final ImageView ivErrorBack;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Filled by casting the root view rather than by an id lookup, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlExamErrorDialog;

  @NonNull
  public final RecyclerView rvReportError;

  @NonNull
  public final TextView tvContentDetail;

  @NonNull
  public final TextView tvQuestionDetail;

  @NonNull
  public final TextView tvReportError;

  @NonNull
  public final TextView tvReportTitle;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private DialogExamReportErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReportError, @NonNull ImageView ivErrorBack,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlExamErrorDialog,
      @NonNull RecyclerView rvReportError, @NonNull TextView tvContentDetail,
      @NonNull TextView tvQuestionDetail, @NonNull TextView tvReportError,
      @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.etReportError = etReportError;
    this.ivErrorBack = ivErrorBack;
    this.rlContent = rlContent;
    this.rlExamErrorDialog = rlExamErrorDialog;
    this.rvReportError = rvReportError;
    this.tvContentDetail = tvContentDetail;
    this.tvQuestionDetail = tvQuestionDetail;
    this.tvReportError = tvReportError;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, but parent is still passed so its layout params are
    // generated for that container; attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.dialog_exam_report_error, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that has the right id but the wrong class fails with ClassCastException at the
   * assignment, not with the missing-view exception.
   */
  @NonNull
  public static DialogExamReportErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = CourseViewIds.et_report_error;
      EditText etReportError = rootView.findViewById(id);
      if (etReportError == null) {
        break missingId;
      }

      id = CourseViewIds.iv_error_back;
      ImageView ivErrorBack = rootView.findViewById(id);
      if (ivErrorBack == null) {
        break missingId;
      }

      id = CourseViewIds.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // This cast runs before the RecyclerView lookup, so a root that is not a RelativeLayout
      // throws ClassCastException even if later views are absent.
      RelativeLayout rlExamErrorDialog = (RelativeLayout) rootView;

      id = CourseViewIds.rv_report_error;
      RecyclerView rvReportError = rootView.findViewById(id);
      if (rvReportError == null) {
        break missingId;
      }

      id = CourseViewIds.tv_content_detail;
      TextView tvContentDetail = rootView.findViewById(id);
      if (tvContentDetail == null) {
        break missingId;
      }

      id = CourseViewIds.tv_question_detail;
      TextView tvQuestionDetail = rootView.findViewById(id);
      if (tvQuestionDetail == null) {
        break missingId;
      }

      id = CourseViewIds.tv_report_error;
      TextView tvReportError = rootView.findViewById(id);
      if (tvReportError == null) {
        break missingId;
      }

      id = CourseViewIds.tv_report_title;
      TextView tvReportTitle = rootView.findViewById(id);
      if (tvReportTitle == null) {
        break missingId;
      }

      return new DialogExamReportErrorBinding((RelativeLayout) rootView, etReportError, ivErrorBack,
          rlContent, rlExamErrorDialog, rvReportError, tvContentDetail, tvQuestionDetail,
          tvReportError, tvReportTitle);
    }
    // id still holds the lookup that failed; for example, if the first seven views are found, it
    // is tv_report_title, and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
