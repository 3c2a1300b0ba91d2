/*
 * Gives typed access to the children of the item_free_course_history_viewpager layout, so callers
 * skip repeated findViewById calls. Both inflate overloads inflate the layout, attach the root to
 * the parent only on request, and pass it to bind. bind looks up ten required child IDs in a fixed
 * order, and either builds the binding or throws as soon as one is absent. The binding keeps only
 * final view references, all set once in the private constructor.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemFreeCourseHistoryViewpagerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts whatever view it is given to
   * RelativeLayout, so a view whose root is another type fails there with ClassCastException
   * before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button itemFreeCourseCardsApplyBtn;

  @NonNull
  public final RelativeLayout itemFreeCourseCardsBg;

  @NonNull
  public final GridView itemFreeCourseCardsHistoryList;

  @NonNull
  public final ImageView itemFreeCourseCardsHistoryTitle;

  @NonNull
  public final ImageView itemFreeCourseLoading;

  @NonNull
  public final Button itemFreeHistoryButton;

  @NonNull
  public final ImageView itemFreeHistoryImageview;

  @NonNull
  public final RelativeLayout itemFreeHistoryLayout;

  @NonNull
  public final RelativeLayout itemFreeHistoryRefreshLayout;

  @NonNull
  public final TextView itemFreeHistoryText;

  private ItemFreeCourseHistoryViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button itemFreeCourseCardsApplyBtn, @NonNull RelativeLayout itemFreeCourseCardsBg,
      @NonNull GridView itemFreeCourseCardsHistoryList,
      @NonNull ImageView itemFreeCourseCardsHistoryTitle, @NonNull ImageView itemFreeCourseLoading,
      @NonNull Button itemFreeHistoryButton, @NonNull ImageView itemFreeHistoryImageview,
      @NonNull RelativeLayout itemFreeHistoryLayout,
      @NonNull RelativeLayout itemFreeHistoryRefreshLayout, @NonNull TextView itemFreeHistoryText) {
    this.rootView = rootView;
    this.itemFreeCourseCardsApplyBtn = itemFreeCourseCardsApplyBtn;
    this.itemFreeCourseCardsBg = itemFreeCourseCardsBg;
    this.itemFreeCourseCardsHistoryList = itemFreeCourseCardsHistoryList;
    this.itemFreeCourseCardsHistoryTitle = itemFreeCourseCardsHistoryTitle;
    this.itemFreeCourseLoading = itemFreeCourseLoading;
    this.itemFreeHistoryButton = itemFreeHistoryButton;
    this.itemFreeHistoryImageview = itemFreeHistoryImageview;
    this.itemFreeHistoryLayout = itemFreeHistoryLayout;
    this.itemFreeHistoryRefreshLayout = itemFreeHistoryRefreshLayout;
    this.itemFreeHistoryText = itemFreeHistoryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseHistoryViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseHistoryViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent here only supplies layout params;
    // any attaching is done by addView below. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_free_course_history_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseHistoryViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block that gives one exit for every failed lookup. A null result breaks out with id
    // still holding the ID that was not found. Only a run in which all ten lookups succeed reaches
    // the return inside the block.
    missingId: {
      id = CourseViewIds.item_free_course_cards_apply_btn;
      Button itemFreeCourseCardsApplyBtn = rootView.findViewById(id);
      if (itemFreeCourseCardsApplyBtn == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_bg;
      RelativeLayout itemFreeCourseCardsBg = rootView.findViewById(id);
      if (itemFreeCourseCardsBg == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_history_list;
      GridView itemFreeCourseCardsHistoryList = rootView.findViewById(id);
      if (itemFreeCourseCardsHistoryList == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_history_title;
      ImageView itemFreeCourseCardsHistoryTitle = rootView.findViewById(id);
      if (itemFreeCourseCardsHistoryTitle == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_loading;
      ImageView itemFreeCourseLoading = rootView.findViewById(id);
      if (itemFreeCourseLoading == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_history_button;
      Button itemFreeHistoryButton = rootView.findViewById(id);
      if (itemFreeHistoryButton == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_history_imageview;
      ImageView itemFreeHistoryImageview = rootView.findViewById(id);
      if (itemFreeHistoryImageview == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_history_layout;
      RelativeLayout itemFreeHistoryLayout = rootView.findViewById(id);
      if (itemFreeHistoryLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_history_refresh_layout;
      RelativeLayout itemFreeHistoryRefreshLayout = rootView.findViewById(id);
      if (itemFreeHistoryRefreshLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_history_text;
      TextView itemFreeHistoryText = rootView.findViewById(id);
      if (itemFreeHistoryText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast assumes the passed view is the
      // layout's RelativeLayout root.
      return new ItemFreeCourseHistoryViewpagerBinding((RelativeLayout) rootView,
          itemFreeCourseCardsApplyBtn, itemFreeCourseCardsBg, itemFreeCourseCardsHistoryList,
          itemFreeCourseCardsHistoryTitle, itemFreeCourseLoading, itemFreeHistoryButton,
          itemFreeHistoryImageview, itemFreeHistoryLayout, itemFreeHistoryRefreshLayout,
          itemFreeHistoryText);
    }
    // Example: if the first three lookups succeed but the history-title ImageView is absent, id
    // still equals item_free_course_cards_history_title here. The message then ends with that
    // resource's full package:type/name string from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
