/*
 * Turns the viewing-history layout into an object with one typed field per required child view.
 * inflate builds the view tree and hands its root to bind, which looks up eight children by ID and
 * passes them, with the root, to the private constructor. The result is either a binding with
 * every field set or a NullPointerException naming the first view that was not found.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoDataLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityMyViewingHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView chooseAll;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ZenvetiaNoDataLayout emptyView;

  @NonNull
  public final ZenvetiaNoNetworkLayout errorView;

  @NonNull
  public final PostRecyclerView historyRecyclerView;

  @NonNull
  public final ImageView ivBack;

  private ActivityMyViewingHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btnRight, @NonNull TextView chooseAll,
      @NonNull TextView delete, @NonNull ZenvetiaNoDataLayout emptyView,
      @NonNull ZenvetiaNoNetworkLayout errorView, @NonNull PostRecyclerView historyRecyclerView,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnRight = btnRight;
    this.chooseAll = chooseAll;
    this.delete = delete;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.historyRecyclerView = historyRecyclerView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyViewingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyViewingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, since attaching is hard-coded to false and
    // done by hand below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_my_viewing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyViewingHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run in a fixed order and the first null ends the block. If both delete and
    // ivBack are absent, the message names only delete.
    missingId: {
      id = CourseViewIds.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = CourseViewIds.btnRight;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = CourseViewIds.chooseAll;
      TextView chooseAll = rootView.findViewById(id);
      if (chooseAll == null) {
        break missingId;
      }

      id = CourseViewIds.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = CourseViewIds.emptyView;
      ZenvetiaNoDataLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = CourseViewIds.errorView;
      ZenvetiaNoNetworkLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = CourseViewIds.historyRecyclerView;
      PostRecyclerView historyRecyclerView = rootView.findViewById(id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = CourseViewIds.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Casting the root needs the layout's top element to be a FrameLayout. Any other root type
      // throws ClassCastException here, even when every child was found.
      return new ActivityMyViewingHistoryBinding((FrameLayout) rootView, bottomLayout, btnRight,
          chooseAll, delete, emptyView, errorView, historyRecyclerView, ivBack);
    }
    // This line is reached only through a break, so id still holds the constant whose lookup
    // failed, and it is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
