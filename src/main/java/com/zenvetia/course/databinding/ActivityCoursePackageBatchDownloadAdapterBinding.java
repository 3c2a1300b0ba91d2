/*
 * Wraps one row of the batch download list, resolving its checkbox, nested RecyclerView, two text
 * views and inner LinearLayout once, so callers read fields instead of repeating findViewById.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. The fields
 * are final and set only by the private constructor, so every instance holds non-null views taken
 * from one root.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * 批量下载列表的adapter
 */
public final class ActivityCoursePackageBatchDownloadAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox activityCoursePackageBatchCourseCheck;

  @NonNull
  public final RecyclerView activityCoursePackageBatchCourseDataList;

  @NonNull
  public final TextView activityCoursePackageBatchCourseName;

  @NonNull
  public final LinearLayout activityCoursePackageBatchCourseNumeLayout;

  @NonNull
  public final TextView activityCoursePackageBatchCourseVolume;

  private ActivityCoursePackageBatchDownloadAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox activityCoursePackageBatchCourseCheck,
      @NonNull RecyclerView activityCoursePackageBatchCourseDataList,
      @NonNull TextView activityCoursePackageBatchCourseName,
      @NonNull LinearLayout activityCoursePackageBatchCourseNumeLayout,
      @NonNull TextView activityCoursePackageBatchCourseVolume) {
    this.rootView = rootView;
    this.activityCoursePackageBatchCourseCheck = activityCoursePackageBatchCourseCheck;
    this.activityCoursePackageBatchCourseDataList = activityCoursePackageBatchCourseDataList;
    this.activityCoursePackageBatchCourseName = activityCoursePackageBatchCourseName;
    this.activityCoursePackageBatchCourseNumeLayout = activityCoursePackageBatchCourseNumeLayout;
    this.activityCoursePackageBatchCourseVolume = activityCoursePackageBatchCourseVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePackageBatchDownloadAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row takes no layout params from a container and is not
    // attached; only the three-argument form lets a parent supply those params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePackageBatchDownloadAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below leaves parent as only the source of
    // layout params; when attachToParent is true, parent must be non-null or the addView call
    // throws.
    View root = inflater.inflate(LayoutIds.activity_course_package_batch_download_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePackageBatchDownloadAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = CourseViewIds.activity_course_package_batch_course_check;
      CheckBox activityCoursePackageBatchCourseCheck = (CheckBox) rootView.findViewById(id);
      if (activityCoursePackageBatchCourseCheck == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_package_batch_course_data_list;
      RecyclerView activityCoursePackageBatchCourseDataList = (RecyclerView) rootView.findViewById(id);
      if (activityCoursePackageBatchCourseDataList == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_package_batch_course_name;
      TextView activityCoursePackageBatchCourseName = (TextView) rootView.findViewById(id);
      if (activityCoursePackageBatchCourseName == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_package_batch_course_nume_layout;
      LinearLayout activityCoursePackageBatchCourseNumeLayout = (LinearLayout) rootView.findViewById(id);
      if (activityCoursePackageBatchCourseNumeLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_package_batch_course_volume;
      TextView activityCoursePackageBatchCourseVolume = (TextView) rootView.findViewById(id);
      if (activityCoursePackageBatchCourseVolume == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a root of that type; any other root
      // fails with ClassCastException even when all five children exist.
      return new ActivityCoursePackageBatchDownloadAdapterBinding((LinearLayout) rootView,
          activityCoursePackageBatchCourseCheck, activityCoursePackageBatchCourseDataList,
          activityCoursePackageBatchCourseName, activityCoursePackageBatchCourseNumeLayout,
          activityCoursePackageBatchCourseVolume);
    }
    // Reached only through a break, with id still holding the value from the failed lookup; the
    // local String shares the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
