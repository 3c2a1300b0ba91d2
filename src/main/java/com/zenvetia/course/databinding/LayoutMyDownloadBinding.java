/*
 * Gives typed access to the my-download screen layout under a RelativeLayout root: empty-state
 * views, a progress bar, the list, a bottom bar with select-all and delete labels, a space label
 * and a nested toolbar binding. inflate always inflates without attaching and then, if asked, adds
 * the root to parent, so both inflate paths and a direct bind call share one lookup routine. bind
 * resolves the ten children in a fixed order and wraps the toolbar view in its own binding. It
 * throws NullPointerException naming the first ID that cannot be found.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LayoutMyDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownloadEmptyPic;

  @NonNull
  public final LinearLayout llBottomCourseDownload;

  @NonNull
  public final ProgressBar pbTopMyDownload;

  @NonNull
  public final RelativeLayout rlMyDownload;

  @NonNull
  public final RelativeLayout rlMyDownloadEmptyView;

  @NonNull
  public final RecyclerView rvMyDownload;

  /**
   * Built from the toolbar child view by ToolbarBinding.bind rather than looked up as a single
   * widget.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAllSelectCourseDownload;

  @NonNull
  public final TextView tvDeleteCourseDownload;

  @NonNull
  public final TextView tvSpaceMyDownload;

  private LayoutMyDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDownloadEmptyPic, @NonNull LinearLayout llBottomCourseDownload,
      @NonNull ProgressBar pbTopMyDownload, @NonNull RelativeLayout rlMyDownload,
      @NonNull RelativeLayout rlMyDownloadEmptyView, @NonNull RecyclerView rvMyDownload,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAllSelectCourseDownload,
      @NonNull TextView tvDeleteCourseDownload, @NonNull TextView tvSpaceMyDownload) {
    this.rootView = rootView;
    this.ivDownloadEmptyPic = ivDownloadEmptyPic;
    this.llBottomCourseDownload = llBottomCourseDownload;
    this.pbTopMyDownload = pbTopMyDownload;
    this.rlMyDownload = rlMyDownload;
    this.rlMyDownloadEmptyView = rlMyDownloadEmptyView;
    this.rvMyDownload = rvMyDownload;
    this.toolbar = toolbar;
    this.tvAllSelectCourseDownload = tvAllSelectCourseDownload;
    this.tvDeleteCourseDownload = tvDeleteCourseDownload;
    this.tvSpaceMyDownload = tvSpaceMyDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for root from parent.
    // The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDownloadBinding bind(@NonNull View rootView) {
    // Resolve each required child view in order; stop at the first one missing.
    int id;
    missingId: {
      id = CourseViewIds.iv_download_empty_pic;
      ImageView ivDownloadEmptyPic = rootView.findViewById(id);
      if (ivDownloadEmptyPic == null) {
        break missingId;
      }

      id = CourseViewIds.ll_bottom_course_download;
      LinearLayout llBottomCourseDownload = rootView.findViewById(id);
      if (llBottomCourseDownload == null) {
        break missingId;
      }

      id = CourseViewIds.pb_top_my_download;
      ProgressBar pbTopMyDownload = rootView.findViewById(id);
      if (pbTopMyDownload == null) {
        break missingId;
      }

      id = CourseViewIds.rl_my_download;
      RelativeLayout rlMyDownload = rootView.findViewById(id);
      if (rlMyDownload == null) {
        break missingId;
      }

      id = CourseViewIds.rl_my_download_empty_view;
      RelativeLayout rlMyDownloadEmptyView = rootView.findViewById(id);
      if (rlMyDownloadEmptyView == null) {
        break missingId;
      }

      id = CourseViewIds.rv_my_download;
      RecyclerView rvMyDownload = rootView.findViewById(id);
      if (rvMyDownload == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Looked up as a plain View, because only its presence is checked here before it is handed
      // to ToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the three TextView lookups. If ToolbarBinding.bind throws, that exception
      // leaves this method unchanged and those later IDs are never checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.tv_all_select_course_download;
      TextView tvAllSelectCourseDownload = rootView.findViewById(id);
      if (tvAllSelectCourseDownload == null) {
        break missingId;
      }

      id = CourseViewIds.tv_delete_course_download;
      TextView tvDeleteCourseDownload = rootView.findViewById(id);
      if (tvDeleteCourseDownload == null) {
        break missingId;
      }

      id = CourseViewIds.tv_space_my_download;
      TextView tvSpaceMyDownload = rootView.findViewById(id);
      if (tvSpaceMyDownload == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, so another root type throws ClassCastException
      // after every child lookup has succeeded.
      return new LayoutMyDownloadBinding((RelativeLayout) rootView, ivDownloadEmptyPic,
          llBottomCourseDownload, pbTopMyDownload, rlMyDownload, rlMyDownloadEmptyView,
          rvMyDownload, binding_toolbar, tvAllSelectCourseDownload, tvDeleteCourseDownload,
          tvSpaceMyDownload);
    }
    // id holds the constant from the last assignment before the break. If, say,
    // tv_delete_course_download is absent, the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
