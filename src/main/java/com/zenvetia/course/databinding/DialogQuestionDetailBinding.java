/*
 * Binds the dialog_question_detail layout, whose root is a LinearLayout, to fields for a continue
 * button, a CircleProgressBar with its container and text, a close icon, an analyse text and a
 * no-network layout. inflate creates the tree detached, attaches it only on request and passes it
 * to bind; bind can also be called on a tree inflated elsewhere. Eight IDs are checked one after
 * another. The first absent one stops the search and is reported by resource name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.newquestionlibrary.chapter.CircleProgressBar;

public final class DialogQuestionDetailBinding implements ViewBinding {
  /**
   * This root is a LinearLayout, unlike the RelativeLayout and FrameLayout roots of the other
   * bindings, so bind's cast expects a LinearLayout at the top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoContinue;

  /**
   * The assignment in bind casts to CircleProgressBar, so the view under circle_progress must be
   * of that class or a subclass.
   */
  @NonNull
  public final CircleProgressBar circleProgress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContinueExercise;

  /**
   * The lookup casts to ZenvetiaNoNetworkLayout in the same way, so a different view class under
   * no_net_layout throws ClassCastException.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout noNetLayout;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvGoAnalyse;

  @NonNull
  public final TextView tvProgress;

  private DialogQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoContinue, @NonNull CircleProgressBar circleProgress,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContinueExercise,
      @NonNull ZenvetiaNoNetworkLayout noNetLayout, @NonNull RelativeLayout rlProgress,
      @NonNull TextView tvGoAnalyse, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnGoContinue = btnGoContinue;
    this.circleProgress = circleProgress;
    this.ivClose = ivClose;
    this.llContinueExercise = llContinueExercise;
    this.noNetLayout = noNetLayout;
    this.rlProgress = rlProgress;
    this.tvGoAnalyse = tvGoAnalyse;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches getRoot wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, because attachToRoot is always false here.
    View root = inflater.inflate(LayoutIds.dialog_question_detail, parent, false);
    // Adding the root here rather than through inflate lets inflate still return the layout root
    // that bind needs. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = CourseViewIds.btn_go_continue;
      Button btnGoContinue = rootView.findViewById(id);
      if (btnGoContinue == null) {
        break missingId;
      }

      id = CourseViewIds.circle_progress;
      CircleProgressBar circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = CourseViewIds.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = CourseViewIds.ll_continue_exercise;
      LinearLayout llContinueExercise = rootView.findViewById(id);
      if (llContinueExercise == null) {
        break missingId;
      }

      id = CourseViewIds.no_net_layout;
      ZenvetiaNoNetworkLayout noNetLayout = rootView.findViewById(id);
      if (noNetLayout == null) {
        break missingId;
      }

      id = CourseViewIds.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = CourseViewIds.tv_go_analyse;
      TextView tvGoAnalyse = rootView.findViewById(id);
      if (tvGoAnalyse == null) {
        break missingId;
      }

      id = CourseViewIds.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // This is the only constructor call, and every argument has passed its null check, which
      // backs the NonNull annotations on the fields.
      return new DialogQuestionDetailBinding((LinearLayout) rootView, btnGoContinue, circleProgress,
          ivClose, llContinueExercise, noNetLayout, rlProgress, tvGoAnalyse, tvProgress);
    }
    // id holds whichever constant was assigned last before the break. For example, it is
    // tv_go_analyse when the first six views exist and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
