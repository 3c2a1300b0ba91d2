/*
 * Looks up fourteen required views by ID inside an inflated layout whose root is a RelativeLayout,
 * and holds them as final fields so callers need no findViewById calls of their own. The inflate
 * methods build the view tree from the layout resource and pass its root to bind. bind checks the
 * IDs in a fixed order. The first ID that finds nothing stops the walk and becomes a
 * NullPointerException naming that resource, so no binding is built with a null field.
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

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityExamResultDialogBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot. bind casts it to RelativeLayout, so a
   * layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button examFindResult;

  @NonNull
  public final LinearLayout examFindResultLayout;

  @NonNull
  public final RecyclerView examResultDialog;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRefreshInto;

  @NonNull
  public final TextView questionAnalysisInto;

  @NonNull
  public final LinearLayout questionBottomBarLayout;

  @NonNull
  public final TextView questionNextKonwledge;

  @NonNull
  public final LinearLayout questionNextKonwledgeLayout;

  @NonNull
  public final TextView questionRefeshInto;

  @NonNull
  public final RelativeLayout toolbarNewQuestion;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  /**
   * Private, so bind is the only way to build one, and it does so only after every lookup has
   * returned a non-null view.
   */
  private ActivityExamResultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button examFindResult, @NonNull LinearLayout examFindResultLayout,
      @NonNull RecyclerView examResultDialog, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRefreshInto, @NonNull TextView questionAnalysisInto,
      @NonNull LinearLayout questionBottomBarLayout, @NonNull TextView questionNextKonwledge,
      @NonNull LinearLayout questionNextKonwledgeLayout, @NonNull TextView questionRefeshInto,
      @NonNull RelativeLayout toolbarNewQuestion, @NonNull TextView tvLine,
      @NonNull TextView tvTitle, @NonNull ZenvetiaNoNetworkLayout viewNoData) {
    this.rootView = rootView;
    this.examFindResult = examFindResult;
    this.examFindResultLayout = examFindResultLayout;
    this.examResultDialog = examResultDialog;
    this.ivBack = ivBack;
    this.llRefreshInto = llRefreshInto;
    this.questionAnalysisInto = questionAnalysisInto;
    this.questionBottomBarLayout = questionBottomBarLayout;
    this.questionNextKonwledge = questionNextKonwledge;
    this.questionNextKonwledgeLayout = questionNextKonwledgeLayout;
    this.questionRefeshInto = questionRefeshInto;
    this.toolbarNewQuestion = toolbarNewQuestion;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still create layout params
    // that suit the parent, and attaching is done by hand below. When attachToParent is true, the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.activity_exam_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultDialogBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null. Success returns from inside the block,
    // so falling out of it always means a view was missing.
    missingId: {
      id = CourseViewIds.exam_find_result;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type. A view with the right ID but a different class therefore fails here with a
      // ClassCastException.
      Button examFindResult = rootView.findViewById(id);
      if (examFindResult == null) {
        break missingId;
      }

      id = CourseViewIds.exam_find_result_layout;
      LinearLayout examFindResultLayout = rootView.findViewById(id);
      if (examFindResultLayout == null) {
        break missingId;
      }

      id = CourseViewIds.exam_result_dialog;
      RecyclerView examResultDialog = rootView.findViewById(id);
      if (examResultDialog == null) {
        break missingId;
      }

      id = CourseViewIds.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = CourseViewIds.ll_refresh_into;
      LinearLayout llRefreshInto = rootView.findViewById(id);
      if (llRefreshInto == null) {
        break missingId;
      }

      id = CourseViewIds.question_analysis_into;
      TextView questionAnalysisInto = rootView.findViewById(id);
      if (questionAnalysisInto == null) {
        break missingId;
      }

      id = CourseViewIds.question_bottom_bar_layout;
      LinearLayout questionBottomBarLayout = rootView.findViewById(id);
      if (questionBottomBarLayout == null) {
        break missingId;
      }

      id = CourseViewIds.question_next_konwledge;
      TextView questionNextKonwledge = rootView.findViewById(id);
      if (questionNextKonwledge == null) {
        break missingId;
      }

      id = CourseViewIds.question_next_konwledge_layout;
      LinearLayout questionNextKonwledgeLayout = rootView.findViewById(id);
      if (questionNextKonwledgeLayout == null) {
        break missingId;
      }

      id = CourseViewIds.question_refesh_into;
      TextView questionRefeshInto = rootView.findViewById(id);
      if (questionRefeshInto == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar_new_question;
      RelativeLayout toolbarNewQuestion = rootView.findViewById(id);
      if (toolbarNewQuestion == null) {
        break missingId;
      }

      id = CourseViewIds.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = CourseViewIds.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = CourseViewIds.view_no_data;
      ZenvetiaNoNetworkLayout viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded.
      return new ActivityExamResultDialogBinding((RelativeLayout) rootView, examFindResult,
          examFindResultLayout, examResultDialog, ivBack, llRefreshInto, questionAnalysisInto,
          questionBottomBarLayout, questionNextKonwledge, questionNextKonwledgeLayout,
          questionRefeshInto, toolbarNewQuestion, tvLine, tvTitle, viewNoData);
    }
    // For example, if tv_line is absent, the walk breaks right after that lookup with id set to
    // CourseViewIds.tv_line, and the message carries that resource's full name. Views checked
    // earlier were found, and later ones were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
