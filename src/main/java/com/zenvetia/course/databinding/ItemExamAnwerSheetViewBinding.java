/*
 * Binds the answer-sheet screen of an exam: a RelativeLayout root holding an action bar with back
 * button and title, a before-test LinearLayout, an after-test area with a title layout, an exam
 * name and four result TextViews, a RecyclerView and a send Button. The inflate overloads inflate
 * the layout without attaching, optionally add it to the parent, and call bind. bind looks up the
 * twelve children by ID in declaration order and hands them to the private constructor; the first
 * null lookup aborts with a NullPointerException naming that resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemExamAnwerSheetViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The action-bar views are looked up inside this item's own tree, so they must be descendants of
   * the inflated root, not of a separate toolbar.
   */
  @NonNull
  public final ImageView actionbarButtonBack;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final TextView itemExamAnswerSheetAfterTest1;

  @NonNull
  public final TextView itemExamAnswerSheetAfterTest2;

  @NonNull
  public final TextView itemExamAnswerSheetAfterTest3;

  @NonNull
  public final TextView itemExamAnswerSheetAfterTest5;

  @NonNull
  public final RelativeLayout itemExamAnswerSheetAfterTestLayout;

  @NonNull
  public final TextView itemExamAnswerSheetAfterTitleExamName;

  @NonNull
  public final RelativeLayout itemExamAnswerSheetAfterTitleLayout;

  /**
   * The before-test and after-test containers are bound separately; this class sets no visibility
   * on either, so switching between them is up to callers.
   */
  @NonNull
  public final LinearLayout itemExamAnswerSheetBeforeTestLayout;

  /**
   * Bound as a plain reference; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView itemExamAnswerSheetRecyclerview;

  @NonNull
  public final Button itemExamAnswerSheetSendExam;

  /**
   * Private; its arguments arrive already non-null from bind and are stored as given, in the order
   * bind passes them.
   */
  private ItemExamAnwerSheetViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarButtonBack, @NonNull TextView actionbarTitle,
      @NonNull TextView itemExamAnswerSheetAfterTest1,
      @NonNull TextView itemExamAnswerSheetAfterTest2,
      @NonNull TextView itemExamAnswerSheetAfterTest3,
      @NonNull TextView itemExamAnswerSheetAfterTest5,
      @NonNull RelativeLayout itemExamAnswerSheetAfterTestLayout,
      @NonNull TextView itemExamAnswerSheetAfterTitleExamName,
      @NonNull RelativeLayout itemExamAnswerSheetAfterTitleLayout,
      @NonNull LinearLayout itemExamAnswerSheetBeforeTestLayout,
      @NonNull RecyclerView itemExamAnswerSheetRecyclerview,
      @NonNull Button itemExamAnswerSheetSendExam) {
    this.rootView = rootView;
    this.actionbarButtonBack = actionbarButtonBack;
    this.actionbarTitle = actionbarTitle;
    this.itemExamAnswerSheetAfterTest1 = itemExamAnswerSheetAfterTest1;
    this.itemExamAnswerSheetAfterTest2 = itemExamAnswerSheetAfterTest2;
    this.itemExamAnswerSheetAfterTest3 = itemExamAnswerSheetAfterTest3;
    this.itemExamAnswerSheetAfterTest5 = itemExamAnswerSheetAfterTest5;
    this.itemExamAnswerSheetAfterTestLayout = itemExamAnswerSheetAfterTestLayout;
    this.itemExamAnswerSheetAfterTitleExamName = itemExamAnswerSheetAfterTitleExamName;
    this.itemExamAnswerSheetAfterTitleLayout = itemExamAnswerSheetAfterTitleLayout;
    this.itemExamAnswerSheetBeforeTestLayout = itemExamAnswerSheetBeforeTestLayout;
    this.itemExamAnswerSheetRecyclerview = itemExamAnswerSheetRecyclerview;
    this.itemExamAnswerSheetSendExam = itemExamAnswerSheetSendExam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and false, so it never attaches and never calls
   * addView.
   */
  @NonNull
  public static ItemExamAnwerSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamAnwerSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below does the attaching,
    // which is why attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_exam_anwer_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamAnwerSheetViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it identifies the view that failed; for example,
    // if the first six lookups succeed but after_test_layout returns null, the message names
    // item_exam_answer_sheet_after_test_layout.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so when several views are absent, only the
      // earliest one in this order is reported.
      id = CourseViewIds.actionbarButtonBack;
      ImageView actionbarButtonBack = rootView.findViewById(id);
      if (actionbarButtonBack == null) {
        break missingId;
      }

      id = CourseViewIds.actionbarTitle;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = CourseViewIds.item_exam_answer_sheet_after_test_1;
      TextView itemExamAnswerSheetAfterTest1 = rootView.findViewById(id);
      if (itemExamAnswerSheetAfterTest1 == null) {
        break missingId;
      }

      id = CourseViewIds.item_exam_answer_sheet_after_test_2;
      TextView itemExamAnswerSheetAfterTest2 = rootView.findViewById(id);
      if (itemExamAnswerSheetAfterTest2 == null) {
        break missingId;
      }

      id = CourseViewIds.item_exam_answer_sheet_after_test_3;
      TextView itemExamAnswerSheetAfterTest3 = rootView.findViewById(id);
      if (itemExamAnswerSheetAfterTest3 == null) {
        break missingId;
      }

      id = CourseViewIds.item_exam_answer_sheet_after_test_5;
      TextView itemExamAnswerSheetAfterTest5 = rootView.findViewById(id);
      if (itemExamAnswerSheetAfterTest5 == null) {
        break missingId;
      }

      id = CourseViewIds.item_exam_answer_sheet_after_test_layout;
      RelativeLayout itemExamAnswerSheetAfterTestLayout = rootView.findViewById(id);
      if (itemExamAnswerSheetAfterTestLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_exam_answer_sheet_after_title_exam_name;
      TextView itemExamAnswerSheetAfterTitleExamName = rootView.findViewById(id);
      if (itemExamAnswerSheetAfterTitleExamName == null) {
        break missingId;
      }

      id = CourseViewIds.item_exam_answer_sheet_after_title_layout;
      RelativeLayout itemExamAnswerSheetAfterTitleLayout = rootView.findViewById(id);
      if (itemExamAnswerSheetAfterTitleLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_exam_answer_sheet_before_test_layout;
      LinearLayout itemExamAnswerSheetBeforeTestLayout = rootView.findViewById(id);
      if (itemExamAnswerSheetBeforeTestLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_exam_answer_sheet_recyclerview;
      RecyclerView itemExamAnswerSheetRecyclerview = rootView.findViewById(id);
      if (itemExamAnswerSheetRecyclerview == null) {
        break missingId;
      }

      id = CourseViewIds.item_exam_answer_sheet_send_exam;
      Button itemExamAnswerSheetSendExam = rootView.findViewById(id);
      if (itemExamAnswerSheetSendExam == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded; several arguments share the TextView type,
      // so their order must match the constructor's or values would land in the wrong fields
      // without a compile error.
      return new ItemExamAnwerSheetViewBinding((RelativeLayout) rootView, actionbarButtonBack,
          actionbarTitle, itemExamAnswerSheetAfterTest1, itemExamAnswerSheetAfterTest2,
          itemExamAnswerSheetAfterTest3, itemExamAnswerSheetAfterTest5,
          itemExamAnswerSheetAfterTestLayout, itemExamAnswerSheetAfterTitleExamName,
          itemExamAnswerSheetAfterTitleLayout, itemExamAnswerSheetBeforeTestLayout,
          itemExamAnswerSheetRecyclerview, itemExamAnswerSheetSendExam);
    }
    // getResourceName converts the failing numeric ID to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
