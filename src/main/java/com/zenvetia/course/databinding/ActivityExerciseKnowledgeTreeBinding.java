/*
 * View binding for the exercise knowledge tree layout, inflated from
 * LayoutIds.activity_exercise_knowledge_tree. bind looks up the list view, the progressBar
 * container and the toolbar, in that order, and wraps the toolbar in a nested ToolbarBinding. The
 * first missing ID stops bind with a NullPointerException that carries its resource name. The root
 * must be a RelativeLayout, since bind casts it and getRoot returns that type.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityExerciseKnowledgeTreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewKnowledgeTree;

  /**
   * Typed as a LinearLayout; the view under the progressBar ID must be one, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout progressBar;

  /**
   * Nested binding for the toolbar; its child views are reached through this object, not through
   * this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityExerciseKnowledgeTreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listViewKnowledgeTree, @NonNull LinearLayout progressBar,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.listViewKnowledgeTree = listViewKnowledgeTree;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseKnowledgeTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseKnowledgeTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_exercise_knowledge_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseKnowledgeTreeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing ID; reaching the return
    // inside the block means every view was found.
    missingId: {
      id = CourseViewIds.listView_knowledge_tree;
      ListView listViewKnowledgeTree = rootView.findViewById(id);
      if (listViewKnowledgeTree == null) {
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
      // Built only after the toolbar view passed its null check, so the nested binding gets a
      // non-null view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The unchecked root cast fails with ClassCastException for any root that is not a
      // RelativeLayout.
      return new ActivityExerciseKnowledgeTreeBinding((RelativeLayout) rootView,
          listViewKnowledgeTree, progressBar, binding_toolbar);
    }
    // Resolves the ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
