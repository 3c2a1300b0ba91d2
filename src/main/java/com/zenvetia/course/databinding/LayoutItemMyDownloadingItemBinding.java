/*
 * Binds the views of the downloading-course list item to typed fields so callers need no lookups
 * of their own. Both inflate overloads inflate the layout and hand the root to bind. bind finds
 * every child by id and either builds the binding or throws, naming the first id it could not
 * find. The binding holds only these final view references, so it is built once per inflated item
 * and then only read.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.customView.CircleProgress;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Instances come only from bind, because the constructor is private, and every field is non-null
 * once built because bind checks each lookup first.
 */
public final class LayoutItemMyDownloadingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseStatusDownloading;

  @NonNull
  public final ImageView ivCourseTypeDownloading;

  @NonNull
  public final ImageView ivSelectMyDownloading;

  @NonNull
  public final CircleProgress pbCourseStatusDownloading;

  @NonNull
  public final RadioButton rbCourseStatusLike;

  @NonNull
  public final RadioButton rbCourseStatusUnlike;

  @NonNull
  public final RadioGroup rgCourseLikeDiss;

  @NonNull
  public final RelativeLayout rlContentDownling;

  @NonNull
  public final RelativeLayout rlContentDownloadingItem;

  @NonNull
  public final RelativeLayout rlRightIcon;

  @NonNull
  public final TextView tvCourseNameDownloading;

  @NonNull
  public final TextView tvProgressDownloading;

  @NonNull
  public final TextView tvProgressTesting;

  @NonNull
  public final TextView tvSizeDownloading;

  @NonNull
  public final View vSelectMyDownloading;

  /**
   * Only bind calls this, after checking each view, and the constructor stores the references as
   * given without any lookup of its own.
   */
  private LayoutItemMyDownloadingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCourseStatusDownloading, @NonNull ImageView ivCourseTypeDownloading,
      @NonNull ImageView ivSelectMyDownloading, @NonNull CircleProgress pbCourseStatusDownloading,
      @NonNull RadioButton rbCourseStatusLike, @NonNull RadioButton rbCourseStatusUnlike,
      @NonNull RadioGroup rgCourseLikeDiss, @NonNull RelativeLayout rlContentDownling,
      @NonNull RelativeLayout rlContentDownloadingItem, @NonNull RelativeLayout rlRightIcon,
      @NonNull TextView tvCourseNameDownloading, @NonNull TextView tvProgressDownloading,
      @NonNull TextView tvProgressTesting, @NonNull TextView tvSizeDownloading,
      @NonNull View vSelectMyDownloading) {
    this.rootView = rootView;
    this.ivCourseStatusDownloading = ivCourseStatusDownloading;
    this.ivCourseTypeDownloading = ivCourseTypeDownloading;
    this.ivSelectMyDownloading = ivSelectMyDownloading;
    this.pbCourseStatusDownloading = pbCourseStatusDownloading;
    this.rbCourseStatusLike = rbCourseStatusLike;
    this.rbCourseStatusUnlike = rbCourseStatusUnlike;
    this.rgCourseLikeDiss = rgCourseLikeDiss;
    this.rlContentDownling = rlContentDownling;
    this.rlContentDownloadingItem = rlContentDownloadingItem;
    this.rlRightIcon = rlRightIcon;
    this.tvCourseNameDownloading = tvCourseNameDownloading;
    this.tvProgressDownloading = tvProgressDownloading;
    this.tvProgressTesting = tvProgressTesting;
    this.tvSizeDownloading = tvSizeDownloading;
    this.vSelectMyDownloading = vSelectMyDownloading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMyDownloadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate parent layout params for the root, and nothing
    // is attached, so the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyDownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the item root rather than
    // the parent. LayoutInflater returns the parent when it attaches, and bind needs the item root
    // to cast it and search its children.
    View root = inflater.inflate(LayoutIds.layout_item_my_downloading_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyDownloadingItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found; reaching the return means all fifteen lookups succeeded.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first in
      // this sequence; for example, a missing iv_course_status_downloading is reported before any
      // later id.
      id = CourseViewIds.iv_course_status_downloading;
      ImageView ivCourseStatusDownloading = rootView.findViewById(id);
      if (ivCourseStatusDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.iv_course_type_downloading;
      ImageView ivCourseTypeDownloading = rootView.findViewById(id);
      if (ivCourseTypeDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.iv_select_my_downloading;
      ImageView ivSelectMyDownloading = rootView.findViewById(id);
      if (ivSelectMyDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.pb_course_status_downloading;
      CircleProgress pbCourseStatusDownloading = rootView.findViewById(id);
      if (pbCourseStatusDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.rb_course_status_like;
      RadioButton rbCourseStatusLike = rootView.findViewById(id);
      if (rbCourseStatusLike == null) {
        break missingId;
      }

      id = CourseViewIds.rb_course_status_unlike;
      RadioButton rbCourseStatusUnlike = rootView.findViewById(id);
      if (rbCourseStatusUnlike == null) {
        break missingId;
      }

      id = CourseViewIds.rg_course_like_diss;
      RadioGroup rgCourseLikeDiss = rootView.findViewById(id);
      if (rgCourseLikeDiss == null) {
        break missingId;
      }

      id = CourseViewIds.rl_content_downling;
      RelativeLayout rlContentDownling = rootView.findViewById(id);
      if (rlContentDownling == null) {
        break missingId;
      }

      id = CourseViewIds.rl_content_downloading_item;
      RelativeLayout rlContentDownloadingItem = rootView.findViewById(id);
      if (rlContentDownloadingItem == null) {
        break missingId;
      }

      id = CourseViewIds.rl_right_icon;
      RelativeLayout rlRightIcon = rootView.findViewById(id);
      if (rlRightIcon == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_name_downloading;
      TextView tvCourseNameDownloading = rootView.findViewById(id);
      if (tvCourseNameDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.tv_progress_downloading;
      TextView tvProgressDownloading = rootView.findViewById(id);
      if (tvProgressDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.tv_progress_testing;
      TextView tvProgressTesting = rootView.findViewById(id);
      if (tvProgressTesting == null) {
        break missingId;
      }

      id = CourseViewIds.tv_size_downloading;
      TextView tvSizeDownloading = rootView.findViewById(id);
      if (tvSizeDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.v_select_my_downloading;
      View vSelectMyDownloading = rootView.findViewById(id);
      if (vSelectMyDownloading == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's root element to be that type; any
      // other root type throws ClassCastException here.
      return new LayoutItemMyDownloadingItemBinding((RelativeLayout) rootView,
          ivCourseStatusDownloading, ivCourseTypeDownloading, ivSelectMyDownloading,
          pbCourseStatusDownloading, rbCourseStatusLike, rbCourseStatusUnlike, rgCourseLikeDiss,
          rlContentDownling, rlContentDownloadingItem, rlRightIcon, tvCourseNameDownloading,
          tvProgressDownloading, tvProgressTesting, tvSizeDownloading, vSelectMyDownloading);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning a partly filled binding, so every public field can be
    // used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
