/*
 * Binds LayoutIds.chapter_right_item, whose root is a ShadowConstraintLayout holding two
 * TextViews. The same flow applies: inflate feeds bind, and bind resolves the children by id or
 * throws. Unlike the other bindings here, llItem is the root view itself rather than a separate
 * child.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

public final class ChapterRightItemBinding implements ViewBinding {
  @NonNull
  private final ShadowConstraintLayout rootView;

  /**
   * This is the same object as rootView, as assigned in bind.
   */
  @NonNull
  public final ShadowConstraintLayout llItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNodeName;

  private ChapterRightItemBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowConstraintLayout llItem, @NonNull TextView tvCount,
      @NonNull TextView tvNodeName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvCount = tvCount;
    this.tvNodeName = tvNodeName;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates detached so that bind receives the item's own root; the optional addView
    // follows.
    View root = inflater.inflate(LayoutIds.chapter_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterRightItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llItem comes from the root itself, not from a lookup, so it has no null check and no id to
      // report. This cast runs before any lookup, so a root of another class throws
      // ClassCastException before the TextViews are checked.
      ShadowConstraintLayout llItem = (ShadowConstraintLayout) rootView;

      // id is assigned only from this point on. Every break below happens after an assignment, so
      // id is always set when the name is resolved.
      id = CourseViewIds.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_node_name;
      TextView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      // rootView and llItem refer to one view, so changes made through either field act on the
      // same object.
      return new ChapterRightItemBinding((ShadowConstraintLayout) rootView, llItem, tvCount,
          tvNodeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
