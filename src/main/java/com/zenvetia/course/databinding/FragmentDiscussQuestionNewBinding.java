/*
 * Binds the views of the newer discuss-question layout to typed fields. Its shape matches the
 * older discuss-question binding, but it holds the NewExam analysis and question views and adds
 * two more text views. The two inflate methods inflate the layout and pass its root to bind. bind
 * looks up thirteen child views by id in a fixed order and fails on the first one that is absent.
 * The resulting object holds only final references to the root LinearLayout and those thirteen
 * views.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.NewExamAnalysisView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

/**
 * Reachable only through bind, which guarantees that none of the thirteen view fields is null.
 */
public final class FragmentDiscussQuestionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discussQuestionAnalyContent;

  @NonNull
  public final LinearLayout discussQuestionAnalyLlyt;

  @NonNull
  public final TextView discussQuestionCount;

  @NonNull
  public final TextView discussQuestionCountAll;

  @NonNull
  public final EditText discussQuestionInput;

  @NonNull
  public final RelativeLayout discussQuestionInputRelt;

  /**
   * Typed as NewExamAnalysisView. The view found under question_analysis must be of that class, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NewExamAnalysisView questionAnalysis;

  /**
   * The view under question_body must be a NewExamQuestionView for the same reason. These are the
   * two field types that differ from the older discuss-question binding.
   */
  @NonNull
  public final NewExamQuestionView questionBody;

  @NonNull
  public final RecyclerView questionOptions;

  @NonNull
  public final NestedScrollView questionScrollview;

  @NonNull
  public final QuestionTitleView questionTitle;

  @NonNull
  public final TextView tvCapture;

  @NonNull
  public final TextView tvNonsupportAnswerTips;

  /**
   * Private. Its only caller is bind, after all thirteen lookups have succeeded.
   */
  private FragmentDiscussQuestionNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discussQuestionAnalyContent, @NonNull LinearLayout discussQuestionAnalyLlyt,
      @NonNull TextView discussQuestionCount, @NonNull TextView discussQuestionCountAll,
      @NonNull EditText discussQuestionInput, @NonNull RelativeLayout discussQuestionInputRelt,
      @NonNull NewExamAnalysisView questionAnalysis, @NonNull NewExamQuestionView questionBody,
      @NonNull RecyclerView questionOptions, @NonNull NestedScrollView questionScrollview,
      @NonNull QuestionTitleView questionTitle, @NonNull TextView tvCapture,
      @NonNull TextView tvNonsupportAnswerTips) {
    this.rootView = rootView;
    this.discussQuestionAnalyContent = discussQuestionAnalyContent;
    this.discussQuestionAnalyLlyt = discussQuestionAnalyLlyt;
    this.discussQuestionCount = discussQuestionCount;
    this.discussQuestionCountAll = discussQuestionCountAll;
    this.discussQuestionInput = discussQuestionInput;
    this.discussQuestionInputRelt = discussQuestionInputRelt;
    this.questionAnalysis = questionAnalysis;
    this.questionBody = questionBody;
    this.questionOptions = questionOptions;
    this.questionScrollview = questionScrollview;
    this.questionTitle = questionTitle;
    this.tvCapture = tvCapture;
    this.tvNonsupportAnswerTips = tvNonsupportAnswerTips;
  }

  /**
   * Returns the root bind received, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the inflated root is not attached and gets no LayoutParams from a parent.
   */
  @NonNull
  public static FragmentDiscussQuestionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussQuestionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to build matching LayoutParams. attachToRoot is false so the returned
    // view is the layout root that bind expects, rather than parent.
    View root = inflater.inflate(LayoutIds.fragment_discuss_question_new, parent, false);
    // Attaching is done by hand after inflating, so a true flag with a null parent throws when
    // addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose own id or descendants carry every required id, because findViewById
   * searches both.
   */
  @NonNull
  public static FragmentDiscussQuestionNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookup order fixes which id is reported. If both tv_capture and
    // tv_nonsupport_answer_tips are absent, the break at tv_capture comes first, so only
    // tv_capture is named.
    missingId: {
      id = CourseViewIds.discuss_question_analy_content;
      TextView discussQuestionAnalyContent = rootView.findViewById(id);
      if (discussQuestionAnalyContent == null) {
        break missingId;
      }

      id = CourseViewIds.discuss_question_analy_llyt;
      LinearLayout discussQuestionAnalyLlyt = rootView.findViewById(id);
      if (discussQuestionAnalyLlyt == null) {
        break missingId;
      }

      id = CourseViewIds.discuss_question_count;
      TextView discussQuestionCount = rootView.findViewById(id);
      if (discussQuestionCount == null) {
        break missingId;
      }

      id = CourseViewIds.discuss_question_count_all;
      TextView discussQuestionCountAll = rootView.findViewById(id);
      if (discussQuestionCountAll == null) {
        break missingId;
      }

      id = CourseViewIds.discuss_question_input;
      EditText discussQuestionInput = rootView.findViewById(id);
      if (discussQuestionInput == null) {
        break missingId;
      }

      id = CourseViewIds.discuss_question_input_relt;
      RelativeLayout discussQuestionInputRelt = rootView.findViewById(id);
      if (discussQuestionInputRelt == null) {
        break missingId;
      }

      id = CourseViewIds.question_analysis;
      NewExamAnalysisView questionAnalysis = rootView.findViewById(id);
      if (questionAnalysis == null) {
        break missingId;
      }

      id = CourseViewIds.question_body;
      NewExamQuestionView questionBody = rootView.findViewById(id);
      if (questionBody == null) {
        break missingId;
      }

      id = CourseViewIds.question_options;
      RecyclerView questionOptions = rootView.findViewById(id);
      if (questionOptions == null) {
        break missingId;
      }

      id = CourseViewIds.question_scrollview;
      NestedScrollView questionScrollview = rootView.findViewById(id);
      if (questionScrollview == null) {
        break missingId;
      }

      id = CourseViewIds.question_title;
      QuestionTitleView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      id = CourseViewIds.tv_capture;
      TextView tvCapture = rootView.findViewById(id);
      if (tvCapture == null) {
        break missingId;
      }

      id = CourseViewIds.tv_nonsupport_answer_tips;
      TextView tvNonsupportAnswerTips = rootView.findViewById(id);
      if (tvNonsupportAnswerTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. tvCapture and
      // tvNonsupportAnswerTips come last, matching the constructor's parameter order.
      return new FragmentDiscussQuestionNewBinding((LinearLayout) rootView,
          discussQuestionAnalyContent, discussQuestionAnalyLlyt, discussQuestionCount,
          discussQuestionCountAll, discussQuestionInput, discussQuestionInputRelt,
          questionAnalysis, questionBody, questionOptions, questionScrollview, questionTitle,
          tvCapture, tvNonsupportAnswerTips);
    }
    // Resolves the failing numeric id to its resource name for the message. An id with no matching
    // resource throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception naming the missing id, never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
