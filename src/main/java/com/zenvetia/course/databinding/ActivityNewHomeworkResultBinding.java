/*
 * Binds the views of one inflated layout to typed fields, one of which is a nested ToolbarBinding
 * rather than a plain view. inflate builds the tree and passes its root to bind. bind finds each
 * required child by id in a fixed order and wraps the toolbar view in its own binding. Only when
 * all eight are present does it call the private constructor. A missing view stops binding with a
 * NullPointerException carrying the id's resource name.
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

public final class ActivityNewHomeworkResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button homeworkFindResult;

  @NonNull
  public final LinearLayout homeworkFindResultLayout;

  @NonNull
  public final RecyclerView itemHomeworkAnswerCardList;

  @NonNull
  public final TextView questionAnalysisInto;

  @NonNull
  public final LinearLayout questionBottomBarLayout;

  @NonNull
  public final TextView questionRefeshInto;

  /**
   * Binding for the included toolbar layout, built from the view found under the toolbar id rather
   * than stored as that view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  private ActivityNewHomeworkResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button homeworkFindResult, @NonNull LinearLayout homeworkFindResultLayout,
      @NonNull RecyclerView itemHomeworkAnswerCardList, @NonNull TextView questionAnalysisInto,
      @NonNull LinearLayout questionBottomBarLayout, @NonNull TextView questionRefeshInto,
      @NonNull ToolbarBinding toolbar, @NonNull ZenvetiaNoNetworkLayout viewNoData) {
    this.rootView = rootView;
    this.homeworkFindResult = homeworkFindResult;
    this.homeworkFindResultLayout = homeworkFindResultLayout;
    this.itemHomeworkAnswerCardList = itemHomeworkAnswerCardList;
    this.questionAnalysisInto = questionAnalysisInto;
    this.questionBottomBarLayout = questionBottomBarLayout;
    this.questionRefeshInto = questionRefeshInto;
    this.toolbar = toolbar;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeworkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeworkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_new_homework_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeworkResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; the error path reads it to name the first view not found.
    int id;
    missingId: {
      id = CourseViewIds.homework_find_result;
      Button homeworkFindResult = rootView.findViewById(id);
      if (homeworkFindResult == null) {
        break missingId;
      }

      id = CourseViewIds.homework_find_result_layout;
      LinearLayout homeworkFindResultLayout = rootView.findViewById(id);
      if (homeworkFindResultLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_homework_answer_card_list;
      RecyclerView itemHomeworkAnswerCardList = rootView.findViewById(id);
      if (itemHomeworkAnswerCardList == null) {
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

      id = CourseViewIds.question_refesh_into;
      TextView questionRefeshInto = rootView.findViewById(id);
      if (questionRefeshInto == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Looked up as a plain View because its binding, not the view itself, is what gets stored.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found non-null; view_no_data is still checked
      // afterwards, so a toolbar binding can be built and then dropped if that later lookup fails.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.view_no_data;
      ZenvetiaNoNetworkLayout viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityNewHomeworkResultBinding((RelativeLayout) rootView, homeworkFindResult,
          homeworkFindResultLayout, itemHomeworkAnswerCardList, questionAnalysisInto,
          questionBottomBarLayout, questionRefeshInto, binding_toolbar, viewNoData);
    }
    // Only reached by a break from the labeled block; successful binding returns before this.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
