/*
 * Binds the video downloading screen's layout to six typed child views plus its RelativeLayout
 * root. inflate builds LayoutIds.activity_video_downloading and passes the root to bind. bind
 * fetches each child by id in field order and builds the instance only if all six are present;
 * otherwise it throws, naming the first absent id.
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

public final class ActivityVideoDownloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityDownloadingBtnDelete;

  @NonNull
  public final Button activityDownloadingBtnSelectall;

  /**
   * Declared as a plain View, so any view class is accepted under this id; bind checks only that
   * it exists.
   */
  @NonNull
  public final View activityDownloadingLine;

  /**
   * Typed as DownloadingListView. A different class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final DownloadingListView activityDownloadingListview;

  @NonNull
  public final RelativeLayout activityDownloadingRlBottom;

  @NonNull
  public final RelativeLayout activityDownloadingRlControl;

  /**
   * Called only from bind, once all six lookups have succeeded. The argument order must match that
   * call, since the two Buttons and the two RelativeLayouts could be swapped without a compile
   * error.
   */
  private ActivityVideoDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityDownloadingBtnDelete, @NonNull Button activityDownloadingBtnSelectall,
      @NonNull View activityDownloadingLine,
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
  public static ActivityVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent, while
    // inflate still returns the root itself for bind.
    View root = inflater.inflate(LayoutIds.activity_video_downloading, parent, false);
    // parent must be non-null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDownloadingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break carries id out of the block to the throw below; reaching the return means no break
    // happened.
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

      // Assumes the layout root is a RelativeLayout; any other root class fails this cast.
      return new ActivityVideoDownloadingBinding((RelativeLayout) rootView,
          activityDownloadingBtnDelete, activityDownloadingBtnSelectall, activityDownloadingLine,
          activityDownloadingListview, activityDownloadingRlBottom, activityDownloadingRlControl);
    }
    // For example, when only the divider view is absent, this yields the full resource name of
    // activity_downloading_line for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
