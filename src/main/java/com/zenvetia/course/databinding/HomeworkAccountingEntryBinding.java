/*
 * Binds the accounting-entry homework question screen, which has a RelativeLayout root. The root
 * holds a question-type view, an EditText for the entry, a RecyclerView for the answer card,
 * containers for the finished and unfinished card states, a scroll view, and two included layouts.
 * Both inflate overloads end in bind, which resolves eighteen ids in a fixed order. For the two
 * included layouts, bind wraps the found view in that layout's own binding class. The binding is
 * built only when every lookup succeeds. Otherwise a NullPointerException names the first id that
 * failed.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

public final class HomeworkAccountingEntryBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageTextLayout accounttingEntryQuestionType;

  /**
   * A nested binding over the included answer-analysis view rather than a View itself; that
   * layout's children are reached through it.
   */
  @NonNull
  public final AnswerAnalysisLayoutBinding answerDetailLl;

  @NonNull
  public final EditText etAccounttingEntryFirst;

  @NonNull
  public final TextView finishTextView;

  @NonNull
  public final RecyclerView gridViewAnswerCard;

  @NonNull
  public final LinearLayout homeworkAnswerLayout;

  @NonNull
  public final RelativeLayout homeworkCardFinishLayout;

  @NonNull
  public final LinearLayout homeworkCardFinishNoSelect;

  @NonNull
  public final LinearLayout homeworkCardFinishSelect;

  @NonNull
  public final RelativeLayout homeworkCardNoFinishLayout;

  @NonNull
  public final LinearLayout homeworkCardNoSelect;

  @NonNull
  public final LinearLayout homeworkCardSelect;

  @NonNull
  public final LinearLayout homeworkCardThis;

  @NonNull
  public final LinearLayout homeworkFinishCardThis;

  /**
   * Like answerDetailLl, the included bottom bar is exposed as its own binding.
   */
  @NonNull
  public final HomeworkQuestionBottomLayoutBinding questionBottomBar;

  @NonNull
  public final LinearLayout rgAccounttingEntry;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  private HomeworkAccountingEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextLayout accounttingEntryQuestionType,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl, @NonNull EditText etAccounttingEntryFirst,
      @NonNull TextView finishTextView, @NonNull RecyclerView gridViewAnswerCard,
      @NonNull LinearLayout homeworkAnswerLayout,
      @NonNull RelativeLayout homeworkCardFinishLayout,
      @NonNull LinearLayout homeworkCardFinishNoSelect,
      @NonNull LinearLayout homeworkCardFinishSelect,
      @NonNull RelativeLayout homeworkCardNoFinishLayout,
      @NonNull LinearLayout homeworkCardNoSelect, @NonNull LinearLayout homeworkCardSelect,
      @NonNull LinearLayout homeworkCardThis, @NonNull LinearLayout homeworkFinishCardThis,
      @NonNull HomeworkQuestionBottomLayoutBinding questionBottomBar,
      @NonNull LinearLayout rgAccounttingEntry, @NonNull ScrollView scrollView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.accounttingEntryQuestionType = accounttingEntryQuestionType;
    this.answerDetailLl = answerDetailLl;
    this.etAccounttingEntryFirst = etAccounttingEntryFirst;
    this.finishTextView = finishTextView;
    this.gridViewAnswerCard = gridViewAnswerCard;
    this.homeworkAnswerLayout = homeworkAnswerLayout;
    this.homeworkCardFinishLayout = homeworkCardFinishLayout;
    this.homeworkCardFinishNoSelect = homeworkCardFinishNoSelect;
    this.homeworkCardFinishSelect = homeworkCardFinishSelect;
    this.homeworkCardNoFinishLayout = homeworkCardNoFinishLayout;
    this.homeworkCardNoSelect = homeworkCardNoSelect;
    this.homeworkCardSelect = homeworkCardSelect;
    this.homeworkCardThis = homeworkCardThis;
    this.homeworkFinishCardThis = homeworkFinishCardThis;
    this.questionBottomBar = questionBottomBar;
    this.rgAccounttingEntry = rgAccounttingEntry;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkAccountingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkAccountingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching happens below, so
    // attachToParent true requires a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.homework_accounting_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkAccountingEntryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out with id still holding the id that was not found. Order decides
    // which one is reported: if both scrollView and textView are absent, only scrollView is named,
    // because textView is never looked up.
    missingId: {
      id = CourseViewIds.accountting_entry_question_type;
      // Assigning the result fixes the expected type; if the view with this id is of another
      // class, the assignment throws ClassCastException rather than reporting a missing view.
      ImageTextLayout accounttingEntryQuestionType = rootView.findViewById(id);
      if (accounttingEntryQuestionType == null) {
        break missingId;
      }

      id = CourseViewIds.answer_detail_ll;
      View answerDetailLl = rootView.findViewById(id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // Binding the included view happens right here, so AnswerAnalysisLayoutBinding.bind runs its
      // own lookups before et_accountting_entry_first and the later ids are checked.
      AnswerAnalysisLayoutBinding binding_answerDetailLl = AnswerAnalysisLayoutBinding.bind(answerDetailLl);

      id = CourseViewIds.et_accountting_entry_first;
      EditText etAccounttingEntryFirst = rootView.findViewById(id);
      if (etAccounttingEntryFirst == null) {
        break missingId;
      }

      id = CourseViewIds.finish_textView;
      TextView finishTextView = rootView.findViewById(id);
      if (finishTextView == null) {
        break missingId;
      }

      id = CourseViewIds.gridView_answer_card;
      RecyclerView gridViewAnswerCard = rootView.findViewById(id);
      if (gridViewAnswerCard == null) {
        break missingId;
      }

      id = CourseViewIds.homework_answer_layout;
      LinearLayout homeworkAnswerLayout = rootView.findViewById(id);
      if (homeworkAnswerLayout == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_finish_layout;
      RelativeLayout homeworkCardFinishLayout = rootView.findViewById(id);
      if (homeworkCardFinishLayout == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_finish_no_select;
      LinearLayout homeworkCardFinishNoSelect = rootView.findViewById(id);
      if (homeworkCardFinishNoSelect == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_finish_select;
      LinearLayout homeworkCardFinishSelect = rootView.findViewById(id);
      if (homeworkCardFinishSelect == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_no_finish_layout;
      RelativeLayout homeworkCardNoFinishLayout = rootView.findViewById(id);
      if (homeworkCardNoFinishLayout == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_no_select;
      LinearLayout homeworkCardNoSelect = rootView.findViewById(id);
      if (homeworkCardNoSelect == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_select;
      LinearLayout homeworkCardSelect = rootView.findViewById(id);
      if (homeworkCardSelect == null) {
        break missingId;
      }

      id = CourseViewIds.homework_card_this;
      LinearLayout homeworkCardThis = rootView.findViewById(id);
      if (homeworkCardThis == null) {
        break missingId;
      }

      id = CourseViewIds.homework_finish_card_this;
      LinearLayout homeworkFinishCardThis = rootView.findViewById(id);
      if (homeworkFinishCardThis == null) {
        break missingId;
      }

      id = CourseViewIds.question_bottom_bar;
      View questionBottomBar = rootView.findViewById(id);
      if (questionBottomBar == null) {
        break missingId;
      }
      // Same step for the included bottom bar: its own bind runs before rg_accountting_entry and
      // the remaining ids are checked.
      HomeworkQuestionBottomLayoutBinding binding_questionBottomBar = HomeworkQuestionBottomLayoutBinding.bind(questionBottomBar);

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

      id = CourseViewIds.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups, and the two nested binds, returned normally. The
      // cast throws ClassCastException if the given root is not a RelativeLayout.
      return new HomeworkAccountingEntryBinding((RelativeLayout) rootView,
          accounttingEntryQuestionType, binding_answerDetailLl, etAccounttingEntryFirst,
          finishTextView, gridViewAnswerCard, homeworkAnswerLayout, homeworkCardFinishLayout,
          homeworkCardFinishNoSelect, homeworkCardFinishSelect, homeworkCardNoFinishLayout,
          homeworkCardNoSelect, homeworkCardSelect, homeworkCardThis, homeworkFinishCardThis,
          binding_questionBottomBar, rgAccounttingEntry, scrollView, textView);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
