/*
 * Holds the views of the batch download screen: the course list, a no-network layout, an
 * empty-state image and text, the bottom bar with delete and select labels, and an included
 * toolbar exposed as its own ToolbarBinding. inflate inflates the layout and hands the root to
 * bind, which checks eight ids in sequence and stops at the first miss. The toolbar differs from
 * the rest: it is fetched as a plain View and wrapped by ToolbarBinding.bind, so callers reach it
 * through the toolbar field rather than as a single widget. Either a complete binding comes back
 * or a NullPointerException naming the missing id is thrown.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * 批量下载页面
 */
public final class ActivityCoursePackageBatchDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityCoursePackageBatchList;

  @NonNull
  public final ZenvetiaNoNetworkLayout activityCoursePackageBatchNoData;

  @NonNull
  public final ImageView fragmentVideoDownloadDoneListviewEmpty;

  @NonNull
  public final TextView fragmentVideoDownloadDoneListviewEmptyContent;

  @NonNull
  public final LinearLayout llBottomDelete;

  /**
   * A nested binding rather than a widget, built in bind from the view found under
   * CourseViewIds.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelect;

  private ActivityCoursePackageBatchDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityCoursePackageBatchList,
      @NonNull ZenvetiaNoNetworkLayout activityCoursePackageBatchNoData,
      @NonNull ImageView fragmentVideoDownloadDoneListviewEmpty,
      @NonNull TextView fragmentVideoDownloadDoneListviewEmptyContent,
      @NonNull LinearLayout llBottomDelete, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDelete, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.activityCoursePackageBatchList = activityCoursePackageBatchList;
    this.activityCoursePackageBatchNoData = activityCoursePackageBatchNoData;
    this.fragmentVideoDownloadDoneListviewEmpty = fragmentVideoDownloadDoneListviewEmpty;
    this.fragmentVideoDownloadDoneListviewEmptyContent = fragmentVideoDownloadDoneListviewEmptyContent;
    this.llBottomDelete = llBottomDelete;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePackageBatchDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePackageBatchDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, so the parent only
    // informs layout params; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_course_package_batch_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePackageBatchDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = CourseViewIds.activity_course_package_batch_list;
      RecyclerView activityCoursePackageBatchList = (RecyclerView) rootView.findViewById(id);
      if (activityCoursePackageBatchList == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_package_batch_no_data;
      ZenvetiaNoNetworkLayout activityCoursePackageBatchNoData = (ZenvetiaNoNetworkLayout) rootView.findViewById(id);
      if (activityCoursePackageBatchNoData == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_download_done_listview_empty;
      ImageView fragmentVideoDownloadDoneListviewEmpty = (ImageView) rootView.findViewById(id);
      if (fragmentVideoDownloadDoneListviewEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_download_done_listview_empty_content;
      TextView fragmentVideoDownloadDoneListviewEmptyContent = (TextView) rootView.findViewById(id);
      if (fragmentVideoDownloadDoneListviewEmptyContent == null) {
        break missingId;
      }

      id = CourseViewIds.ll_bottom_delete;
      LinearLayout llBottomDelete = (LinearLayout) rootView.findViewById(id);
      if (llBottomDelete == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Looked up as a plain View because only ToolbarBinding needs it; the null check must come
      // first, since this view is then handed to ToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before tv_delete and tv_select are checked, so ToolbarBinding.bind runs
      // even for a root that later fails on one of those two ids.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = CourseViewIds.tv_select;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      return new ActivityCoursePackageBatchDownloadBinding((RelativeLayout) rootView,
          activityCoursePackageBatchList, activityCoursePackageBatchNoData,
          fragmentVideoDownloadDoneListviewEmpty, fragmentVideoDownloadDoneListviewEmptyContent,
          llBottomDelete, binding_toolbar, tvDelete, tvSelect);
    }
    // If, say, ll_bottom_delete and tv_select were both absent, id would still hold
    // ll_bottom_delete here, because the lookups stop at the first miss; that resource's full name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
