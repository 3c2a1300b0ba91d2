/*
 * Gives typed access to the six views of one layout whose root is a RelativeLayout. inflate
 * inflates LayoutIds.activity_downloading and passes the root to bind, or callers bind an existing
 * tree directly. bind checks each ID in order and throws a NullPointerException naming the first
 * one it cannot find; otherwise it returns a binding whose final fields never change.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.Download.DownloadingListView;

public final class ActivityDownloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityDownloadingBtnDelete;

  @NonNull
  public final Button activityDownloadingBtnSelectall;

  /**
   * Plain View type, so bind accepts whatever view class carries this ID.
   */
  @NonNull
  public final View activityDownloadingLine;

  /**
   * Typed as DownloadingListView, so the view found under this ID must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final DownloadingListView activityDownloadingListview;

  @NonNull
  public final RelativeLayout activityDownloadingRlBottom;

  @NonNull
  public final RelativeLayout activityDownloadingRlControl;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match bind's
   * call, since the two Button and the two RelativeLayout parameters could be swapped without a
   * compile error.
   */
  private ActivityDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityDownloadingBtnDelete,
      @NonNull Button activityDownloadingBtnSelectall, @NonNull View activityDownloadingLine,
      @NonNull DownloadingListView activityDownloadingListview,
      @NonNull RelativeLayout activityDownloadingRlBottom,
      @NonNull RelativeLayout activityDownloadingRlControl) {
    this.rootView = rootView;
    this.activityDownloadingBtnDelete = activityDownloadingBtnDelete;
    this.activityDownloadingBtnSelectall = activityDownloadingBtnSelectall;
    this.activityDownloadingLine = activityDownloadingLine;
    this.activityDownloadingListview = activityDownloadingListview;
    this.activityDownloadingRlBottom = activityDownloadingRlBottom;
    this.activityDownloadingRlControl = activityDownloadingRlControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself is returned. Attaching is done
    // below, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadingBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID whose lookup returned null, which the code after the block
    // reports.
    missingId: {
      id = CourseViewIds.activity_downloading_btn_delete;
      Button activityDownloadingBtnDelete = rootView.findViewById(id);
      if (activityDownloadingBtnDelete == null) {
        break missingId;
      }

      id = CourseViewIds.activity_downloading_btn_selectall;
      Button activityDownloadingBtnSelectall = rootView.findViewById(id);
      if (activityDownloadingBtnSelectall == null) {
        break missingId;
      }

      id = CourseViewIds.activity_downloading_line;
      View activityDownloadingLine = rootView.findViewById(id);
      if (activityDownloadingLine == null) {
        break missingId;
      }

      id = CourseViewIds.activity_downloading_listview;
      DownloadingListView activityDownloadingListview = rootView.findViewById(id);
      if (activityDownloadingListview == null) {
        break missingId;
      }

      id = CourseViewIds.activity_downloading_rl_bottom;
      RelativeLayout activityDownloadingRlBottom = rootView.findViewById(id);
      if (activityDownloadingRlBottom == null) {
        break missingId;
      }

      id = CourseViewIds.activity_downloading_rl_control;
      RelativeLayout activityDownloadingRlControl = rootView.findViewById(id);
      if (activityDownloadingRlControl == null) {
        break missingId;
      }

      // Only reached when all six views exist. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityDownloadingBinding((RelativeLayout) rootView,
          activityDownloadingBtnDelete, activityDownloadingBtnSelectall, activityDownloadingLine,
          activityDownloadingListview, activityDownloadingRlBottom, activityDownloadingRlControl);
    }
    // With several views missing, only the first in lookup order is named, e.g. the delete
    // button's ID before the list view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
