/*
 * Binds a RelativeLayout-rooted layout that holds only two nested bindings: a
 * CollectorClassifyPopBinding and a ToolbarBinding. bind finds each wrapper view by id, binds it
 * through its own binding class, and then builds this binding. The first missing view stops the
 * process with a NullPointerException that names it.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityCollectorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CollectorClassifyPopBinding colListAtyPop;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityCollectorListBinding(@NonNull RelativeLayout rootView,
      @NonNull CollectorClassifyPopBinding colListAtyPop, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.colListAtyPop = colListAtyPop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_collector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = CourseViewIds.col_list_aty_pop;
      // Fetched as a plain View and converted into its own binding below, so callers use
      // colListAtyPop's fields rather than this view.
      View colListAtyPop = rootView.findViewById(id);
      if (colListAtyPop == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so a failure inside the nested pop binding is raised ahead
      // of any missing toolbar.
      CollectorClassifyPopBinding binding_colListAtyPop = CollectorClassifyPopBinding.bind(colListAtyPop);

      id = CourseViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException after
      // both nested bindings were built.
      return new ActivityCollectorListBinding((RelativeLayout) rootView, binding_colListAtyPop,
          binding_toolbar);
    }
    // Reached only via a break, with id holding whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
