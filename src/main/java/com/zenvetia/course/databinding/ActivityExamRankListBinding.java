/*
 * Holds the views of the exam rank list layout: a RecyclerView, a ZenvetiaNoNetworkLayout and an
 * included toolbar, which is wrapped in its own ToolbarBinding. inflate inflates the layout and
 * calls bind. bind finds each view by id in a fixed order and throws, naming the first one
 * missing.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityExamRankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityExamRanklistRvRank;

  /**
   * A nested binding for the included toolbar layout, not a view; its root is the view found under
   * the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  private ActivityExamRankListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityExamRanklistRvRank, @NonNull ToolbarBinding toolbar,
      @NonNull ZenvetiaNoNetworkLayout viewNoData) {
    this.rootView = rootView;
    this.activityExamRanklistRvRank = activityExamRanklistRvRank;
    this.toolbar = toolbar;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_exam_rank_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRankListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = CourseViewIds.activity_exam_ranklist_rv_rank;
      RecyclerView activityExamRanklistRvRank = rootView.findViewById(id);
      if (activityExamRanklistRvRank == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // The toolbar is found as a plain View and then handed to ToolbarBinding.bind, which builds
      // the nested binding from it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.view_no_data;
      // Looked up after the toolbar, so a missing toolbar is reported before a missing no-data
      // view.
      ZenvetiaNoNetworkLayout viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityExamRankListBinding((RelativeLayout) rootView, activityExamRanklistRvRank,
          binding_toolbar, viewNoData);
    }
    // Converts the failed id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
