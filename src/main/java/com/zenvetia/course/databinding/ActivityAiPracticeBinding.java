/*
 * Wraps the inflated AI practice result layout, keeping its root LinearLayout and ten child views
 * (score, tips, five ball images, a sequence guide image, analysis and continue text) as final
 * fields. Both inflate overloads inflate LayoutIds.activity_ai_practice and hand the root to bind.
 * bind looks each child up by id and builds the binding only when every lookup succeeds; otherwise
 * it throws with the resource name of the first missing id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvetia.course.LayoutIds;

/**
 * View binding for activity_ai_practice: the result page of an AI practice round.
 */
public final class ActivityAiPracticeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's root view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiResultScore;

  @NonNull
  public final TextView aiResultTips;

  @NonNull
  public final ImageView aiResultBall1;

  @NonNull
  public final ImageView aiResultBall2;

  @NonNull
  public final ImageView aiResultBall3;

  @NonNull
  public final ImageView aiResultBall4;

  @NonNull
  public final ImageView aiResultBall5;

  @NonNull
  public final ImageView ivSequenceGuide;

  @NonNull
  public final TextView aiResultAnalysis;

  @NonNull
  public final TextView aiResultContinue;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private ActivityAiPracticeBinding(@NonNull LinearLayout rootView, @NonNull TextView aiResultScore, @NonNull TextView aiResultTips, @NonNull ImageView aiResultBall1, @NonNull ImageView aiResultBall2, @NonNull ImageView aiResultBall3, @NonNull ImageView aiResultBall4, @NonNull ImageView aiResultBall5, @NonNull ImageView ivSequenceGuide, @NonNull TextView aiResultAnalysis, @NonNull TextView aiResultContinue) {
    this.rootView = rootView;
    this.aiResultScore = aiResultScore;
    this.aiResultTips = aiResultTips;
    this.aiResultBall1 = aiResultBall1;
    this.aiResultBall2 = aiResultBall2;
    this.aiResultBall3 = aiResultBall3;
    this.aiResultBall4 = aiResultBall4;
    this.aiResultBall5 = aiResultBall5;
    this.ivSequenceGuide = ivSequenceGuide;
    this.aiResultAnalysis = aiResultAnalysis;
    this.aiResultContinue = aiResultContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards, so the
    // binding's root is the inflated layout rather than the parent. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_ai_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiPracticeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below; the block
    // reaches the return only when all ten views are found, checked in this fixed order.
    missingId: {
      id = com.zenvetia.course.R.id.ai_result_score;
      TextView aiResultScore = rootView.findViewById(id);
      if (aiResultScore == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.ai_result_tips;
      TextView aiResultTips = rootView.findViewById(id);
      if (aiResultTips == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.ai_result_ball1;
      ImageView aiResultBall1 = rootView.findViewById(id);
      if (aiResultBall1 == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.ai_result_ball2;
      ImageView aiResultBall2 = rootView.findViewById(id);
      if (aiResultBall2 == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.ai_result_ball3;
      ImageView aiResultBall3 = rootView.findViewById(id);
      if (aiResultBall3 == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.ai_result_ball4;
      ImageView aiResultBall4 = rootView.findViewById(id);
      if (aiResultBall4 == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.ai_result_ball5;
      ImageView aiResultBall5 = rootView.findViewById(id);
      if (aiResultBall5 == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.iv_sequence_guide;
      ImageView ivSequenceGuide = rootView.findViewById(id);
      if (ivSequenceGuide == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.ai_result_analysis;
      TextView aiResultAnalysis = rootView.findViewById(id);
      if (aiResultAnalysis == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.ai_result_continue;
      TextView aiResultContinue = rootView.findViewById(id);
      if (aiResultContinue == null) {
        break missingId;
      }

      return new ActivityAiPracticeBinding((LinearLayout) rootView, aiResultScore, aiResultTips, aiResultBall1, aiResultBall2, aiResultBall3, aiResultBall4, aiResultBall5, ivSequenceGuide, aiResultAnalysis, aiResultContinue);
    }
    // Turns the numeric id into its full package:type/entry resource name. For example, a missing
    // ai_result_tips view gives a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
