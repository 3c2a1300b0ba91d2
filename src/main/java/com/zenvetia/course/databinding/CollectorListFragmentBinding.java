/*
 * Binds the views of the collector list fragment layout: a RelativeLayout root holding a
 * PostRecyclerView and a ZenvetiaNoNetworkLayout. inflate creates the root and passes it to bind,
 * and bind can also wrap a root inflated elsewhere. Construction succeeds only when both views are
 * found.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class CollectorListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PostRecyclerView colDetailListNew;

  @NonNull
  public final ZenvetiaNoNetworkLayout questionEmptyView;

  private CollectorListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PostRecyclerView colDetailListNew,
      @NonNull ZenvetiaNoNetworkLayout questionEmptyView) {
    this.rootView = rootView;
    this.colDetailListNew = colDetailListNew;
    this.questionEmptyView = questionEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectorListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added manually when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.collector_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectorListFragmentBinding bind(@NonNull View rootView) {
    // Only two lookups are made. If col_detail_list_new is absent, the question_empty_view lookup
    // never runs and the message names col_detail_list_new.
    int id;
    missingId: {
      id = CourseViewIds.col_detail_list_new;
      PostRecyclerView colDetailListNew = rootView.findViewById(id);
      if (colDetailListNew == null) {
        break missingId;
      }

      // Uses the same question_empty_view ID constant as the classify fragment binding, so both
      // layouts resolve their empty view through one shared ID.
      id = CourseViewIds.question_empty_view;
      ZenvetiaNoNetworkLayout questionEmptyView = rootView.findViewById(id);
      if (questionEmptyView == null) {
        break missingId;
      }

      return new CollectorListFragmentBinding((RelativeLayout) rootView, colDetailListNew,
          questionEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
