/*
 * Gives typed access to a homework rank list row layout: a LinearLayout root and six child views,
 * two images and four text views. Either inflate overload creates the row without attaching it and
 * then calls bind, which can also bind a row inflated elsewhere. Bind finds each child by id in a
 * fixed order and either passes all of them to the private constructor or throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null view. The root is cast to LinearLayout only after all six lookups succeed.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemHomeworkRanklistRvBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineRankHomeworkRanklistRvItem;

  @NonNull
  public final ImageView ivRankHomeworkRanklistRvItem;

  @NonNull
  public final TextView tvCorrectNumHomeworkRanklistRvItem;

  @NonNull
  public final TextView tvNameHomeworkRanklistRvItem;

  @NonNull
  public final TextView tvRankHomeworkRanklistRvItem;

  @NonNull
  public final TextView tvTimeHomeworkRanklistRvItem;

  /**
   * Private, so bind is the only caller and every argument has already passed a null check.
   */
  private ItemHomeworkRanklistRvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMineRankHomeworkRanklistRvItem,
      @NonNull ImageView ivRankHomeworkRanklistRvItem,
      @NonNull TextView tvCorrectNumHomeworkRanklistRvItem,
      @NonNull TextView tvNameHomeworkRanklistRvItem, @NonNull TextView tvRankHomeworkRanklistRvItem,
      @NonNull TextView tvTimeHomeworkRanklistRvItem) {
    this.rootView = rootView;
    this.ivMineRankHomeworkRanklistRvItem = ivMineRankHomeworkRanklistRvItem;
    this.ivRankHomeworkRanklistRvItem = ivRankHomeworkRanklistRvItem;
    this.tvCorrectNumHomeworkRanklistRvItem = tvCorrectNumHomeworkRanklistRvItem;
    this.tvNameHomeworkRanklistRvItem = tvNameHomeworkRanklistRvItem;
    this.tvRankHomeworkRanklistRvItem = tvRankHomeworkRanklistRvItem;
    this.tvTimeHomeworkRanklistRvItem = tvTimeHomeworkRanklistRvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // When inflate was given a parent and attachToParent was true, this view is already a child of
    // that parent.
    return rootView;
  }

  @NonNull
  public static ItemHomeworkRanklistRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout attributes are not resolved against any container and the
    // row is left detached, which suits callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkRanklistRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lets the inflater create fitting layout params. Attach stays
    // false so that the returned view is the row root that bind expects rather than the parent.
    View root = inflater.inflate(LayoutIds.item_homework_ranklist_rv, parent, false);
    // The row is added to the parent by hand after inflation, which needs a non-null parent
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkRanklistRvBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block straight to the throw, skipping the return, with
    // id still holding the view that was not found.
    missingId: {
      // The order of the lookups decides which id is reported. For example, if both the name and
      // time text views are missing, the name lookup fails first and
      // tv_name_homework_ranklist_rv_item is named.
      id = CourseViewIds.iv_mine_rank_homework_ranklist_rv_item;
      ImageView ivMineRankHomeworkRanklistRvItem = rootView.findViewById(id);
      if (ivMineRankHomeworkRanklistRvItem == null) {
        break missingId;
      }

      id = CourseViewIds.iv_rank_homework_ranklist_rv_item;
      ImageView ivRankHomeworkRanklistRvItem = rootView.findViewById(id);
      if (ivRankHomeworkRanklistRvItem == null) {
        break missingId;
      }

      id = CourseViewIds.tv_correct_num_homework_ranklist_rv_item;
      TextView tvCorrectNumHomeworkRanklistRvItem = rootView.findViewById(id);
      if (tvCorrectNumHomeworkRanklistRvItem == null) {
        break missingId;
      }

      id = CourseViewIds.tv_name_homework_ranklist_rv_item;
      TextView tvNameHomeworkRanklistRvItem = rootView.findViewById(id);
      if (tvNameHomeworkRanklistRvItem == null) {
        break missingId;
      }

      id = CourseViewIds.tv_rank_homework_ranklist_rv_item;
      TextView tvRankHomeworkRanklistRvItem = rootView.findViewById(id);
      if (tvRankHomeworkRanklistRvItem == null) {
        break missingId;
      }

      id = CourseViewIds.tv_time_homework_ranklist_rv_item;
      TextView tvTimeHomeworkRanklistRvItem = rootView.findViewById(id);
      if (tvTimeHomeworkRanklistRvItem == null) {
        break missingId;
      }

      // The root cast runs only after all six children were found, so a root of another type
      // throws a ClassCastException here rather than the missing-view message.
      return new ItemHomeworkRanklistRvBinding((LinearLayout) rootView,
          ivMineRankHomeworkRanklistRvItem, ivRankHomeworkRanklistRvItem,
          tvCorrectNumHomeworkRanklistRvItem, tvNameHomeworkRanklistRvItem,
          tvRankHomeworkRanklistRvItem, tvTimeHomeworkRanklistRvItem);
    }
    // This line is reached only by a break, so id names the first view in lookup order that
    // findViewById did not find in the row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
