/*
 * Holds typed references to the views of one course row in a schedule list, built on a
 * LinearLayout root. Both inflate methods build the row from its layout resource and pass the root
 * to bind. A caller that already has a row can call bind directly. bind looks up thirteen child
 * views by id and hands them to the private constructor. All fields are final and set once, so a
 * binding stays tied to the row it was built from.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Instances come only from bind, because the constructor is private. Callers reach the child views
 * through the public final fields and the row itself through getRoot.
 */
public final class ScheduleListItemCourseBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot with its LinearLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind needs a RelativeLayout under this id. A view of another class there fails the typed
   * assignment with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final RelativeLayout scheduleListItemCourseBottombar;

  /**
   * This is the first of three numbered button labels, and a separate btnPre label follows them.
   * All four must be TextViews.
   */
  @NonNull
  public final TextView scheduleListItemCourseBtn1;

  @NonNull
  public final TextView scheduleListItemCourseBtn2;

  @NonNull
  public final TextView scheduleListItemCourseBtn3;

  @NonNull
  public final TextView scheduleListItemCourseBtnPre;

  /**
   * The divider is typed only as View, so any view class under its id passes the lookup in bind.
   */
  @NonNull
  public final View scheduleListItemCourseBtndivide;

  @NonNull
  public final TextView scheduleListItemCourseName;

  @NonNull
  public final TextView scheduleListItemCoursePackagename;

  /**
   * The portrait must be a Fresco SimpleDraweeView. A plain ImageView under this id would fail the
   * typed assignment in bind.
   */
  @NonNull
  public final SimpleDraweeView scheduleListItemCoursePortrait;

  @NonNull
  public final TextView scheduleListItemCourseStatus;

  @NonNull
  public final ImageView scheduleListItemCourseStatusImage;

  @NonNull
  public final TextView scheduleListItemCourseTeacherName;

  @NonNull
  public final TextView scheduleListItemCourseTime;

  /**
   * The constructor only stores its arguments. bind is its only caller and has already rejected
   * every null, so no checks are repeated here.
   */
  private ScheduleListItemCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout scheduleListItemCourseBottombar,
      @NonNull TextView scheduleListItemCourseBtn1, @NonNull TextView scheduleListItemCourseBtn2,
      @NonNull TextView scheduleListItemCourseBtn3, @NonNull TextView scheduleListItemCourseBtnPre,
      @NonNull View scheduleListItemCourseBtndivide, @NonNull TextView scheduleListItemCourseName,
      @NonNull TextView scheduleListItemCoursePackagename,
      @NonNull SimpleDraweeView scheduleListItemCoursePortrait,
      @NonNull TextView scheduleListItemCourseStatus,
      @NonNull ImageView scheduleListItemCourseStatusImage,
      @NonNull TextView scheduleListItemCourseTeacherName,
      @NonNull TextView scheduleListItemCourseTime) {
    this.rootView = rootView;
    this.scheduleListItemCourseBottombar = scheduleListItemCourseBottombar;
    this.scheduleListItemCourseBtn1 = scheduleListItemCourseBtn1;
    this.scheduleListItemCourseBtn2 = scheduleListItemCourseBtn2;
    this.scheduleListItemCourseBtn3 = scheduleListItemCourseBtn3;
    this.scheduleListItemCourseBtnPre = scheduleListItemCourseBtnPre;
    this.scheduleListItemCourseBtndivide = scheduleListItemCourseBtndivide;
    this.scheduleListItemCourseName = scheduleListItemCourseName;
    this.scheduleListItemCoursePackagename = scheduleListItemCoursePackagename;
    this.scheduleListItemCoursePortrait = scheduleListItemCoursePortrait;
    this.scheduleListItemCourseStatus = scheduleListItemCourseStatus;
    this.scheduleListItemCourseStatusImage = scheduleListItemCourseStatusImage;
    this.scheduleListItemCourseTeacherName = scheduleListItemCourseTeacherName;
    this.scheduleListItemCourseTime = scheduleListItemCourseTime;
  }

  /**
   * Returns the same view object that was passed to bind, narrowed by the cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The row therefore comes back unattached and gets no layout
   * parameters from a parent, so the caller must add it to a container itself.
   */
  @NonNull
  public static ScheduleListItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false. parent only supplies layout parameters
   * during inflation, and attaching is done by hand afterwards. If attachToParent is true, parent
   * must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ScheduleListItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.schedule_list_item_course, parent, false);
    // Because attaching happens after inflation, the view passed to bind is the new row and not
    // the parent, whatever the flag says.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order, and the first null ends the search. For example, a
   * row missing both btn1 and btn3 fails with a message naming btn1 only. When all thirteen are
   * found, the root is cast and the binding is built.
   */
  @NonNull
  public static ScheduleListItemCourseBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    // The label and the later String local are both called missingId without clashing, because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id whose lookup
      // returned null.
      id = CourseViewIds.schedule_list_item_course_bottombar;
      RelativeLayout scheduleListItemCourseBottombar = rootView.findViewById(id);
      if (scheduleListItemCourseBottombar == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_course_btn1;
      TextView scheduleListItemCourseBtn1 = rootView.findViewById(id);
      if (scheduleListItemCourseBtn1 == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_course_btn2;
      TextView scheduleListItemCourseBtn2 = rootView.findViewById(id);
      if (scheduleListItemCourseBtn2 == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_course_btn3;
      TextView scheduleListItemCourseBtn3 = rootView.findViewById(id);
      if (scheduleListItemCourseBtn3 == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_course_btn_pre;
      TextView scheduleListItemCourseBtnPre = rootView.findViewById(id);
      if (scheduleListItemCourseBtnPre == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_course_btndivide;
      View scheduleListItemCourseBtndivide = rootView.findViewById(id);
      if (scheduleListItemCourseBtndivide == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_course_name;
      TextView scheduleListItemCourseName = rootView.findViewById(id);
      if (scheduleListItemCourseName == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_course_packagename;
      TextView scheduleListItemCoursePackagename = rootView.findViewById(id);
      if (scheduleListItemCoursePackagename == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_course_portrait;
      SimpleDraweeView scheduleListItemCoursePortrait = rootView.findViewById(id);
      if (scheduleListItemCoursePortrait == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_course_status;
      TextView scheduleListItemCourseStatus = rootView.findViewById(id);
      if (scheduleListItemCourseStatus == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_course_status_image;
      ImageView scheduleListItemCourseStatusImage = rootView.findViewById(id);
      if (scheduleListItemCourseStatusImage == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_course_teacherName;
      TextView scheduleListItemCourseTeacherName = rootView.findViewById(id);
      if (scheduleListItemCourseTeacherName == null) {
        break missingId;
      }

      id = CourseViewIds.schedule_list_item_course_time;
      TextView scheduleListItemCourseTime = rootView.findViewById(id);
      if (scheduleListItemCourseTime == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws a ClassCastException, which is outside
      // the missing-view path.
      return new ScheduleListItemCourseBinding((LinearLayout) rootView,
          scheduleListItemCourseBottombar, scheduleListItemCourseBtn1, scheduleListItemCourseBtn2,
          scheduleListItemCourseBtn3, scheduleListItemCourseBtnPre, scheduleListItemCourseBtndivide,
          scheduleListItemCourseName, scheduleListItemCoursePackagename,
          scheduleListItemCoursePortrait, scheduleListItemCourseStatus,
          scheduleListItemCourseStatusImage, scheduleListItemCourseTeacherName,
          scheduleListItemCourseTime);
    }
    // This line is reached only through a break, because a full match returns above.
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on bind's result, since bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
