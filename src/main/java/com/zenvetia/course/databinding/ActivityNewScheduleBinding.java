/*
 * Holds direct, typed references to the views of the activity_new_schedule layout, so callers can
 * reach each one without repeated lookups. An instance comes either from inflate, which builds the
 * layout from LayoutIds.activity_new_schedule and passes its root to bind, or from bind called on
 * a view tree that is already inflated. bind searches for each of the 31 required IDs in a fixed
 * order. It constructs the object only when all of them are found; otherwise it throws an
 * exception that names the first absent ID. Once built, the instance does not change: every field
 * is final and is set once by the private constructor.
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

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.calendar.WeekBarView;
import com.zenvetia.course.ui.calendar.month.MonthCalendarView;
import com.zenvetia.course.ui.calendar.week.WeekCalendarView;

/**
 * Instances exist only after a successful bind, so holding one means every view field below refers
 * to a real view of the matching class.
 */
public final class ActivityNewScheduleBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is private and exposed only through getRoot, and it is typed
   * RelativeLayout because bind casts the root view to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null after bind succeeds. Each holds the descendant
   * whose CourseViewIds constant is looked up for it in bind, so callers can use these fields
   * without null checks.
   */
  @NonNull
  public final ImageView actionbarButtonBackSchedule;

  @NonNull
  public final TextView actionbarTitleSchedule;

  /**
   * Typed as the pull-to-refresh wrapper class, not a plain RecyclerView, so the view under this
   * ID must be that class or a subclass of it.
   */
  @NonNull
  public final PullToRefreshRecyclerView activityCalendarForCourseList;

  @NonNull
  public final TextView activityCalendarForMonthContent;

  @NonNull
  public final RelativeLayout activityCalendarForMonthDateLayout;

  @NonNull
  public final RelativeLayout activityCalendarForMonthLayout;

  @NonNull
  public final ImageView activityCalendarForMonthLeftOnclick;

  @NonNull
  public final ImageView activityCalendarForMonthRightOnclick;

  @NonNull
  public final LinearLayout activityCalendarForMonthShowTitleLayout;

  @NonNull
  public final ImageView activityCalendarForMonthToToday;

  @NonNull
  public final RelativeLayout activityCalendarForMonthViewLayout;

  @NonNull
  public final WeekCalendarView activityCalendarForWeek;

  @NonNull
  public final TextView activityCalendarForWeekMonth;

  @NonNull
  public final TextView activityCalendarForWeekYear;

  @NonNull
  public final ImageView activityCoursePackagelistIvNodata;

  @NonNull
  public final RelativeLayout activityCoursePackagelistRlNodata;

  @NonNull
  public final TextView activityCoursePackagelistTvNodata;

  /**
   * The view under activity_schedule_no_data must be a ZenvetiaNoNetworkLayout. A plain layout
   * with that ID would fail the cast in bind.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout activityScheduleNoData;

  @NonNull
  public final ImageView activityWeekClickToMonth;

  @NonNull
  public final RelativeLayout activityWeekClickToMonthLayout;

  @NonNull
  public final RelativeLayout activityWeekOrTitleLayout;

  @NonNull
  public final RelativeLayout activityWeekTitleLayout;

  @NonNull
  public final TextView calendarClassDateText;

  @NonNull
  public final TextView calendarExamDateText;

  @NonNull
  public final TextView calendarSelectDateText;

  @NonNull
  public final ImageView fragmentScheduleListviewEmpty;

  @NonNull
  public final TextView fragmentScheduleListviewEmptyContent;

  @NonNull
  public final RelativeLayout fragmentScheduleListviewEmptyLayout;

  /**
   * Custom calendar view classes such as this one, WeekCalendarView and MonthCalendarView are
   * matched by exact type when bound, just like the platform widgets.
   */
  @NonNull
  public final WeekBarView fragmentScheduleWeekbar;

  @NonNull
  public final TextView headerRightTextSchedule;

  @NonNull
  public final MonthCalendarView mcvCalendar;

  /**
   * Private so that bind, which has already checked every argument for null, is the only way to
   * build an instance. The constructor only stores the values and performs no checks of its own.
   */
  private ActivityNewScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarButtonBackSchedule, @NonNull TextView actionbarTitleSchedule,
      @NonNull PullToRefreshRecyclerView activityCalendarForCourseList,
      @NonNull TextView activityCalendarForMonthContent,
      @NonNull RelativeLayout activityCalendarForMonthDateLayout,
      @NonNull RelativeLayout activityCalendarForMonthLayout,
      @NonNull ImageView activityCalendarForMonthLeftOnclick,
      @NonNull ImageView activityCalendarForMonthRightOnclick,
      @NonNull LinearLayout activityCalendarForMonthShowTitleLayout,
      @NonNull ImageView activityCalendarForMonthToToday,
      @NonNull RelativeLayout activityCalendarForMonthViewLayout,
      @NonNull WeekCalendarView activityCalendarForWeek, @NonNull TextView activityCalendarForWeekMonth,
      @NonNull TextView activityCalendarForWeekYear, @NonNull ImageView activityCoursePackagelistIvNodata,
      @NonNull RelativeLayout activityCoursePackagelistRlNodata,
      @NonNull TextView activityCoursePackagelistTvNodata,
      @NonNull ZenvetiaNoNetworkLayout activityScheduleNoData,
      @NonNull ImageView activityWeekClickToMonth,
      @NonNull RelativeLayout activityWeekClickToMonthLayout,
      @NonNull RelativeLayout activityWeekOrTitleLayout,
      @NonNull RelativeLayout activityWeekTitleLayout,
      @NonNull TextView calendarClassDateText, @NonNull TextView calendarExamDateText,
      @NonNull TextView calendarSelectDateText, @NonNull ImageView fragmentScheduleListviewEmpty,
      @NonNull TextView fragmentScheduleListviewEmptyContent,
      @NonNull RelativeLayout fragmentScheduleListviewEmptyLayout,
      @NonNull WeekBarView fragmentScheduleWeekbar, @NonNull TextView headerRightTextSchedule,
      @NonNull MonthCalendarView mcvCalendar) {
    this.rootView = rootView;
    this.actionbarButtonBackSchedule = actionbarButtonBackSchedule;
    this.actionbarTitleSchedule = actionbarTitleSchedule;
    this.activityCalendarForCourseList = activityCalendarForCourseList;
    this.activityCalendarForMonthContent = activityCalendarForMonthContent;
    this.activityCalendarForMonthDateLayout = activityCalendarForMonthDateLayout;
    this.activityCalendarForMonthLayout = activityCalendarForMonthLayout;
    this.activityCalendarForMonthLeftOnclick = activityCalendarForMonthLeftOnclick;
    this.activityCalendarForMonthRightOnclick = activityCalendarForMonthRightOnclick;
    this.activityCalendarForMonthShowTitleLayout = activityCalendarForMonthShowTitleLayout;
    this.activityCalendarForMonthToToday = activityCalendarForMonthToToday;
    this.activityCalendarForMonthViewLayout = activityCalendarForMonthViewLayout;
    this.activityCalendarForWeek = activityCalendarForWeek;
    this.activityCalendarForWeekMonth = activityCalendarForWeekMonth;
    this.activityCalendarForWeekYear = activityCalendarForWeekYear;
    this.activityCoursePackagelistIvNodata = activityCoursePackagelistIvNodata;
    this.activityCoursePackagelistRlNodata = activityCoursePackagelistRlNodata;
    this.activityCoursePackagelistTvNodata = activityCoursePackagelistTvNodata;
    this.activityScheduleNoData = activityScheduleNoData;
    this.activityWeekClickToMonth = activityWeekClickToMonth;
    this.activityWeekClickToMonthLayout = activityWeekClickToMonthLayout;
    this.activityWeekOrTitleLayout = activityWeekOrTitleLayout;
    this.activityWeekTitleLayout = activityWeekTitleLayout;
    this.calendarClassDateText = calendarClassDateText;
    this.calendarExamDateText = calendarExamDateText;
    this.calendarSelectDateText = calendarSelectDateText;
    this.fragmentScheduleListviewEmpty = fragmentScheduleListviewEmpty;
    this.fragmentScheduleListviewEmptyContent = fragmentScheduleListviewEmptyContent;
    this.fragmentScheduleListviewEmptyLayout = fragmentScheduleListviewEmptyLayout;
    this.fragmentScheduleWeekbar = fragmentScheduleWeekbar;
    this.headerRightTextSchedule = headerRightTextSchedule;
    this.mcvCalendar = mcvCalendar;
  }

  /**
   * Fulfils ViewBinding. The narrower RelativeLayout return type lets callers use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Because LayoutInflater has no parent to derive
   * layout params from, the root's own layout size attributes are not turned into params until the
   * caller adds the root somewhere.
   */
  @NonNull
  public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that parent can supply the root's layout params.
   * attachToRoot is always false because LayoutInflater returns the parent, not the new view, when
   * it attaches. Attaching by hand afterwards keeps the real layout root for bind. A true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_new_schedule, parent, false);
    // Attaching happens before bind runs. If a required view is missing, the root is therefore
    // already inside parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Maps an existing hierarchy onto this class. rootView must itself be a RelativeLayout, and it
   * must contain every required ID within itself or its descendants, since findViewById searches
   * the whole subtree. Duplicate IDs resolve to whichever match findViewById returns first.
   */
  @NonNull
  public static ActivityNewScheduleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that was
    // being searched for. The exception message is built from that ID.
    int id;
    // Each null lookup breaks out of this block, skipping the return and falling through to the
    // throw below. Lookups stop at the first gap, so only one missing ID is reported. For example,
    // if calendar_exam_date_text is absent, id ends holding CourseViewIds.calendar_exam_date_text
    // and the four later views are never searched.
    missingId: {
      id = CourseViewIds.actionbarButtonBack_schedule;
      // findViewById is generic, so the cast to ImageView happens at this assignment. A view with
      // this ID but of another class throws ClassCastException here instead of being treated as
      // missing.
      ImageView actionbarButtonBackSchedule = rootView.findViewById(id);
      if (actionbarButtonBackSchedule == null) {
        break missingId;
      }

      id = CourseViewIds.actionbarTitle_schedule;
      TextView actionbarTitleSchedule = rootView.findViewById(id);
      if (actionbarTitleSchedule == null) {
        break missingId;
      }

      id = CourseViewIds.activity_calendar_for_course_list;
      // The same cast rule applies to library view classes. The view found here must be a
      // PullToRefreshRecyclerView or a subclass of it.
      PullToRefreshRecyclerView activityCalendarForCourseList = rootView.findViewById(id);
      if (activityCalendarForCourseList == null) {
        break missingId;
      }

      id = CourseViewIds.activity_calendar_for_month_content;
      TextView activityCalendarForMonthContent = rootView.findViewById(id);
      if (activityCalendarForMonthContent == null) {
        break missingId;
      }

      id = CourseViewIds.activity_calendar_for_month_date_layout;
      RelativeLayout activityCalendarForMonthDateLayout = rootView.findViewById(id);
      if (activityCalendarForMonthDateLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_calendar_for_month_layout;
      RelativeLayout activityCalendarForMonthLayout = rootView.findViewById(id);
      if (activityCalendarForMonthLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_calendar_for_month_left_onclick;
      ImageView activityCalendarForMonthLeftOnclick = rootView.findViewById(id);
      if (activityCalendarForMonthLeftOnclick == null) {
        break missingId;
      }

      id = CourseViewIds.activity_calendar_for_month_right_onclick;
      ImageView activityCalendarForMonthRightOnclick = rootView.findViewById(id);
      if (activityCalendarForMonthRightOnclick == null) {
        break missingId;
      }

      id = CourseViewIds.activity_calendar_for_month_show_title_layout;
      // This container is typed LinearLayout, unlike most layout fields here. Changing that view's
      // class in the XML requires changing this declaration as well.
      LinearLayout activityCalendarForMonthShowTitleLayout = rootView.findViewById(id);
      if (activityCalendarForMonthShowTitleLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_calendar_for_month_to_today;
      ImageView activityCalendarForMonthToToday = rootView.findViewById(id);
      if (activityCalendarForMonthToToday == null) {
        break missingId;
      }

      id = CourseViewIds.activity_calendar_for_month_view_layout;
      RelativeLayout activityCalendarForMonthViewLayout = rootView.findViewById(id);
      if (activityCalendarForMonthViewLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_calendar_for_week;
      // A custom calendar class is cast at assignment. A different view placed under
      // activity_calendar_for_week fails here rather than at the later null check.
      WeekCalendarView activityCalendarForWeek = rootView.findViewById(id);
      if (activityCalendarForWeek == null) {
        break missingId;
      }

      id = CourseViewIds.activity_calendar_for_week_month;
      TextView activityCalendarForWeekMonth = rootView.findViewById(id);
      if (activityCalendarForWeekMonth == null) {
        break missingId;
      }

      id = CourseViewIds.activity_calendar_for_week_year;
      TextView activityCalendarForWeekYear = rootView.findViewById(id);
      if (activityCalendarForWeekYear == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_packagelist_iv_nodata;
      ImageView activityCoursePackagelistIvNodata = rootView.findViewById(id);
      if (activityCoursePackagelistIvNodata == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_packagelist_rl_nodata;
      RelativeLayout activityCoursePackagelistRlNodata = rootView.findViewById(id);
      if (activityCoursePackagelistRlNodata == null) {
        break missingId;
      }

      id = CourseViewIds.activity_course_packagelist_tv_nodata;
      TextView activityCoursePackagelistTvNodata = rootView.findViewById(id);
      if (activityCoursePackagelistTvNodata == null) {
        break missingId;
      }

      id = CourseViewIds.activity_schedule_no_data;
      // The cast is to a class from the core module, so the layout must use exactly that class or
      // a subclass for this ID.
      ZenvetiaNoNetworkLayout activityScheduleNoData = rootView.findViewById(id);
      if (activityScheduleNoData == null) {
        break missingId;
      }

      id = CourseViewIds.activity_week_click_to_month;
      ImageView activityWeekClickToMonth = rootView.findViewById(id);
      if (activityWeekClickToMonth == null) {
        break missingId;
      }

      id = CourseViewIds.activity_week_click_to_month_layout;
      RelativeLayout activityWeekClickToMonthLayout = rootView.findViewById(id);
      if (activityWeekClickToMonthLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_week_or_title_layout;
      RelativeLayout activityWeekOrTitleLayout = rootView.findViewById(id);
      if (activityWeekOrTitleLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_week_title_layout;
      RelativeLayout activityWeekTitleLayout = rootView.findViewById(id);
      if (activityWeekTitleLayout == null) {
        break missingId;
      }

      id = CourseViewIds.calendar_class_date_text;
      TextView calendarClassDateText = rootView.findViewById(id);
      if (calendarClassDateText == null) {
        break missingId;
      }

      id = CourseViewIds.calendar_exam_date_text;
      TextView calendarExamDateText = rootView.findViewById(id);
      if (calendarExamDateText == null) {
        break missingId;
      }

      id = CourseViewIds.calendar_select_date_text;
      TextView calendarSelectDateText = rootView.findViewById(id);
      if (calendarSelectDateText == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_schedule_listview_empty;
      ImageView fragmentScheduleListviewEmpty = rootView.findViewById(id);
      if (fragmentScheduleListviewEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_schedule_listview_empty_content;
      TextView fragmentScheduleListviewEmptyContent = rootView.findViewById(id);
      if (fragmentScheduleListviewEmptyContent == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_schedule_listview_empty_layout;
      RelativeLayout fragmentScheduleListviewEmptyLayout = rootView.findViewById(id);
      if (fragmentScheduleListviewEmptyLayout == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_schedule_weekbar;
      // The view must be a WeekBarView. Any other class with this ID causes a ClassCastException
      // during binding.
      WeekBarView fragmentScheduleWeekbar = rootView.findViewById(id);
      if (fragmentScheduleWeekbar == null) {
        break missingId;
      }

      id = CourseViewIds.headerRightText_schedule;
      TextView headerRightTextSchedule = rootView.findViewById(id);
      if (headerRightTextSchedule == null) {
        break missingId;
      }

      id = CourseViewIds.mcvCalendar;
      // This is the last required lookup. Passing this check means all 31 views were found, so
      // control reaches the return.
      MonthCalendarView mcvCalendar = rootView.findViewById(id);
      if (mcvCalendar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Casting rootView assumes the
      // layout root is a RelativeLayout, so any other root type throws ClassCastException even
      // when every child view exists.
      return new ActivityNewScheduleBinding((RelativeLayout) rootView, actionbarButtonBackSchedule,
          actionbarTitleSchedule, activityCalendarForCourseList, activityCalendarForMonthContent,
          activityCalendarForMonthDateLayout, activityCalendarForMonthLayout,
          activityCalendarForMonthLeftOnclick, activityCalendarForMonthRightOnclick,
          activityCalendarForMonthShowTitleLayout, activityCalendarForMonthToToday,
          activityCalendarForMonthViewLayout, activityCalendarForWeek, activityCalendarForWeekMonth,
          activityCalendarForWeekYear, activityCoursePackagelistIvNodata,
          activityCoursePackagelistRlNodata, activityCoursePackagelistTvNodata,
          activityScheduleNoData, activityWeekClickToMonth, activityWeekClickToMonthLayout,
          activityWeekOrTitleLayout, activityWeekTitleLayout, calendarClassDateText,
          calendarExamDateText, calendarSelectDateText, fragmentScheduleListviewEmpty,
          fragmentScheduleListviewEmptyContent, fragmentScheduleListviewEmptyLayout,
          fragmentScheduleWeekbar, headerRightTextSchedule, mcvCalendar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that handles bind failures must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
