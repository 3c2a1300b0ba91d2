/*
 * Binds the views of the dialog_knowledge_list layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which always end in bind, or pass an already inflated tree straight to bind. bind
 * resolves six child views by ID. Only when every one is present does it build the immutable
 * holder; otherwise it throws with the resource name of the first absent ID.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogKnowledgeListBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind casts its argument to RelativeLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvKnowledgeList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarLine;

  private DialogKnowledgeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout rlEmpty,
      @NonNull RecyclerView rvKnowledgeList, @NonNull RelativeLayout toolbar,
      @NonNull TextView toolbarLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.rvKnowledgeList = rvKnowledgeList;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKnowledgeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKnowledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned View stays the layout root that bind needs.
    View root = inflater.inflate(LayoutIds.dialog_knowledge_list, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKnowledgeListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = CourseViewIds.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = CourseViewIds.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.rv_knowledge_list;
      RecyclerView rvKnowledgeList = rootView.findViewById(id);
      if (rvKnowledgeList == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar_line;
      TextView toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      return new DialogKnowledgeListBinding((RelativeLayout) rootView, ivBack, ivEmpty, rlEmpty,
          rvKnowledgeList, toolbar, toolbarLine);
    }
    // This is reached only through a break, while id still holds the constant that failed.
    // getResourceName turns it into a readable name; an ID unknown to the resources raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
