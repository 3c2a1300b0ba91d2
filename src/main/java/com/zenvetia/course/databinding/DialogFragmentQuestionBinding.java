/*
 * Inflates or binds the dialog_fragment_question layout and holds seven of its views, among them a
 * RoundCornerLayout, a RecyclerView and an ExamTitleView, in final fields. Both inflate overloads
 * funnel into bind, which resolves each id under the root in a fixed order. A missing id ends bind
 * with an exception that names the resource, so no partly filled binding is ever returned. The
 * root itself is kept as rootView and returned by getRoot.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.RoundCornerLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;

public final class DialogFragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundCornerLayout, so the view with this id must be an instance of that class for
   * bind to succeed.
   */
  @NonNull
  public final RoundCornerLayout layoutTop;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final ExamTitleView questionContentView;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private DialogFragmentQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerLayout layoutTop, @NonNull RecyclerView optionRecyclerView,
      @NonNull ExamTitleView questionContentView, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlQuestion, @NonNull RelativeLayout rlTop, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.optionRecyclerView = optionRecyclerView;
    this.questionContentView = questionContentView;
    this.rlCard = rlCard;
    this.rlQuestion = rlQuestion;
    this.rlTop = rlTop;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only shapes the root's layout params, and the
    // addView call below does the attaching.
    View root = inflater.inflate(LayoutIds.dialog_fragment_question, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched in the root and its descendants. A found view whose class does not match
   * the declared field type throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static DialogFragmentQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = CourseViewIds.layout_top;
      RoundCornerLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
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

      id = CourseViewIds.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = CourseViewIds.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all seven views are found, so a root of
      // another class throws ClassCastException at this point.
      return new DialogFragmentQuestionBinding((RelativeLayout) rootView, layoutTop,
          optionRecyclerView, questionContentView, rlCard, rlQuestion, rlTop, tvSkip);
    }
    // For example, if rl_question is absent but the four ids before it exist, id holds rl_question
    // when getResourceName builds the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
