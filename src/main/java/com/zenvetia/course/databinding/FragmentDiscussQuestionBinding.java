/*
 * Gives a discuss-question screen typed access to the views of its layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate methods end in bind, and bind can also
 * be handed a root that was inflated elsewhere. bind looks up eleven child views by id in a fixed
 * order and builds the binding only when all of them are found. The first view that is absent
 * stops the lookups and raises an exception that names its id. Every field is final, so a binding
 * never changes after it is built.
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
import com.zenvetia.course.exam.ExamAnalysisView;
import com.zenvetia.course.exam.ExamQuestionView;
import com.zenvetia.course.exam.question.QuestionTitleView;

/**
 * Holds the root LinearLayout and eleven child views; instances come only from bind, through the
 * private constructor.
 */
public final class FragmentDiscussQuestionBinding implements ViewBinding {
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

  @NonNull
  public final ExamAnalysisView questionAnalysis;

  @NonNull
  public final ExamQuestionView questionBody;

  @NonNull
  public final RecyclerView questionOptions;

  @NonNull
  public final NestedScrollView questionScrollview;

  @NonNull
  public final QuestionTitleView questionTitle;

  private FragmentDiscussQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discussQuestionAnalyContent, @NonNull LinearLayout discussQuestionAnalyLlyt,
      @NonNull TextView discussQuestionCount, @NonNull TextView discussQuestionCountAll,
      @NonNull EditText discussQuestionInput, @NonNull RelativeLayout discussQuestionInputRelt,
      @NonNull ExamAnalysisView questionAnalysis, @NonNull ExamQuestionView questionBody,
      @NonNull RecyclerView questionOptions, @NonNull NestedScrollView questionScrollview,
      @NonNull QuestionTitleView questionTitle) {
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
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast; it returns the
   * same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout root's own layout_ attributes have no
   * parent to build LayoutParams from.
   */
  @NonNull
  public static FragmentDiscussQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it. attachToRoot
    // stays false so that the layout root, not the parent, comes back for bind to use.
    View root = inflater.inflate(LayoutIds.fragment_discuss_question, parent, false);
    // Attaching happens here instead. attachToParent true needs a non-null parent, because addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to parent
    // when the exception leaves.
    return bind(root);
  }

  /**
   * findViewById checks the view itself and all of its descendants, so any root whose subtree
   * carries the eleven ids can be bound.
   */
  @NonNull
  public static FragmentDiscussQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. If
    // question_options is absent, the eight earlier lookups pass, the ninth breaks, and id is
    // question_options when control leaves the block.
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
      ExamAnalysisView questionAnalysis = rootView.findViewById(id);
      if (questionAnalysis == null) {
        break missingId;
      }

      id = CourseViewIds.question_body;
      ExamQuestionView questionBody = rootView.findViewById(id);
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

      // Reached only when all eleven lookups found a view. Constructor arguments follow the field
      // order, not the lookup order.
      return new FragmentDiscussQuestionBinding((LinearLayout) rootView,
          discussQuestionAnalyContent, discussQuestionAnalyLlyt, discussQuestionCount,
          discussQuestionCountAll, discussQuestionInput, discussQuestionInputRelt,
          questionAnalysis, questionBody, questionOptions, questionScrollview, questionTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps the @NonNull return true and tells
    // the caller which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
