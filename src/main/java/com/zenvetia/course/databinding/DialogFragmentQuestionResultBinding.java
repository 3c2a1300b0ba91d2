/*
 * Inflates or binds the dialog_fragment_question_result layout and holds twelve child views in
 * final fields. These include two ExamTitleView instances, two Lottie animation views, a
 * RecyclerView, a Space and a plain View. The inflate overloads inflate the tree unattached,
 * optionally add it to a parent, then call bind. bind resolves each id in order and throws at the
 * first missing one, so either every field is set or no binding exists. getRoot returns the
 * RelativeLayout root that was passed to bind.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetia.core.ui.RoundCornerLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;

public final class DialogFragmentQuestionResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExamTitleView etvAnalysisContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  /**
   * The same layout_top id is looked up in DialogFragmentQuestionBinding; each binding resolves it
   * only within its own root.
   */
  @NonNull
  public final RoundCornerLayout layoutTop;

  /**
   * LottieAnimationView comes from the Lottie library; the view with this id must be that class or
   * a subclass of it.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationError;

  @NonNull
  public final LottieAnimationView lottieAnimationRight;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final ExamTitleView questionContentView;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlQuestion;

  /**
   * Declared as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View top;

  /**
   * Must be an android.widget.Space, or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final Space viewPlaceholder;

  /**
   * Private; all thirteen arguments are non-null because bind returns early on any missing view.
   */
  private DialogFragmentQuestionResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ExamTitleView etvAnalysisContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull RoundCornerLayout layoutTop,
      @NonNull LottieAnimationView lottieAnimationError,
      @NonNull LottieAnimationView lottieAnimationRight, @NonNull RecyclerView optionRecyclerView,
      @NonNull ExamTitleView questionContentView, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlQuestion, @NonNull View top, @NonNull Space viewPlaceholder) {
    this.rootView = rootView;
    this.etvAnalysisContent = etvAnalysisContent;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.layoutTop = layoutTop;
    this.lottieAnimationError = lottieAnimationError;
    this.lottieAnimationRight = lottieAnimationRight;
    this.optionRecyclerView = optionRecyclerView;
    this.questionContentView = questionContentView;
    this.rlCard = rlCard;
    this.rlQuestion = rlQuestion;
    this.top = top;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only lends layout params, and attaching is done
    // explicitly below so bind receives the inflated root.
    View root = inflater.inflate(LayoutIds.dialog_fragment_question_result, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its subtree. A view found with the wrong class for its field
   * throws ClassCastException, not the missing-view NullPointerException.
   */
  @NonNull
  public static DialogFragmentQuestionResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = CourseViewIds.etv_analysis_content;
      ExamTitleView etvAnalysisContent = rootView.findViewById(id);
      if (etvAnalysisContent == null) {
        break missingId;
      }

      id = CourseViewIds.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = CourseViewIds.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = CourseViewIds.layout_top;
      RoundCornerLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = CourseViewIds.lottie_animation_error;
      LottieAnimationView lottieAnimationError = rootView.findViewById(id);
      if (lottieAnimationError == null) {
        break missingId;
      }

      id = CourseViewIds.lottie_animation_right;
      LottieAnimationView lottieAnimationRight = rootView.findViewById(id);
      if (lottieAnimationRight == null) {
        break missingId;
      }

      id = CourseViewIds.optionRecyclerView;
      RecyclerView optionRecyclerView = rootView.findViewById(id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      id = CourseViewIds.questionContentView;
      ExamTitleView questionContentView = rootView.findViewById(id);
      if (questionContentView == null) {
        break missingId;
      }

      id = CourseViewIds.rl_card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = CourseViewIds.rl_question;
      RelativeLayout rlQuestion = rootView.findViewById(id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = CourseViewIds.top;
      // Any view class is accepted here, so only absence of the id can fail this step.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = CourseViewIds.view_placeholder;
      Space viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached after all twelve lookups succeed; only now is the root cast, so a
      // non-RelativeLayout root fails here.
      return new DialogFragmentQuestionResultBinding((RelativeLayout) rootView, etvAnalysisContent,
          ivClose, ivTop, layoutTop, lottieAnimationError, lottieAnimationRight, optionRecyclerView,
          questionContentView, rlCard, rlQuestion, top, viewPlaceholder);
    }
    // id is the last one assigned before the break; for example, a missing lottie_animation_right
    // after four found views leaves that id, and getResourceName names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
