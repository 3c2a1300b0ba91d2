/*
 * Binds an item whose RelativeLayout root is exposed twice, as rootView and as itemTab, alongside
 * an image view and a text view found by id. inflate builds the layout and calls bind. bind throws
 * a NullPointerException naming the first missing child id.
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
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemStudyReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so a change made through either field affects the one view.
   */
  @NonNull
  public final RelativeLayout itemTab;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvTitleTab;

  private ItemStudyReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemTab, @NonNull ImageView ivLine, @NonNull TextView tvTitleTab) {
    this.rootView = rootView;
    this.itemTab = itemTab;
    this.ivLine = ivLine;
    this.tvTitleTab = tvTitleTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_study_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    missingId: {
      // The root fills itemTab without a lookup, so id is not assigned until the image check
      // below. Only the two children can trigger the missing-view exception.
      RelativeLayout itemTab = (RelativeLayout) rootView;

      id = CourseViewIds.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      // Checked after the image, so when both views are absent the message names the iv_line id,
      // not tv_title_tab.
      id = CourseViewIds.tv_title_tab;
      TextView tvTitleTab = rootView.findViewById(id);
      if (tvTitleTab == null) {
        break missingId;
      }

      return new ItemStudyReportBinding((RelativeLayout) rootView, itemTab, ivLine, tvTitleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
