/*
 * Binds the important-records row layout: five TextViews found by id become public final fields on
 * a ConstraintLayout-rooted binding. Callers either inflate through one of the overloads or hand
 * an existing view to bind. Every path meets in bind, which looks the views up in declaration
 * order and stops at the first one missing. Instances come only from bind, so every field is
 * non-null once a binding exists.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemImportantRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvImportNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionNum;

  private ItemImportantRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvImport, @NonNull TextView tvImportNum, @NonNull TextView tvName,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionNum) {
    this.rootView = rootView;
    this.tvImport = tvImport;
    this.tvImportNum = tvImportNum;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNum = tvQuestionNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout_* attributes on the root are not turned
    // into layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_important_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = CourseViewIds.tv_import;
      TextView tvImport = rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      id = CourseViewIds.tv_import_num;
      TextView tvImportNum = rootView.findViewById(id);
      if (tvImportNum == null) {
        break missingId;
      }

      id = CourseViewIds.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = CourseViewIds.tv_question_num;
      TextView tvQuestionNum = rootView.findViewById(id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      // The cast means bind accepts only a view whose own type is ConstraintLayout; any other root
      // throws ClassCastException here.
      return new ItemImportantRecordsBinding((ConstraintLayout) rootView, tvImport, tvImportNum,
          tvName, tvQuestion, tvQuestionNum);
    }
    // Reached only by a break, with id left at the failed lookup. If tv_import and tv_import_num
    // resolve but tv_name does not, the message names tv_name, and tv_question and tv_question_num
    // are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
