/*
 * Binds the views of the important records detail screen, whose root is a RelativeLayout. Besides
 * the RecyclerView, SmartRefreshLayout and ZenvetiaNoNetworkLayout, it carries three nested
 * bindings for the keyboard_edit, no_data and toolbar includes. Each nested binding is built from
 * the view its include id resolves to. inflate creates the tree from
 * LayoutIds.activity_important_records_detail and delegates to bind. bind constructs the instance
 * only after all six ids resolve, and otherwise throws NullPointerException naming the first one
 * that is absent.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Result of View Binding for {@code activity_important_records_detail.xml}.
 */
public final class ActivityImportantRecordsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the include with id keyboard_edit; its inner views are reached through this
   * object rather than looked up here.
   */
  @NonNull
  public final LayoutSoftKeyboardBinding keyboardEdit;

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

  /**
   * Reachable only through bind, so every field is set from a lookup that succeeded.
   */
  private ActivityImportantRecordsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSoftKeyboardBinding keyboardEdit,
      @NonNull ViewImportantRecordsEmptyBinding noData, @NonNull ZenvetiaNoNetworkLayout noNet,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.keyboardEdit = keyboardEdit;
    this.noData = noData;
    this.noNet = noNet;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root, which is what bind
    // needs. The parent still supplies layout params, and addView attaches only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_important_records_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantRecordsDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run keyboard_edit, no_data, no_net, recyclerView, smart_refresh, toolbar, and the
    // first failure breaks out. For example, a layout lacking both no_net and toolbar reports
    // no_net.
    missingId: {
      id = CourseViewIds.keyboard_edit;
      View keyboardEdit = rootView.findViewById(id);
      if (keyboardEdit == null) {
        break missingId;
      }
      // Built before the later lookups run, so this nested binding exists even if a later id
      // fails, and it is then discarded.
      LayoutSoftKeyboardBinding binding_keyboardEdit = LayoutSoftKeyboardBinding.bind(keyboardEdit);

      id = CourseViewIds.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityImportantRecordsDetailBinding((RelativeLayout) rootView,
          binding_keyboardEdit, binding_noData, noNet, recyclerView, smartRefresh, binding_toolbar);
    }
    // id still holds the value that failed, since every assignment before the break succeeded
    // except the last one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
