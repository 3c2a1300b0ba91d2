/*
 * Binds one schedule item: a LinearLayout root containing fifteen required child views. Nine are
 * TextViews for names, time, type and status; the rest are three LinearLayouts, two ImageViews and
 * one RelativeLayout for the content, download, homework, time-line and type areas. inflate builds
 * the tree from the layout resource and always passes its root to bind, which resolves every child
 * by ID into a final field. The resulting object only holds references and keeps no other state,
 * so its fields can be reused without searching the tree again.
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
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemNewScheduleAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemScheduleClassModuleName;

  @NonNull
  public final LinearLayout itemScheduleContentLayout;

  @NonNull
  public final TextView itemScheduleCourseName;

  @NonNull
  public final LinearLayout itemScheduleDownload;

  @NonNull
  public final ImageView itemScheduleDownloadImage;

  @NonNull
  public final TextView itemScheduleDownloadTitle;

  @NonNull
  public final LinearLayout itemScheduleHomework;

  @NonNull
  public final TextView itemScheduleStatus;

  @NonNull
  public final TextView itemScheduleStatusContent;

  @NonNull
  public final TextView itemScheduleTeacherName;

  /**
   * Typed as ImageView; a layout that puts a different widget under this ID fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView itemScheduleTimeLineLayout;

  @NonNull
  public final TextView itemScheduleTimeShapeText;

  @NonNull
  public final TextView itemScheduleTimeText;

  @NonNull
  public final RelativeLayout itemScheduleTypeLayout;

  @NonNull
  public final TextView itemScheduleTypeText;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found; the
   * constructor itself does no checking.
   */
  private ItemNewScheduleAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemScheduleClassModuleName,
      @NonNull LinearLayout itemScheduleContentLayout, @NonNull TextView itemScheduleCourseName,
      @NonNull LinearLayout itemScheduleDownload, @NonNull ImageView itemScheduleDownloadImage,
      @NonNull TextView itemScheduleDownloadTitle, @NonNull LinearLayout itemScheduleHomework,
      @NonNull TextView itemScheduleStatus, @NonNull TextView itemScheduleStatusContent,
      @NonNull TextView itemScheduleTeacherName, @NonNull ImageView itemScheduleTimeLineLayout,
      @NonNull TextView itemScheduleTimeShapeText, @NonNull TextView itemScheduleTimeText,
      @NonNull RelativeLayout itemScheduleTypeLayout, @NonNull TextView itemScheduleTypeText) {
    this.rootView = rootView;
    this.itemScheduleClassModuleName = itemScheduleClassModuleName;
    this.itemScheduleContentLayout = itemScheduleContentLayout;
    this.itemScheduleCourseName = itemScheduleCourseName;
    this.itemScheduleDownload = itemScheduleDownload;
    this.itemScheduleDownloadImage = itemScheduleDownloadImage;
    this.itemScheduleDownloadTitle = itemScheduleDownloadTitle;
    this.itemScheduleHomework = itemScheduleHomework;
    this.itemScheduleStatus = itemScheduleStatus;
    this.itemScheduleStatusContent = itemScheduleStatusContent;
    this.itemScheduleTeacherName = itemScheduleTeacherName;
    this.itemScheduleTimeLineLayout = itemScheduleTimeLineLayout;
    this.itemScheduleTimeShapeText = itemScheduleTimeShapeText;
    this.itemScheduleTimeText = itemScheduleTimeText;
    this.itemScheduleTypeLayout = itemScheduleTypeLayout;
    this.itemScheduleTypeText = itemScheduleTypeText;
  }

  /**
   * Returns the narrowed LinearLayout type, which the ViewBinding interface allows as a covariant
   * override of its View return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewScheduleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching; the root then
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewScheduleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the inflated root rather than
    // parent. The parent still supplies layout params, and addView below performs the attach,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_new_schedule_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewScheduleAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Each step stores the ID about to be searched in id before calling findViewById, so a break
    // leaves id pointing at the missing view. For example, a layout lacking only
    // item_schedule_homework passes the first six lookups, fails on the seventh, and reports that
    // name.
    missingId: {
      id = CourseViewIds.item_schedule_class_module_name;
      TextView itemScheduleClassModuleName = rootView.findViewById(id);
      if (itemScheduleClassModuleName == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_content_layout;
      // findViewById is generic, so this assignment casts the result to LinearLayout; a view of
      // another type under this ID throws ClassCastException rather than breaking out.
      LinearLayout itemScheduleContentLayout = rootView.findViewById(id);
      if (itemScheduleContentLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_course_name;
      TextView itemScheduleCourseName = rootView.findViewById(id);
      if (itemScheduleCourseName == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_download;
      LinearLayout itemScheduleDownload = rootView.findViewById(id);
      if (itemScheduleDownload == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_download_image;
      ImageView itemScheduleDownloadImage = rootView.findViewById(id);
      if (itemScheduleDownloadImage == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_download_title;
      TextView itemScheduleDownloadTitle = rootView.findViewById(id);
      if (itemScheduleDownloadTitle == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_homework;
      LinearLayout itemScheduleHomework = rootView.findViewById(id);
      if (itemScheduleHomework == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_status;
      TextView itemScheduleStatus = rootView.findViewById(id);
      if (itemScheduleStatus == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_status_content;
      TextView itemScheduleStatusContent = rootView.findViewById(id);
      if (itemScheduleStatusContent == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_teacher_name;
      TextView itemScheduleTeacherName = rootView.findViewById(id);
      if (itemScheduleTeacherName == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_time_line_layout;
      ImageView itemScheduleTimeLineLayout = rootView.findViewById(id);
      if (itemScheduleTimeLineLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_time_shape_text;
      TextView itemScheduleTimeShapeText = rootView.findViewById(id);
      if (itemScheduleTimeShapeText == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_time_text;
      TextView itemScheduleTimeText = rootView.findViewById(id);
      if (itemScheduleTimeText == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_type_layout;
      RelativeLayout itemScheduleTypeLayout = rootView.findViewById(id);
      if (itemScheduleTypeLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_schedule_type_text;
      TextView itemScheduleTypeText = rootView.findViewById(id);
      if (itemScheduleTypeText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemNewScheduleAdapterBinding((LinearLayout) rootView,
          itemScheduleClassModuleName, itemScheduleContentLayout, itemScheduleCourseName,
          itemScheduleDownload, itemScheduleDownloadImage, itemScheduleDownloadTitle,
          itemScheduleHomework, itemScheduleStatus, itemScheduleStatusContent,
          itemScheduleTeacherName, itemScheduleTimeLineLayout, itemScheduleTimeShapeText,
          itemScheduleTimeText, itemScheduleTypeLayout, itemScheduleTypeText);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
