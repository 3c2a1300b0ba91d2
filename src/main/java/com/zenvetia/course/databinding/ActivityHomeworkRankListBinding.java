/*
 * Gives typed access to the homework rank list layout: a LinearLayout root with a RecyclerView,
 * five TextViews and an included toolbar. inflate builds LayoutIds.activity_homework_rank_list and
 * hands it to bind, which finds each child by CourseViewIds in a fixed order and wraps the toolbar
 * in a ToolbarBinding. bind then either builds the binding or throws a NullPointerException naming
 * the first missing view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityHomeworkRankListBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityHomeworkRanklistRvRank;

  /**
   * The five TextView fields are declared and looked up in alphabetical order of their ids (fifth,
   * first, fourth, sec, third), not in rank order.
   */
  @NonNull
  public final TextView activityHomeworkRanklistTvFifth;

  @NonNull
  public final TextView activityHomeworkRanklistTvFirst;

  @NonNull
  public final TextView activityHomeworkRanklistTvFourth;

  @NonNull
  public final TextView activityHomeworkRanklistTvSec;

  @NonNull
  public final TextView activityHomeworkRanklistTvThird;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind after all seven views are found.
   */
  private ActivityHomeworkRankListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityHomeworkRanklistRvRank,
      @NonNull TextView activityHomeworkRanklistTvFifth,
      @NonNull TextView activityHomeworkRanklistTvFirst,
      @NonNull TextView activityHomeworkRanklistTvFourth,
      @NonNull TextView activityHomeworkRanklistTvSec,
      @NonNull TextView activityHomeworkRanklistTvThird, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityHomeworkRanklistRvRank = activityHomeworkRanklistRvRank;
    this.activityHomeworkRanklistTvFifth = activityHomeworkRanklistTvFifth;
    this.activityHomeworkRanklistTvFirst = activityHomeworkRanklistTvFirst;
    this.activityHomeworkRanklistTvFourth = activityHomeworkRanklistTvFourth;
    this.activityHomeworkRanklistTvSec = activityHomeworkRanklistTvSec;
    this.activityHomeworkRanklistTvThird = activityHomeworkRanklistTvThird;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned to bind, while parent
    // still supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_homework_rank_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkRankListBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = CourseViewIds.activity_homework_ranklist_rv_rank;
      RecyclerView activityHomeworkRanklistRvRank = (RecyclerView) view.findViewById(id);
      if (activityHomeworkRanklistRvRank == null) {
        break missingId;
      }

      // Because fifth is checked before first, a layout missing both reports
      // activity_homework_ranklist_tv_fifth.
      id = CourseViewIds.activity_homework_ranklist_tv_fifth;
      TextView activityHomeworkRanklistTvFifth = (TextView) view.findViewById(id);
      if (activityHomeworkRanklistTvFifth == null) {
        break missingId;
      }

      id = CourseViewIds.activity_homework_ranklist_tv_first;
      TextView activityHomeworkRanklistTvFirst = (TextView) view.findViewById(id);
      if (activityHomeworkRanklistTvFirst == null) {
        break missingId;
      }

      id = CourseViewIds.activity_homework_ranklist_tv_fourth;
      TextView activityHomeworkRanklistTvFourth = (TextView) view.findViewById(id);
      if (activityHomeworkRanklistTvFourth == null) {
        break missingId;
      }

      id = CourseViewIds.activity_homework_ranklist_tv_sec;
      TextView activityHomeworkRanklistTvSec = (TextView) view.findViewById(id);
      if (activityHomeworkRanklistTvSec == null) {
        break missingId;
      }

      id = CourseViewIds.activity_homework_ranklist_tv_third;
      TextView activityHomeworkRanklistTvThird = (TextView) view.findViewById(id);
      if (activityHomeworkRanklistTvThird == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // The toolbar is checked last, as a plain View, so its absence is reported under the toolbar
      // id.
      View toolbar = view.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Stores the nested binding rather than the raw included view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // All seven lookups have succeeded by this point; the cast requires the root to be a
      // LinearLayout.
      return new ActivityHomeworkRankListBinding((LinearLayout) view,
          activityHomeworkRanklistRvRank, activityHomeworkRanklistTvFifth,
          activityHomeworkRanklistTvFirst, activityHomeworkRanklistTvFourth,
          activityHomeworkRanklistTvSec, activityHomeworkRanklistTvThird, binding_toolbar);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
