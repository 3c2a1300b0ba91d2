/*
 * Binds the views of the important records screen: a RecyclerView inside a SmartRefreshLayout, a
 * ZenvetiaNoNetworkLayout, and two included layouts bound by ViewImportantRecordsEmptyBinding and
 * ToolbarBinding. inflate builds the tree from LayoutIds.activity_important_records and passes the
 * root to bind. bind resolves each child by id in a fixed order and wraps the two includes in
 * their own binding classes. It builds the instance only when all five ids are found, and
 * otherwise throws NullPointerException naming the first missing one.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Result of View Binding for {@code activity_important_records.xml}.
 */
public final class ActivityImportantRecordsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the layout included under no_data, not the view itself.
   */
  @NonNull
  public final ViewImportantRecordsEmptyBinding noData;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityImportantRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewImportantRecordsEmptyBinding noData, @NonNull ZenvetiaNoNetworkLayout noNet,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.noData = noData;
    this.noNet = noNet;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than the parent.
    // Attaching, when asked for, is done by addView, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_important_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantRecordsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id keeps the last id tried, so a break leaves it pointing at the view that was not found.
    missingId: {
      id = CourseViewIds.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // Bound as soon as it is found, before the remaining lookups. If a later view is missing,
      // this nested binding is dropped when the exception is thrown.
      ViewImportantRecordsEmptyBinding binding_noData = ViewImportantRecordsEmptyBinding.bind(noData);

      id = CourseViewIds.no_net;
      ZenvetiaNoNetworkLayout noNet = rootView.findViewById(id);
      if (noNet == null) {
        break missingId;
      }

      id = CourseViewIds.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = CourseViewIds.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Requires the root to be a LinearLayout; any other root type fails the cast with
      // ClassCastException.
      return new ActivityImportantRecordsBinding((LinearLayout) rootView, binding_noData, noNet,
          recyclerView, smartRefresh, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the failed id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
