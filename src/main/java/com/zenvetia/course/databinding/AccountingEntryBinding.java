/*
 * Binds the accounting_entry layout to typed final fields with plain view binding. inflate loads
 * the layout, then bind finds each required child by id. Two of those children are included
 * layouts, so bind wraps them in AnswerAnalysisLayoutBinding and QuestionBottomLayoutBinding and
 * stores those wrappers. Lookups run in field order and stop at the first id not found, which
 * becomes a NullPointerException naming that resource. The constructor is private, so instances
 * come only from inflate or bind.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

public final class AccountingEntryBinding implements ViewBinding {
  @NonNull
  public final ImageTextLayout accounttingEntryQuestionType;

  @NonNull
  public final AnswerAnalysisLayoutBinding answerDetailLl;

  @NonNull
  public final EditText etAccounttingEntryFirst;

  @NonNull
  public final QuestionBottomLayoutBinding questionBottomBar;

  @NonNull
  public final LinearLayout rgAccounttingEntry;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Kept private and exposed through getRoot, whose FrameLayout return type relies on the cast
   * made in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  private AccountingEntryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageTextLayout accounttingEntryQuestionType,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl,
      @NonNull EditText etAccounttingEntryFirst,
      @NonNull QuestionBottomLayoutBinding questionBottomBar,
      @NonNull LinearLayout rgAccounttingEntry, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.accounttingEntryQuestionType = accounttingEntryQuestionType;
    this.answerDetailLl = answerDetailLl;
    this.etAccounttingEntryFirst = etAccounttingEntryFirst;
    this.questionBottomBar = questionBottomBar;
    this.rgAccounttingEntry = rgAccounttingEntry;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so parent layout params from the XML are not applied and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent here only supplies layout params before
    // addView attaches the view. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.accounting_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountingEntryBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if answer_detail_ll is absent, the message names that resource and not the one
      // checked before it.
      id = CourseViewIds.accountting_entry_question_type;
      ImageTextLayout accounttingEntryQuestionType = rootView.findViewById(id);
      if (accounttingEntryQuestionType == null) {
        break missingId;
      }

      id = CourseViewIds.answer_detail_ll;
      View answerDetailLl = rootView.findViewById(id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // The field keeps this wrapper, so callers reach the included views through answerDetailLl
      // instead of a raw View.
      AnswerAnalysisLayoutBinding binding_answerDetailLl = AnswerAnalysisLayoutBinding.bind(answerDetailLl);

      id = CourseViewIds.et_accountting_entry_first;
      EditText etAccounttingEntryFirst = rootView.findViewById(id);
      if (etAccounttingEntryFirst == null) {
        break missingId;
      }

      id = CourseViewIds.question_bottom_bar;
      View questionBottomBar = rootView.findViewById(id);
      if (questionBottomBar == null) {
        break missingId;
      }
      QuestionBottomLayoutBinding binding_questionBottomBar = QuestionBottomLayoutBinding.bind(questionBottomBar);

      id = CourseViewIds.rg_accountting_entry;
      LinearLayout rgAccounttingEntry = rootView.findViewById(id);
      if (rgAccounttingEntry == null) {
        break missingId;
      }

      id = CourseViewIds.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new AccountingEntryBinding((FrameLayout) rootView, accounttingEntryQuestionType,
          binding_answerDetailLl, etAccounttingEntryFirst, binding_questionBottomBar,
          rgAccounttingEntry, scrollView);
    }
    // getResourceName gives the package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
