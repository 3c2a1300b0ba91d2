/*
 * Gives typed access to one row of the course_detail_resource_resourcelist_item layout: image
 * views, text views, a check box and container layouts under a RelativeLayout root. inflate
 * creates the row's view tree and delegates to bind. bind checks nine child ids in turn and reuses
 * the root view as the tenth field, so a binding is returned only when every view exists. If a
 * lookup fails, bind stops and throws a NullPointerException that names the missing id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class CourseDetailResourceResourcelistItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as courseDetailResourceResourcelistItemScrollview.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView courseDetailResourceResourcelistItemIvCategory;

  @NonNull
  public final ImageView courseDetailResourceResourcelistItemIvNotice;

  /**
   * A CheckBox, so the caller reads and sets its checked state directly on this field.
   */
  @NonNull
  public final CheckBox courseDetailResourceResourcelistItemRlCheckbox;

  @NonNull
  public final RelativeLayout courseDetailResourceResourcelistItemRlMain;

  /**
   * Has no id lookup of its own, so it can never be the cause of a missing-view failure.
   */
  @NonNull
  public final RelativeLayout courseDetailResourceResourcelistItemScrollview;

  @NonNull
  public final TextView courseDetailResourceResourcelistItemTvSize;

  @NonNull
  public final TextView courseDetailResourceResourcelistItemTvTime;

  @NonNull
  public final ImageView courseDetailResourceResourcelistItemTvTimeImage;

  @NonNull
  public final LinearLayout courseDetailResourceResourcelistItemTvTimeLayout;

  @NonNull
  public final TextView courseDetailResourceResourcelistItemTvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CourseDetailResourceResourcelistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView courseDetailResourceResourcelistItemIvCategory,
      @NonNull ImageView courseDetailResourceResourcelistItemIvNotice,
      @NonNull CheckBox courseDetailResourceResourcelistItemRlCheckbox,
      @NonNull RelativeLayout courseDetailResourceResourcelistItemRlMain,
      @NonNull RelativeLayout courseDetailResourceResourcelistItemScrollview,
      @NonNull TextView courseDetailResourceResourcelistItemTvSize,
      @NonNull TextView courseDetailResourceResourcelistItemTvTime,
      @NonNull ImageView courseDetailResourceResourcelistItemTvTimeImage,
      @NonNull LinearLayout courseDetailResourceResourcelistItemTvTimeLayout,
      @NonNull TextView courseDetailResourceResourcelistItemTvTitle) {
    this.rootView = rootView;
    this.courseDetailResourceResourcelistItemIvCategory = courseDetailResourceResourcelistItemIvCategory;
    this.courseDetailResourceResourcelistItemIvNotice = courseDetailResourceResourcelistItemIvNotice;
    this.courseDetailResourceResourcelistItemRlCheckbox = courseDetailResourceResourcelistItemRlCheckbox;
    this.courseDetailResourceResourcelistItemRlMain = courseDetailResourceResourcelistItemRlMain;
    this.courseDetailResourceResourcelistItemScrollview = courseDetailResourceResourcelistItemScrollview;
    this.courseDetailResourceResourcelistItemTvSize = courseDetailResourceResourcelistItemTvSize;
    this.courseDetailResourceResourcelistItemTvTime = courseDetailResourceResourcelistItemTvTime;
    this.courseDetailResourceResourcelistItemTvTimeImage = courseDetailResourceResourcelistItemTvTimeImage;
    this.courseDetailResourceResourcelistItemTvTimeLayout = courseDetailResourceResourcelistItemTvTimeLayout;
    this.courseDetailResourceResourcelistItemTvTitle = courseDetailResourceResourcelistItemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailResourceResourcelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent; list adapters usually need the three-argument form so the row
    // gets the list's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailResourceResourcelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens below by hand, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(LayoutIds.course_detail_resource_resourcelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailResourceResourcelistItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so after a break the id left behind always belongs
    // to the view that failed.
    missingId: {
      id = CourseViewIds.course_detail_resource_resourcelist_item_iv_category;
      ImageView courseDetailResourceResourcelistItemIvCategory = rootView.findViewById(id);
      if (courseDetailResourceResourcelistItemIvCategory == null) {
        break missingId;
      }

      id = CourseViewIds.course_detail_resource_resourcelist_item_iv_notice;
      ImageView courseDetailResourceResourcelistItemIvNotice = rootView.findViewById(id);
      if (courseDetailResourceResourcelistItemIvNotice == null) {
        break missingId;
      }

      id = CourseViewIds.course_detail_resource_resourcelist_item_rl_checkbox;
      // The id is checked as a CheckBox; a different widget type under this id fails the
      // assignment cast rather than returning null.
      CheckBox courseDetailResourceResourcelistItemRlCheckbox = rootView.findViewById(id);
      if (courseDetailResourceResourcelistItemRlCheckbox == null) {
        break missingId;
      }

      id = CourseViewIds.course_detail_resource_resourcelist_item_rl_main;
      RelativeLayout courseDetailResourceResourcelistItemRlMain = rootView.findViewById(id);
      if (courseDetailResourceResourcelistItemRlMain == null) {
        break missingId;
      }

      // the scroll view is the root layout itself
      RelativeLayout courseDetailResourceResourcelistItemScrollview = (RelativeLayout) rootView;

      id = CourseViewIds.course_detail_resource_resourcelist_item_tv_size;
      TextView courseDetailResourceResourcelistItemTvSize = rootView.findViewById(id);
      if (courseDetailResourceResourcelistItemTvSize == null) {
        break missingId;
      }

      id = CourseViewIds.course_detail_resource_resourcelist_item_tv_time;
      TextView courseDetailResourceResourcelistItemTvTime = rootView.findViewById(id);
      if (courseDetailResourceResourcelistItemTvTime == null) {
        break missingId;
      }

      // Several ids share the tv_time prefix: a TextView, an ImageView and a LinearLayout, each
      // checked separately.
      id = CourseViewIds.course_detail_resource_resourcelist_item_tv_time_image;
      ImageView courseDetailResourceResourcelistItemTvTimeImage = rootView.findViewById(id);
      if (courseDetailResourceResourcelistItemTvTimeImage == null) {
        break missingId;
      }

      id = CourseViewIds.course_detail_resource_resourcelist_item_tv_time_layout;
      LinearLayout courseDetailResourceResourcelistItemTvTimeLayout = rootView.findViewById(id);
      if (courseDetailResourceResourcelistItemTvTimeLayout == null) {
        break missingId;
      }

      id = CourseViewIds.course_detail_resource_resourcelist_item_tv_title;
      TextView courseDetailResourceResourcelistItemTvTitle = rootView.findViewById(id);
      if (courseDetailResourceResourcelistItemTvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is passed twice, as rootView and as
      // the scroll view field.
      return new CourseDetailResourceResourcelistItemBinding((RelativeLayout) rootView,
          courseDetailResourceResourcelistItemIvCategory, courseDetailResourceResourcelistItemIvNotice,
          courseDetailResourceResourcelistItemRlCheckbox, courseDetailResourceResourcelistItemRlMain,
          courseDetailResourceResourcelistItemScrollview, courseDetailResourceResourcelistItemTvSize,
          courseDetailResourceResourcelistItemTvTime, courseDetailResourceResourcelistItemTvTimeImage,
          courseDetailResourceResourcelistItemTvTimeLayout,
          courseDetailResourceResourcelistItemTvTitle);
    }
    // getResourceName maps the failed id back to its name, so the error names a resource rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
