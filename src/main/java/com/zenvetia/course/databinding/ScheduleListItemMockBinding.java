/*
 * Holds typed references to the eight child views of a mock row in a schedule list, built on a
 * LinearLayout root. The inflate methods build the row from its layout resource and pass the root
 * to bind. bind finds each child by id in a fixed order and hands them to the private constructor.
 * A caller holding an existing row can call bind directly. All fields are final and set once.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ScheduleListItemMockBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scheduleListItemMockBtn;

  /**
   * The divider is typed only as View, so any view class under its id passes the lookup in bind.
   */
  @NonNull
  public final View scheduleListItemMockBtndivide;

  @NonNull
  public final TextView scheduleListItemMockName;

  @NonNull
  public final TextView scheduleListItemMockPackagename;

  @NonNull
  public final TextView scheduleListItemMockStatus;

  @NonNull
  public final ImageView scheduleListItemMockStatusImage;

  @NonNull
  public final TextView scheduleListItemMockTime;

  @NonNull
  public final TextView scheduleListItemMockTimedesp;

  /**
   * The constructor stores views that bind has already checked for null. Nothing else can call it.
   */
  private ScheduleListItemMockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scheduleListItemMockBtn, @NonNull View scheduleListItemMockBtndivide,
      @NonNull TextView scheduleListItemMockName, @NonNull TextView scheduleListItemMockPackagename,
      @NonNull TextView scheduleListItemMockStatus,
      @NonNull ImageView scheduleListItemMockStatusImage,
      @NonNull TextView scheduleListItemMockTime,
      @NonNull TextView scheduleListItemMockTimedesp) {
    this.rootView = rootView;
    this.scheduleListItemMockBtn = scheduleListItemMockBtn;
    this.scheduleListItemMockBtndivide = scheduleListItemMockBtndivide;
    this.scheduleListItemMockName = scheduleListItemMockName;
    this.scheduleListItemMockPackagename = scheduleListItemMockPackagename;
    this.scheduleListItemMockStatus = scheduleListItemMockStatus;
    this.scheduleListItemMockStatusImage = scheduleListItemMockStatusImage;
    this.scheduleListItemMockTime = scheduleListItemMockTime;
    this.scheduleListItemMockTimedesp = scheduleListItemMockTimedesp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the row comes back unattached and without parent-derived
   * layout parameters.
   */
  @NonNull
  public static ScheduleListItemMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. addView is called here only when attachToParent is true, so a true
   * flag with a null parent fails with a NullPointerException at addView. The root handed to bind
   * is the row either way.
   */
  @NonNull
  public static ScheduleListItemMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.schedule_list_item_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn first to timedesp last. For example, if both name and time are absent,
   * the exception names name, because the first null ends the block.
   */
  @NonNull
  public static ScheduleListItemMockBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the id survives the break and can be used
      // in the message below.
      id = CourseViewIds.schedule_list_item_mock_btn;
      TextView scheduleListItemMockBtn = rootView.findViewById(id);
      if (scheduleListItemMockBtn == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_mock_btndivide;
      View scheduleListItemMockBtndivide = rootView.findViewById(id);
      if (scheduleListItemMockBtndivide == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_mock_name;
      TextView scheduleListItemMockName = rootView.findViewById(id);
      if (scheduleListItemMockName == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_mock_packagename;
      TextView scheduleListItemMockPackagename = rootView.findViewById(id);
      if (scheduleListItemMockPackagename == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_mock_status;
      TextView scheduleListItemMockStatus = rootView.findViewById(id);
      if (scheduleListItemMockStatus == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_mock_status_image;
      ImageView scheduleListItemMockStatusImage = rootView.findViewById(id);
      if (scheduleListItemMockStatusImage == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_mock_time;
      TextView scheduleListItemMockTime = rootView.findViewById(id);
      if (scheduleListItemMockTime == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_mock_timedesp;
      TextView scheduleListItemMockTimedesp = rootView.findViewById(id);
      if (scheduleListItemMockTimedesp == null) {
        break missingId;
      }

      // For a root of another class, the LinearLayout cast raises a ClassCastException instead of
      // the missing-view exception.
      return new ScheduleListItemMockBinding((LinearLayout) rootView, scheduleListItemMockBtn,
          scheduleListItemMockBtndivide, scheduleListItemMockName, scheduleListItemMockPackagename,
          scheduleListItemMockStatus, scheduleListItemMockStatusImage, scheduleListItemMockTime,
          scheduleListItemMockTimedesp);
    }
    // This line is reached only through a break. getResourceName gives the readable resource name
    // used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
