/*
 * Binds LayoutIds.chapter_left_item, which has a LinearLayout root and six children: a nested
 * LinearLayout, three TextViews, a plain View and a Space. Callers reach bind through either
 * inflate overload, or call it directly on an already inflated row. bind checks each child in turn
 * and throws on the first absent one. Ids such as ll_item and view_line are shared constants that
 * other layouts in this package also use.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ChapterLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvChapterOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final Space viewSpace;

  private ChapterLeftItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvChapterOrder, @NonNull TextView tvName, @NonNull TextView tvTotalCount,
      @NonNull View viewLine, @NonNull Space viewSpace) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvChapterOrder = tvChapterOrder;
    this.tvName = tvName;
    this.tvTotalCount = tvTotalCount;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates a row with no parent; inside a list, the three-argument form with the list as
    // parent gives correct LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams here. Attachment is left to the addView
    // branch, so bind always receives the row's own root.
    View root = inflater.inflate(LayoutIds.chapter_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterLeftItemBinding bind(@NonNull View rootView) {
    int id;
    // Because lookups are scoped to rootView, reusing the CourseViewIds.ll_item constant across
    // several layouts does not make rows from different layouts interfere.
    missingId: {
      id = CourseViewIds.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = CourseViewIds.tv_chapter_order;
      TextView tvChapterOrder = rootView.findViewById(id);
      if (tvChapterOrder == null) {
        break missingId;
      }

      id = CourseViewIds.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = CourseViewIds.view_line;
      // viewLine is typed plain View, so any view class with this id passes. A mismatched class
      // for a typed field, such as viewSpace below, throws ClassCastException on assignment
      // instead of breaking.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = CourseViewIds.view_space;
      Space viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root cast comes after every child check, so a missing child is reported before a wrong
      // root class would be.
      return new ChapterLeftItemBinding((LinearLayout) rootView, llItem, tvChapterOrder, tvName,
          tvTotalCount, viewLine, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
