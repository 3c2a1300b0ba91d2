/*
 * Keeps typed references to the views of the recent-watch layout so callers can reach them without
 * repeated lookups. inflate builds the layout from LayoutIds.activity_recent_watch and hands its
 * root to bind. bind finds six required views by id in a fixed order, turns the toolbar view into
 * a ToolbarBinding and passes everything to the private constructor. Because the constructor is
 * private, every instance comes from bind with all fields set. If any view is missing, bind throws
 * instead of returning a partly filled object.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityRecentWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomDelete;

  @NonNull
  public final PullToRefreshListView recentWatchListView;

  @NonNull
  public final LinearLayout recentWatchLlEmpty;

  /**
   * Holds a binding object rather than the raw toolbar view; bind builds it with
   * ToolbarBinding.bind from the view found under CourseViewIds.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelect;

  private ActivityRecentWatchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomDelete, @NonNull PullToRefreshListView recentWatchListView,
      @NonNull LinearLayout recentWatchLlEmpty, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDelete, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.llBottomDelete = llBottomDelete;
    this.recentWatchListView = recentWatchListView;
    this.recentWatchLlEmpty = recentWatchLlEmpty;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and the caller must
    // place it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. The parent only
    // supplies layout parameters, and attaching is done by hand below so that inflater.inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.activity_recent_watch, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = CourseViewIds.ll_bottom_delete;
      LinearLayout llBottomDelete = rootView.findViewById(id);
      if (llBottomDelete == null) {
        break missingId;
      }

      id = CourseViewIds.recent_watch_list_view;
      // findViewById casts to the declared type, so a view with this id that is not a
      // PullToRefreshListView fails with ClassCastException rather than reaching the null check.
      PullToRefreshListView recentWatchListView = rootView.findViewById(id);
      if (recentWatchListView == null) {
        break missingId;
      }

      id = CourseViewIds.recent_watch_ll_empty;
      LinearLayout recentWatchLlEmpty = rootView.findViewById(id);
      if (recentWatchLlEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = CourseViewIds.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout; any other root class throws
      // ClassCastException even after every child view was found.
      return new ActivityRecentWatchBinding((RelativeLayout) rootView, llBottomDelete,
          recentWatchListView, recentWatchLlEmpty, binding_toolbar, tvDelete, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
