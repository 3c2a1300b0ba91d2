/*
 * Binds a popup layout whose LinearLayout root contains one required grid view. Inflation and
 * direct binding both end in bind, which finds the grid by id, fails with a named resource if it
 * is absent, and keeps it alongside the root.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * 收藏页面的"标签"弹框
 */
public final class ItemFavoriteLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridViewPopup;

  private ItemFavoriteLabelBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridViewPopup) {
    this.rootView = rootView;
    this.gridViewPopup = gridViewPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ItemFavoriteLabelBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The popup content is inflated unattached, so a caller can place it in a window or attach it
    // to parent through the flag; a true flag needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_favorite_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemFavoriteLabelBinding.bind(root);
  }

  @NonNull
  public static ItemFavoriteLabelBinding bind(@NonNull View rootView) {

    // The local id lets the error path report the exact resource name of the grid id it could not
    // find.
    int id = CourseViewIds.gridView_popup;
    GridView gridViewPopup = rootView.findViewById(id);
    if (gridViewPopup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast after the grid is found, so a missing grid is reported before a root that
    // is not a LinearLayout fails the cast.
    return new ItemFavoriteLabelBinding((LinearLayout) rootView, gridViewPopup);
  }
}
