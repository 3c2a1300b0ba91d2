/*
 * Binds the view_downloading_courseware layout, rooted in a HorizontalScrollView, to eleven typed
 * fields: a delete button, a list checkbox, images, layouts and text. inflate defers to bind,
 * which resolves ten children by ID in declaration order and takes the scroll view field from the
 * root itself. The first ID not found aborts with a NullPointerException carrying its resource
 * name. The private constructor fixes the field set, so a binding exists only when every required
 * view was present.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.Download.DownloadDeleteButton;
import com.zenvetia.course.ui.customView.CheckBoxInListView;

public final class ViewDownloadingCoursewareBinding implements ViewBinding {
  /**
   * Same object as viewDownloadingResourceScrollview; getRoot returns it.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final DownloadDeleteButton viewDownloadingResourceBtnDelete1;

  @NonNull
  public final CheckBoxInListView viewDownloadingResourceCheckbox;

  @NonNull
  public final ImageView viewDownloadingResourceIvPic;

  @NonNull
  public final RelativeLayout viewDownloadingResourceRlCheckbox;

  @NonNull
  public final RelativeLayout viewDownloadingResourceRlMain;

  /**
   * Not looked up by ID: bind assigns the root view here, so its scroll position is that of the
   * entire inflated tree.
   */
  @NonNull
  public final HorizontalScrollView viewDownloadingResourceScrollview;

  @NonNull
  public final TextView viewDownloadingResourceTvIntroduction;

  @NonNull
  public final ImageView viewDownloadingResourceTvIntroductionImage;

  @NonNull
  public final LinearLayout viewDownloadingResourceTvIntroductionLayout;

  @NonNull
  public final TextView viewDownloadingResourceTvSize;

  @NonNull
  public final TextView viewDownloadingResourceTvTitle;

  /**
   * Called only from bind once every lookup succeeds. The parameters mirror the field order, and
   * the root is passed twice, as rootView and as the scroll view.
   */
  private ViewDownloadingCoursewareBinding(@NonNull HorizontalScrollView rootView,
      @NonNull DownloadDeleteButton viewDownloadingResourceBtnDelete1,
      @NonNull CheckBoxInListView viewDownloadingResourceCheckbox,
      @NonNull ImageView viewDownloadingResourceIvPic,
      @NonNull RelativeLayout viewDownloadingResourceRlCheckbox,
      @NonNull RelativeLayout viewDownloadingResourceRlMain,
      @NonNull HorizontalScrollView viewDownloadingResourceScrollview,
      @NonNull TextView viewDownloadingResourceTvIntroduction,
      @NonNull ImageView viewDownloadingResourceTvIntroductionImage,
      @NonNull LinearLayout viewDownloadingResourceTvIntroductionLayout,
      @NonNull TextView viewDownloadingResourceTvSize,
      @NonNull TextView viewDownloadingResourceTvTitle) {
    this.rootView = rootView;
    this.viewDownloadingResourceBtnDelete1 = viewDownloadingResourceBtnDelete1;
    this.viewDownloadingResourceCheckbox = viewDownloadingResourceCheckbox;
    this.viewDownloadingResourceIvPic = viewDownloadingResourceIvPic;
    this.viewDownloadingResourceRlCheckbox = viewDownloadingResourceRlCheckbox;
    this.viewDownloadingResourceRlMain = viewDownloadingResourceRlMain;
    this.viewDownloadingResourceScrollview = viewDownloadingResourceScrollview;
    this.viewDownloadingResourceTvIntroduction = viewDownloadingResourceTvIntroduction;
    this.viewDownloadingResourceTvIntroductionImage = viewDownloadingResourceTvIntroductionImage;
    this.viewDownloadingResourceTvIntroductionLayout = viewDownloadingResourceTvIntroductionLayout;
    this.viewDownloadingResourceTvSize = viewDownloadingResourceTvSize;
    this.viewDownloadingResourceTvTitle = viewDownloadingResourceTvTitle;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadingCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadingCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so bind receives the layout's own root, not the parent.
    // Attaching is done by addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.view_downloading_courseware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadingCoursewareBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its ID still in "id".
    int id;
    missingId: {
      // Lookups go in field order, and each sets id first so a break reports the ID just tried.
      // For example, with the delete button, checkbox and picture present but rl_checkbox absent,
      // the block exits with id equal to view_downloading_resource_rl_checkbox.
      id = CourseViewIds.view_downloading_resource_btn_delete1;
      DownloadDeleteButton viewDownloadingResourceBtnDelete1 = rootView.findViewById(id);
      if (viewDownloadingResourceBtnDelete1 == null) {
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

      // The cast happens after the first five lookups, so a root that is not a
      // HorizontalScrollView throws ClassCastException at this point. id is left unchanged because
      // no lookup is made.
      HorizontalScrollView viewDownloadingResourceScrollview = (HorizontalScrollView) rootView;

      id = CourseViewIds.view_downloading_resource_tv_introduction;
      TextView viewDownloadingResourceTvIntroduction = rootView.findViewById(id);
      if (viewDownloadingResourceTvIntroduction == null) {
        break missingId;
      }

      // The introduction image and its LinearLayout are separate required views. Removing either
      // from the layout makes bind fail even when the introduction text is present.
      id = CourseViewIds.view_downloading_resource_tv_introduction_image;
      ImageView viewDownloadingResourceTvIntroductionImage = rootView.findViewById(id);
      if (viewDownloadingResourceTvIntroductionImage == null) {
        break missingId;
      }

      id = CourseViewIds.view_downloading_resource_tv_introduction_layout;
      LinearLayout viewDownloadingResourceTvIntroductionLayout = rootView.findViewById(id);
      if (viewDownloadingResourceTvIntroductionLayout == null) {
        break missingId;
      }

      id = CourseViewIds.view_downloading_resource_tv_size;
      TextView viewDownloadingResourceTvSize = rootView.findViewById(id);
      if (viewDownloadingResourceTvSize == null) {
        break missingId;
      }

      id = CourseViewIds.view_downloading_resource_tv_title;
      TextView viewDownloadingResourceTvTitle = rootView.findViewById(id);
      if (viewDownloadingResourceTvTitle == null) {
        break missingId;
      }

      // Reuses the same cast root for both the rootView and scroll view arguments.
      return new ViewDownloadingCoursewareBinding((HorizontalScrollView) rootView,
          viewDownloadingResourceBtnDelete1, viewDownloadingResourceCheckbox,
          viewDownloadingResourceIvPic, viewDownloadingResourceRlCheckbox,
          viewDownloadingResourceRlMain, viewDownloadingResourceScrollview,
          viewDownloadingResourceTvIntroduction, viewDownloadingResourceTvIntroductionImage,
          viewDownloadingResourceTvIntroductionLayout, viewDownloadingResourceTvSize,
          viewDownloadingResourceTvTitle);
    }
    // getResourceName resolves against the root's Resources, so the message shows the symbolic ID
    // rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
