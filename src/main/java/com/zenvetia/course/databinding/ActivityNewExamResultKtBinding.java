/*
 * Binds the exam-result layout, whose root is a RelativeLayout, to typed fields. One of these
 * fields is a nested ToolbarBinding rather than a plain view. inflate builds the tree and passes
 * its root to bind, which resolves the children in a fixed order. For the toolbar, bind finds the
 * included view and hands it to ToolbarBinding.bind before it continues. The outcome is a fully
 * populated binding or a NullPointerException naming the first missing ID.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityNewExamResultKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button examFindResult;

  @NonNull
  public final LinearLayout examFindResultLayout;

  @NonNull
  public final RecyclerView examResultList;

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

  /**
   * Holds the binding of the toolbar view found in this layout, not the view itself. Callers reach
   * the toolbar's children through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  /**
   * Private, so instances are built only by bind, after every lookup and the nested toolbar
   * binding have succeeded. The arguments must keep the field order used by the bind call.
   */
  private ActivityNewExamResultKtBinding(@NonNull RelativeLayout rootView,
      @NonNull Button examFindResult, @NonNull LinearLayout examFindResultLayout,
      @NonNull RecyclerView examResultList, @NonNull LinearLayout llRefreshInto,
      @NonNull TextView questionAnalysisInto, @NonNull LinearLayout questionBottomBarLayout,
      @NonNull TextView questionNextKonwledge,
      @NonNull LinearLayout questionNextKonwledgeLayout, @NonNull TextView questionRefeshInto,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvLine,
      @NonNull ZenvetiaNoNetworkLayout viewNoData) {
    this.rootView = rootView;
    this.examFindResult = examFindResult;
    this.examFindResultLayout = examFindResultLayout;
    this.examResultList = examResultList;
    this.llRefreshInto = llRefreshInto;
    this.questionAnalysisInto = questionAnalysisInto;
    this.questionBottomBarLayout = questionBottomBarLayout;
    this.questionNextKonwledge = questionNextKonwledge;
    this.questionNextKonwledgeLayout = questionNextKonwledgeLayout;
    this.questionRefeshInto = questionRefeshInto;
    this.toolbar = toolbar;
    this.tvLine = tvLine;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewExamResultKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewExamResultKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation and done afterwards with addView when requested. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_new_exam_result_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewExamResultKtBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The checks run in field order. If tv_line and view_no_data are both missing, the message
    // names tv_line, because it is checked first.
    missingId: {
      id = CourseViewIds.exam_find_result;
      Button examFindResult = rootView.findViewById(id);
      if (examFindResult == null) {
        break missingId;
      }

      id = CourseViewIds.exam_find_result_layout;
      LinearLayout examFindResultLayout = rootView.findViewById(id);
      if (examFindResultLayout == null) {
        break missingId;
      }

      id = CourseViewIds.exam_result_list;
      RecyclerView examResultList = rootView.findViewById(id);
      if (examResultList == null) {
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

      id = CourseViewIds.toolbar;
      // Only the included toolbar view is checked here and it is typed as View. Its own children
      // are resolved by ToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_line and view_no_data are looked up. Whatever ToolbarBinding.bind throws
      // escapes directly, bypassing the missingId break and the message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = CourseViewIds.view_no_data;
      ZenvetiaNoNetworkLayout viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException. The nested
      // binding is passed in place of the raw toolbar view.
      return new ActivityNewExamResultKtBinding((RelativeLayout) rootView, examFindResult,
          examFindResultLayout, examResultList, llRefreshInto, questionAnalysisInto,
          questionBottomBarLayout, questionNextKonwledge, questionNextKonwledgeLayout,
          questionRefeshInto, binding_toolbar, tvLine, viewNoData);
    }
    // Reached only through a break, with id left at the failing lookup's constant. That constant
    // becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
