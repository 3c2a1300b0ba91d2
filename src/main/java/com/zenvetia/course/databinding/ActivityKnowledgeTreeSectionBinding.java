/*
 * Binds the knowledge tree section screen: an ExpandableListView, a LinearLayout registered under
 * the id progressBar, and an included toolbar, all under a RelativeLayout root. inflate builds
 * LayoutIds.activity_knowledge_tree_section and passes its root to bind. bind checks the three ids
 * in order and constructs the binding only when all of them resolve.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Result of View Binding for {@code activity_knowledge_tree_section.xml}.
 */
public final class ActivityKnowledgeTreeSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView knowledgeTreeSectionExplistview;

  /**
   * Typed as LinearLayout to match how bind looks it up. findViewById returns a generic type, so a
   * different view type under this id would throw ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout progressBar;

  /**
   * Nested binding for the toolbar include, so its children are not fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityKnowledgeTreeSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView knowledgeTreeSectionExplistview,
      @NonNull LinearLayout progressBar, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.knowledgeTreeSectionExplistview = knowledgeTreeSectionExplistview;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeTreeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeTreeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is passed to bind;
    // addView performs the attach and needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.activity_knowledge_tree_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeTreeSectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break leaves id at the id that failed; a full run returns from inside the block. With the
    // order list view, progressBar, toolbar, a missing list view is reported even if the toolbar
    // is also absent.
    missingId: {
      id = CourseViewIds.knowledge_tree_section_explistview;
      ExpandableListView knowledgeTreeSectionExplistview = rootView.findViewById(id);
      if (knowledgeTreeSectionExplistview == null) {
        break missingId;
      }

      id = CourseViewIds.progressBar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityKnowledgeTreeSectionBinding((RelativeLayout) rootView,
          knowledgeTreeSectionExplistview, progressBar, binding_toolbar);
    }
    // getResourceName gives the package:id/name form of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
