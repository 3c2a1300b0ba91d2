/*
 * Binds a layout whose root is a LinearLayout and exposes eight views as final fields. Seven come
 * from findViewById. The eighth, activityCoursePackageDataDownloadLayout, is the root itself
 * rather than a child. bind is reached from either inflate overload and returns a populated
 * instance only when every lookup succeeds.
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

public final class ActivityCourseDataAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox activityCoursePackageDataDownloadCheckbox;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout activityCoursePackageDataDownloadLayout;

  @NonNull
  public final RelativeLayout activityCoursePackageDataIndexLayout;

  @NonNull
  public final TextView activityCoursePackageIndexName;

  @NonNull
  public final TextView activityCoursePackageIndexStatus;

  @NonNull
  public final ImageView activityCoursePackageIndexStatusImage;

  @NonNull
  public final LinearLayout activityCoursePackageIndexStatusLayout;

  @NonNull
  public final TextView activityCoursePackageIndexVolume;

  private ActivityCourseDataAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox activityCoursePackageDataDownloadCheckbox,
      @NonNull LinearLayout activityCoursePackageDataDownloadLayout,
      @NonNull RelativeLayout activityCoursePackageDataIndexLayout,
      @NonNull TextView activityCoursePackageIndexName,
      @NonNull TextView activityCoursePackageIndexStatus,
      @NonNull ImageView activityCoursePackageIndexStatusImage,
      @NonNull LinearLayout activityCoursePackageIndexStatusLayout,
      @NonNull TextView activityCoursePackageIndexVolume) {
    this.rootView = rootView;
    this.activityCoursePackageDataDownloadCheckbox = activityCoursePackageDataDownloadCheckbox;
    this.activityCoursePackageDataDownloadLayout = activityCoursePackageDataDownloadLayout;
    this.activityCoursePackageDataIndexLayout = activityCoursePackageDataIndexLayout;
    this.activityCoursePackageIndexName = activityCoursePackageIndexName;
    this.activityCoursePackageIndexStatus = activityCoursePackageIndexStatus;
    this.activityCoursePackageIndexStatusImage = activityCoursePackageIndexStatusImage;
    this.activityCoursePackageIndexStatusLayout = activityCoursePackageIndexStatusLayout;
    this.activityCoursePackageIndexVolume = activityCoursePackageIndexVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that activityCoursePackageDataDownloadLayout holds.
    return rootView;
  }

  @NonNull
  public static ActivityCourseDataAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params only. When attachToParent is true, the addView
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_course_data_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDataAdapterBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the exception after the block names the first view that was
    // missing.
    int id;
    missingId: {
      // The checkbox is checked first. If it is missing, that is what gets reported, even when
      // later views are absent too.
      id = CourseViewIds.activity_course_package_data_download_checkbox;
      CheckBox activityCoursePackageDataDownloadCheckbox = rootView.findViewById(id);
      if (activityCoursePackageDataDownloadCheckbox == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills this field, so there is no null check and id is left
      // unchanged. The cast runs here, between lookups, so a root that is not a LinearLayout
      // throws ClassCastException once the checkbox is found and before the remaining views are
      // checked.
      LinearLayout activityCoursePackageDataDownloadLayout = (LinearLayout) rootView;

      // The remaining five lookups each overwrite id before searching, so the message stays
      // accurate for whichever one fails.
      id = CourseViewIds.activity_course_package_data_index_layout;
      RelativeLayout activityCoursePackageDataIndexLayout = rootView.findViewById(id);
      if (activityCoursePackageDataIndexLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_package_index_name;
      TextView activityCoursePackageIndexName = rootView.findViewById(id);
      if (activityCoursePackageIndexName == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_package_index_status;
      TextView activityCoursePackageIndexStatus = rootView.findViewById(id);
      if (activityCoursePackageIndexStatus == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_package_index_status_image;
      ImageView activityCoursePackageIndexStatusImage = rootView.findViewById(id);
      if (activityCoursePackageIndexStatusImage == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_package_index_status_layout;
      LinearLayout activityCoursePackageIndexStatusLayout = rootView.findViewById(id);
      if (activityCoursePackageIndexStatusLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_package_index_volume;
      TextView activityCoursePackageIndexVolume = rootView.findViewById(id);
      if (activityCoursePackageIndexVolume == null) {
        break missingId;
      }

      // The same root appears twice in this call, once as rootView and once as the download
      // layout, since both refer to one object.
      return new ActivityCourseDataAdapterBinding((LinearLayout) rootView,
          activityCoursePackageDataDownloadCheckbox, activityCoursePackageDataDownloadLayout,
          activityCoursePackageDataIndexLayout, activityCoursePackageIndexName,
          activityCoursePackageIndexStatus, activityCoursePackageIndexStatusImage,
          activityCoursePackageIndexStatusLayout, activityCoursePackageIndexVolume);
    }
    // Reached only through a break. getResourceName maps the stored id to its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
