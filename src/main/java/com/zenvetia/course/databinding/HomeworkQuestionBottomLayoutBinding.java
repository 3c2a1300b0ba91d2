/*
 * Builds the view binding for the homework_question_bottom_layout resource, with typed references
 * to two step buttons, four LinearLayout panels and one RelativeLayout. Both inflate overloads
 * build the view tree and then hand its root to bind, and bind is the only place that looks views
 * up by id. bind either returns a binding with every field filled or throws, so no public field of
 * an instance is ever null. The root must be a LinearLayout because bind casts it to that type.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class HomeworkQuestionBottomLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final Button btnPreviousStep;

  @NonNull
  public final LinearLayout llAnswerCardNormal;

  @NonNull
  public final LinearLayout llAnswerCardSelected;

  @NonNull
  public final LinearLayout llCorrectMistakNormal;

  @NonNull
  public final LinearLayout llCorrectMistakSelected;

  @NonNull
  public final RelativeLayout rlBottomMiddle;

  /**
   * Private, so instances come only from bind, which has already checked every reference passed in
   * here.
   */
  private HomeworkQuestionBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextStep, @NonNull Button btnPreviousStep,
      @NonNull LinearLayout llAnswerCardNormal, @NonNull LinearLayout llAnswerCardSelected,
      @NonNull LinearLayout llCorrectMistakNormal, @NonNull LinearLayout llCorrectMistakSelected,
      @NonNull RelativeLayout rlBottomMiddle) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPreviousStep = btnPreviousStep;
    this.llAnswerCardNormal = llAnswerCardNormal;
    this.llAnswerCardSelected = llAnswerCardSelected;
    this.llCorrectMistakNormal = llCorrectMistakNormal;
    this.llCorrectMistakSelected = llCorrectMistakSelected;
    this.rlBottomMiddle = rlBottomMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkQuestionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkQuestionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater give the root layout params that
    // suit that parent, and the add is then done by hand below.
    View root = inflater.inflate(LayoutIds.homework_question_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkQuestionBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a check breaks out, id still holds the id that was
      // not found.
      id = CourseViewIds.btn_next_step;
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = CourseViewIds.btn_previous_step;
      Button btnPreviousStep = rootView.findViewById(id);
      if (btnPreviousStep == null) {
        break missingId;
      }

      id = CourseViewIds.ll_answer_card_normal;
      LinearLayout llAnswerCardNormal = rootView.findViewById(id);
      if (llAnswerCardNormal == null) {
        break missingId;
      }

      id = CourseViewIds.ll_answer_card_selected;
      LinearLayout llAnswerCardSelected = rootView.findViewById(id);
      if (llAnswerCardSelected == null) {
        break missingId;
      }

      id = CourseViewIds.ll_correct_mistak_normal;
      LinearLayout llCorrectMistakNormal = rootView.findViewById(id);
      if (llCorrectMistakNormal == null) {
        break missingId;
      }

      id = CourseViewIds.ll_correct_mistak_selected;
      LinearLayout llCorrectMistakSelected = rootView.findViewById(id);
      if (llCorrectMistakSelected == null) {
        break missingId;
      }

      id = CourseViewIds.rl_bottom_middle;
      RelativeLayout rlBottomMiddle = rootView.findViewById(id);
      if (rlBottomMiddle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, and throws ClassCastException if the root
      // is not a LinearLayout.
      return new HomeworkQuestionBottomLayoutBinding((LinearLayout) rootView, btnNextStep,
          btnPreviousStep, llAnswerCardNormal, llAnswerCardSelected, llCorrectMistakNormal,
          llCorrectMistakSelected, rlBottomMiddle);
    }
    // Reached only through a break; the numeric id is turned into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, yet a layout missing any of the seven
    // ids fails at once instead of yielding a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
