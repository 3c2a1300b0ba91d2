/*
 * Binds the view_downloading_resource layout, rooted in a HorizontalScrollView, to twelve typed
 * fields. These include a download speed label, a download state button and a delete button.
 * inflate always defers to bind, which resolves eleven children by ID in declaration order,
 * starting with tv_download_speed, and uses the root itself for the scroll view field. It shares
 * the view_downloading_resource_* IDs with ViewDownloadingCoursewareBinding but requires btn_down,
 * tv_time and tv_download_speed instead of the introduction image and layout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.Download.DownloadDeleteButton;
import com.zenvetia.course.ui.Download.DownloadStateButton;
import com.zenvetia.course.ui.customView.CheckBoxInListView;

public final class ViewDownloadingResourceBinding implements ViewBinding {
  /**
   * Same object as viewDownloadingResourceScrollview, so getRoot and that field return one view.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final DownloadDeleteButton viewDownloadingResourceBtnDelete1;

  @NonNull
  public final DownloadStateButton viewDownloadingResourceBtnDown;

  @NonNull
  public final CheckBoxInListView viewDownloadingResourceCheckbox;

  @NonNull
  public final ImageView viewDownloadingResourceIvPic;

  @NonNull
  public final RelativeLayout viewDownloadingResourceRlCheckbox;

  @NonNull
  public final RelativeLayout viewDownloadingResourceRlMain;

  /**
   * Filled from the root by a cast, so bind looks up no ID for it.
   */
  @NonNull
  public final HorizontalScrollView viewDownloadingResourceScrollview;

  @NonNull
  public final TextView viewDownloadingResourceTvIntroduction;

  @NonNull
  public final TextView viewDownloadingResourceTvSize;

  @NonNull
  public final TextView viewDownloadingResourceTvTime;

  @NonNull
  public final TextView viewDownloadingResourceTvTitle;

  private ViewDownloadingResourceBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView tvDownloadSpeed,
      @NonNull DownloadDeleteButton viewDownloadingResourceBtnDelete1,
      @NonNull DownloadStateButton viewDownloadingResourceBtnDown,
      @NonNull CheckBoxInListView viewDownloadingResourceCheckbox,
      @NonNull ImageView viewDownloadingResourceIvPic,
      @NonNull RelativeLayout viewDownloadingResourceRlCheckbox,
      @NonNull RelativeLayout viewDownloadingResourceRlMain,
      @NonNull HorizontalScrollView viewDownloadingResourceScrollview,
      @NonNull TextView viewDownloadingResourceTvIntroduction,
      @NonNull TextView viewDownloadingResourceTvSize,
      @NonNull TextView viewDownloadingResourceTvTime,
      @NonNull TextView viewDownloadingResourceTvTitle) {
    this.rootView = rootView;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.viewDownloadingResourceBtnDelete1 = viewDownloadingResourceBtnDelete1;
    this.viewDownloadingResourceBtnDown = viewDownloadingResourceBtnDown;
    this.viewDownloadingResourceCheckbox = viewDownloadingResourceCheckbox;
    this.viewDownloadingResourceIvPic = viewDownloadingResourceIvPic;
    this.viewDownloadingResourceRlCheckbox = viewDownloadingResourceRlCheckbox;
    this.viewDownloadingResourceRlMain = viewDownloadingResourceRlMain;
    this.viewDownloadingResourceScrollview = viewDownloadingResourceScrollview;
    this.viewDownloadingResourceTvIntroduction = viewDownloadingResourceTvIntroduction;
    this.viewDownloadingResourceTvSize = viewDownloadingResourceTvSize;
    this.viewDownloadingResourceTvTime = viewDownloadingResourceTvTime;
    this.viewDownloadingResourceTvTitle = viewDownloadingResourceTvTitle;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadingResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadingResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's root rather than parent, which bind
    // needs. The addView below attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(LayoutIds.view_downloading_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadingResourceBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its ID still in "id".
    int id;
    missingId: {
      // tv_download_speed is checked first, so a layout missing it fails at once even if every
      // other view is present, and the message names that ID.
      id = CourseViewIds.tv_download_speed;
      TextView tvDownloadSpeed = rootView.findViewById(id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = CourseViewIds.view_downloading_resource_btn_delete1;
      DownloadDeleteButton viewDownloadingResourceBtnDelete1 = rootView.findViewById(id);
      if (viewDownloadingResourceBtnDelete1 == null) {
        break missingId;
      }

      // This state button is required here, though the courseware binding has none. A layout
      // without it stops at this step with id set to view_downloading_resource_btn_down.
      id = CourseViewIds.view_downloading_resource_btn_down;
      DownloadStateButton viewDownloadingResourceBtnDown = rootView.findViewById(id);
      if (viewDownloadingResourceBtnDown == null) {
        break missingId;
      }

      id = CourseViewIds.view_downloading_resource_checkbox;
      CheckBoxInListView viewDownloadingResourceCheckbox = rootView.findViewById(id);
      if (viewDownloadingResourceCheckbox == null) {
        break missingId;
      }

      id = CourseViewIds.view_downloading_resource_iv_pic;
      ImageView viewDownloadingResourceIvPic = rootView.findViewById(id);
      if (viewDownloadingResourceIvPic == null) {
        break missingId;
      }

      id = CourseViewIds.view_downloading_resource_rl_checkbox;
      RelativeLayout viewDownloadingResourceRlCheckbox = rootView.findViewById(id);
      if (viewDownloadingResourceRlCheckbox == null) {
        break missingId;
      }

      id = CourseViewIds.view_downloading_resource_rl_main;
      RelativeLayout viewDownloadingResourceRlMain = rootView.findViewById(id);
      if (viewDownloadingResourceRlMain == null) {
        break missingId;
      }

      // Placed after the rl_main check, this cast throws ClassCastException if the root is not a
      // HorizontalScrollView. It leaves id untouched since nothing is looked up.
      HorizontalScrollView viewDownloadingResourceScrollview = (HorizontalScrollView) rootView;

      id = CourseViewIds.view_downloading_resource_tv_introduction;
      TextView viewDownloadingResourceTvIntroduction = rootView.findViewById(id);
      if (viewDownloadingResourceTvIntroduction == null) {
        break missingId;
      }

      id = CourseViewIds.view_downloading_resource_tv_size;
      TextView viewDownloadingResourceTvSize = rootView.findViewById(id);
      if (viewDownloadingResourceTvSize == null) {
        break missingId;
      }

      // For example, a layout with every view but tv_time passes the first nine ID checks and
      // breaks here, so the exception names view_downloading_resource_tv_time.
      id = CourseViewIds.view_downloading_resource_tv_time;
      TextView viewDownloadingResourceTvTime = rootView.findViewById(id);
      if (viewDownloadingResourceTvTime == null) {
        break missingId;
      }

      id = CourseViewIds.view_downloading_resource_tv_title;
      TextView viewDownloadingResourceTvTitle = rootView.findViewById(id);
      if (viewDownloadingResourceTvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and passed once more as the scroll view,
      // so both fields refer to the same view.
      return new ViewDownloadingResourceBinding((HorizontalScrollView) rootView, tvDownloadSpeed,
          viewDownloadingResourceBtnDelete1, viewDownloadingResourceBtnDown,
          viewDownloadingResourceCheckbox, viewDownloadingResourceIvPic,
          viewDownloadingResourceRlCheckbox, viewDownloadingResourceRlMain,
          viewDownloadingResourceScrollview, viewDownloadingResourceTvIntroduction,
          viewDownloadingResourceTvSize, viewDownloadingResourceTvTime,
          viewDownloadingResourceTvTitle);
    }
    // Reached only through a break, with id holding the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
