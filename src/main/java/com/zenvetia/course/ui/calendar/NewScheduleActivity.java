/*
 * Drives a course timetable screen that pairs a month calendar pager (mcvCalendar) and a week
 * calendar pager (activityCalendarForWeek) with a pull-to-refresh course list whose data comes
 * through SchedulePresenter. A tap or swipe on either calendar rewrites the shared
 * selectedYear/selectedMonth/selectedDay, moves both pagers by a week or month offset measured
 * from their saved pages, and asks the presenter for courses. setClassDateEntities,
 * onCourseListLoaded and onLoadFailed take in loaded data and errors. Scrolling the list moves
 * both calendars to the date of the first visible item. The title switches to a back-to-today
 * control whenever the selection differs from today.
 */
package com.zenvetia.course.ui.calendar;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.ImagePreviewDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CalendarUtils;
import com.zenvetia.core.utils.InputMethodUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.R;
import com.zenvetia.course.databinding.ActivityNewScheduleBinding;
import com.zenvetia.course.entity.NewScheduleListEntity;
import com.zenvetia.course.entity.ScheduleForYearEntity;
import com.zenvetia.course.ui.calendar.month.MonthView;
import com.zenvetia.course.ui.calendar.week.WeekView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * Reachable through ARouter by the path in the annotation. The activity is itself the click
 * listener for every header and calendar control bound in bindClickListeners.
 */
@Route(path = "/course/newscheduleactivity")
public class NewScheduleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * View binding inflated in onCreate; every view access goes through it, so no method here may
     * run before onCreate has set it.
     */
    private ActivityNewScheduleBinding binding;
    // 课程列表加载器
    private SchedulePresenter presenter;
    // 课程列表
    private List<NewScheduleListEntity.DataEntity> courseList = new ArrayList<>();

    /**
     * Read back from the RecyclerView in initCourseList, so it is the manager the list actually
     * uses; scrollToDate and the scroll listener rely on it for jumping and for the first visible
     * position.
     */
    private LinearLayoutManager layoutManager;
    // 课程列表适配器
    private ScheduleMainListAdapter adapter;

    /**
     * Refreshable view inside the pull-to-refresh wrapper; set in initCourseList and needed by
     * bindClickListeners to attach the scroll listener.
     */
    private RecyclerView recyclerView;

    /**
     * Date that list loads and scroll matching are based on; it is null until setSelectedDate
     * runs, and both pull listeners do nothing while it is null.
     */
    private Date selectedDate;
    /**
     * Shared yyyy-MM-dd pattern, also exposed through getDateFormat; list item dates and class
     * dates must follow it for both parse and split("-") to work.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Lets the scroll listener skip navigation exactly once, the first time the top item's date
     * differs from selectedDate; after that it stays false.
     */
    private boolean skipFirstScrollCheck = true;

    /**
     * Flipped only by the calendar mode button; the other paths that call setCalendarMode(false)
     * leave this flag as it is.
     */
    private boolean monthViewShown = false;              // 控制月视图显示状态
    /**
     * True when the month being shown needs six week rows, recomputed from
     * CalendarUtils.weeksInMonth only while autoSelectEnabled is true.
     */
    private boolean showSixRows = true;
    // 月视图index,今天index
    private int previousMonthItem, monthPageIndex, todayMonthItem;
    /**
     * Current selection with a 0-based month, as in Calendar.MONTH, so displays add 1 and
     * comparisons with todayMonth subtract 1 from todayMonth.
     */
    private int selectedYear, selectedMonth, selectedDay;
    /**
     * Today's date, recorded on the first course list load that has an anchor date; todayMonth is
     * 1-based. All three stay 0 until then, so before that load every date compares as different
     * from today.
     */
    private int todayYear, todayMonth, todayDay;

    // 周视图index,今天index
    private int previousWeekItem, weekPageIndex, todayWeekItem;

    /**
     * Gate for recomputing showSixRows; it starts true and nothing in this class assigns it.
     */
    private boolean autoSelectEnabled = true;
    /**
     * True until onCourseListLoaded records today's date; that first load also skips
     * navigateToDate.
     */
    private boolean firstLoad = true;

    /**
     * Installed on the month pager mcvCalendar in initCalendarListeners, so its callbacks carry
     * dates picked or pages shown in the month grid, and it moves the week pager to match.
     */
    private CalendarPageListener weekClickListener = new CalendarPageListener() {

        // Order matters here. The week pager's listener is cleared while that pager is moved in
        // code and monthClickListener is put back at the end. weeksBetween also has to read the
        // old selection before updateDisplayDate overwrites it with the tapped date.
        @Override
        public void onItemClicked(int year, int month, int dayOfMonth, ScheduleForYearEntity entity) {
            selectedEntity = entity;
            binding.activityCalendarForWeek.setOnCalendarClickListener(null);
            binding.activityCalendarForWeek.setSelectedDate(year, month, dayOfMonth);
            handleDateSelected(year, month, dayOfMonth);

            // Returns the week pager to savedWeekItem first, because the offset below is measured
            // from the previously selected date and only applies to the page that showed it.
            restoreWeekPosition();
            // 选中日期后，根据选中的日期确定周视图的位置，同时刷新周视图
            int weekOffset = CalendarUtils.weeksBetween(selectedYear, selectedMonth, selectedDay, year, month, dayOfMonth);

            updateDisplayDate(year, month, dayOfMonth);

            // The offset is added to the restored page. For example, page 50 with an offset of 2
            // gives page 52; an offset of 0 leaves the pager where it is.
            int newWeekItem = binding.activityCalendarForWeek.getCurrentItem() + weekOffset;

            if (weekOffset != 0) {
                binding.activityCalendarForWeek.setCurrentItem(newWeekItem, false);
            }
            // Remembered so the next selection can restore this page before it applies its own
            // offset.
            savedWeekItem = binding.activityCalendarForWeek.getCurrentItem();
            // The computed index lets refreshWeekView fall back to the adapter's page when the
            // pager has no current view yet.
            refreshWeekView(newWeekItem);

            updateHeaderVisibility(true);
            binding.activityCalendarForWeek.setOnCalendarClickListener(monthClickListener);
            // Unlike onItemSelected, a click also reloads the course list from the new date and
            // logs the action.
            selectDate(year, month, dayOfMonth);
            UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_yuelidate", "schedulepage", AccountUtils.getUserId(NewScheduleActivity.this));
        }

        // Keeps the week pager in step the same way as onItemClicked, but does not store the
        // entity, reload the list or log.
        @Override
        public void onItemSelected(int year, int month, int dayOfMonth, ScheduleForYearEntity entity) {
            binding.activityCalendarForWeek.setOnCalendarClickListener(null);
            binding.activityCalendarForWeek.setSelectedDate(year, month, dayOfMonth);
            handleDateSelected(year, month, dayOfMonth);

            restoreWeekPosition();
            // 选中日期后，根据选中的日期确定周视图的位置，同时刷新周视图
            int weekOffset = CalendarUtils.weeksBetween(selectedYear, selectedMonth, selectedDay, year, month, dayOfMonth);

            updateDisplayDate(year, month, dayOfMonth);

            int newWeekItem = binding.activityCalendarForWeek.getCurrentItem() + weekOffset;

            if (weekOffset != 0) {
                binding.activityCalendarForWeek.setCurrentItem(newWeekItem, false);
            }
            savedWeekItem = binding.activityCalendarForWeek.getCurrentItem();
            refreshWeekView(newWeekItem);

            updateHeaderVisibility(true);
            binding.activityCalendarForWeek.setOnCalendarClickListener(monthClickListener);
        }

        @Override
        public void onDateChanged(int year, int month, int dayOfMonth) {
            Log.e("sampleuser", "size:" + binding.activityCalendarForWeek.getHeight());

            updateShowSixRows(year, month);

            // previousMonthItem still holds the page shown before this change, so comparing it
            // with the new page gives the swipe direction for the analytics event; equal pages log
            // the left event.
            if (previousMonthItem > binding.mcvCalendar.getCurrentItem()) {
                UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_rightyueli", "schedulepage", AccountUtils.getUserId(NewScheduleActivity.this));
            } else {
                UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_leftyueli", "schedulepage", AccountUtils.getUserId(NewScheduleActivity.this));
            }

            previousMonthItem = binding.mcvCalendar.getCurrentItem();
            // The month is 0-based here, hence the +1 in the title.
            binding.activityCalendarForMonthContent.setText(year + "年" + (month + 1) + "月");
        }
    };

    /**
     * Installed on the week pager activityCalendarForWeek, so it handles dates picked in the week
     * strip and moves the month pager to the same month.
     */
    private CalendarPageListener monthClickListener = new CalendarPageListener() {

        @Override
        public void onItemClicked(int year, int month, int dayOfMonth, ScheduleForYearEntity entity) {
            selectedEntity = entity;
            binding.mcvCalendar.setOnCalendarClickListener(null);
            binding.mcvCalendar.setSelectedDate(year, month, dayOfMonth);
            handleDateSelected(year, month, dayOfMonth);

            // monthsBetween is measured from the old selection, so the month pager first goes back
            // to savedMonthItem. A non-zero result is then added to that page: page 12 with a
            // result of 1 gives page 13.
            restoreMonthPosition();
            // 选中日期后，根据选中的日期确定月视图的位置，同时刷新月视图
            int newMonthItem = CalendarUtils.monthsBetween(selectedYear, selectedMonth, year, month);

            updateDisplayDate(year, month, dayOfMonth);

            if (newMonthItem != 0) {
                newMonthItem = binding.mcvCalendar.getCurrentItem() + newMonthItem;
                binding.mcvCalendar.setCurrentItem(newMonthItem, false);
            }

            savedMonthItem = binding.mcvCalendar.getCurrentItem();
            refreshMonthView();

            binding.mcvCalendar.setOnCalendarClickListener(weekClickListener);

            if (autoSelectEnabled) {
                // The month is flagged as six rows when weeksInMonth returns 6 for it.
                showSixRows = CalendarUtils.weeksInMonth(year, month) == 6;
            }
            binding.activityCalendarForWeekYear.setText("/" + year);
            binding.activityCalendarForWeekMonth.setText((month + 1) + "");
            // Only a click reloads the course list for the picked date; onItemSelected skips this
            // step.
            selectDate(year, month, dayOfMonth);
            UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_rilidate", "schedulepage", AccountUtils.getUserId(NewScheduleActivity.this));
        }

        @Override
        public void onItemSelected(int year, int month, int dayOfMonth, ScheduleForYearEntity entity) {
            binding.mcvCalendar.setOnCalendarClickListener(null);
            binding.mcvCalendar.setSelectedDate(year, month, dayOfMonth);
            handleDateSelected(year, month, dayOfMonth);

            restoreMonthPosition();
            // 选中日期后，根据选中的日期确定月视图的位置，同时刷新月视图
            int newMonthItem = CalendarUtils.monthsBetween(selectedYear, selectedMonth, year, month);

            updateDisplayDate(year, month, dayOfMonth);

            if (newMonthItem != 0) {
                newMonthItem = binding.mcvCalendar.getCurrentItem() + newMonthItem;
                binding.mcvCalendar.setCurrentItem(newMonthItem, false);
            }

            savedMonthItem = binding.mcvCalendar.getCurrentItem();
            refreshMonthView();

            binding.mcvCalendar.setOnCalendarClickListener(weekClickListener);

            if (autoSelectEnabled) {
                showSixRows = CalendarUtils.weeksInMonth(year, month) == 6;
            }
            binding.activityCalendarForWeekYear.setText("/" + year);
            binding.activityCalendarForWeekMonth.setText((month + 1) + "");
        }

        @Override
        public void onDateChanged(int year, int month, int dayOfMonth) {
            // Rows are recomputed only when the week pager crosses into a month other than the
            // selected one.
            if (autoSelectEnabled) {
                if (selectedMonth != month) {
                    showSixRows = CalendarUtils.weeksInMonth(year, month) == 6;
                }
            }
            binding.activityCalendarForWeekYear.setText("/" + year);
            binding.activityCalendarForWeekMonth.setText((month + 1) + "");
            // Same direction check as for the month pager, using previousWeekItem as the page
            // shown before this change.
            if (previousWeekItem > binding.activityCalendarForWeek.getCurrentItem()) {
                UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_rightrili", "schedulepage", AccountUtils.getUserId(NewScheduleActivity.this));
            } else {
                UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_leftrili", "schedulepage", AccountUtils.getUserId(NewScheduleActivity.this));
            }

            previousWeekItem = binding.activityCalendarForWeek.getCurrentItem();
        }
    };
    // 是否显示回到今天
    private boolean showingBackToToday = false;

    /**
     * 有课程的日期列表
     */
    private List<ScheduleForYearEntity> classDateList = new ArrayList<>();

    /**
     * Index into classDateList of the date to focus on; set by setClassDateEntities, selectDate
     * and selectToday, and exposed through getSelectedIndex.
     */
    private int selectedIndex;
    /**
     * When false, the next onScrolled call only resets it to true and returns. After a jump back
     * to today, that one scroll therefore does not move the calendars.
     */
    private boolean skipNextScroll = true;

    /**
     * Pager pages at the last synchronised selection; each new selection restores these pages and
     * then applies its offset on top of them.
     */
    private int savedMonthItem;
    private int savedWeekItem;

    /**
     * Set to the same list as classDateList in setClassDateEntities; the to-today button checks it
     * to decide whether to reload courses.
     */
    private List<ScheduleForYearEntity> yearScheduleList;
    /**
     * Entity from the last calendar click; it is only stored.
     */
    private ScheduleForYearEntity selectedEntity;

    /**
     * 更新无数据视图显示状态
     */
    private void applyNoDataVisibility(boolean visible) {
        binding.activityScheduleNoData.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 应用"回到今天"标题文本和状态
     */
    private void applyBackToTodayTitle(boolean showing) {
        // Keeps the flag that the title click handler checks before acting.
        showingBackToToday = showing;
        binding.actionbarTitleSchedule
                .setText(showing ? "回到今天" : "课程表");

    }

    /**
     * 应用日历头部可见性
     */
    private void applyHeaderVisibility(boolean visible) {
        binding.activityCalendarForWeekYear.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.activityCalendarForWeekMonth.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新日期相关的内部成员和三处TextView显示
     *
     * @param year       年
     * @param month      月（0基）
     * @param dayOfMonth 日
     */
    private void updateDisplayDate(int year, int month, int dayOfMonth) {
        // Overwrites the selection, so a caller that needs an offset from the old selection must
        // compute it before calling this.
        selectedYear = year;
        selectedMonth = month;
        selectedDay = dayOfMonth;
        binding.activityCalendarForMonthContent.setText(year + "年" + (month + 1) + "月");
        binding.activityCalendarForWeekYear.setText("/" + year);
        binding.activityCalendarForWeekMonth.setText((month + 1) + "");
    }

    /**
     * 刷新月视图选中状态
     */
    private void refreshMonthView() {
        // Does nothing if the month pager has no current page view yet.
        MonthView monthView = binding.mcvCalendar.getCurrentMonthView();
        if (monthView != null) {
            monthView.updateSelection(selectedYear, selectedMonth, selectedDay);
            monthView.setClickedDate(selectedYear, selectedMonth, selectedDay);
            monthView.invalidate();
        }
    }

    /**
     * 刷新周视图选中状态
     * 如果 getCurrentWeekView() 为空，尝试通过 getWeekAdapter().getWeekView() 获取
     *
     * @param currentItem 周索引
     */
    private void refreshWeekView(int currentItem) {
        // When the pager has no current week view, the page is fetched from the adapter by index
        // and the pager is moved to it.
        WeekView weekView = binding.activityCalendarForWeek.getCurrentWeekView();
        if (weekView != null) {
            weekView.updateSelection(selectedYear, selectedMonth, selectedDay);
            weekView.setClickedDate(selectedYear, selectedMonth, selectedDay);
            weekView.invalidate();
        } else {
            // 如果getCurrentWeekView返回null，通过周视图适配器获取
            weekView = binding.activityCalendarForWeek.getWeekAdapter().getWeekView(currentItem);
            if (weekView != null) {
                weekView.updateSelection(selectedYear, selectedMonth, selectedDay);
                weekView.setClickedDate(selectedYear, selectedMonth, selectedDay);
                weekView.invalidate();
                binding.activityCalendarForWeek.setCurrentItem(currentItem);
            }
        }
    }

    /**
     * 滚动到指定日期下最近的课程项
     *
     * @param date 目标日期
     */
    private void scrollToDate(Date date) {
        String str = "scrollToDate out: " + date;
        // Keeps the item dated on or before the target with the smallest gap, which is the latest
        // item not after it; on ties the earlier index wins. If no item qualifies, or the list is
        // empty, pos stays 0 and the list goes to the top.
        long min = Long.MAX_VALUE;
        int pos = 0;
        for (int i = 0; i < courseList.size(); i++) {
            NewScheduleListEntity.DataEntity entity = courseList.get(i);
            String itemDate;
            // Lessons carry their date in attendClassDate and every other type in
            // mockCalendarDate.
            if ("lesson".equals(entity.getType())) {
                itemDate = entity.getAttendClassDate();
            } else {
                itemDate = entity.getMockCalendarDate();

            }
            if (itemDate != null) {
                String logText = "scrollToDate in: " + itemDate;
                try {
                    // Example: items on days 3, 5 and 9 with target day 6 give gaps of 3, 1 and -3
                    // days. The negative gap is skipped, so day 5 wins. A date that fails to parse
                    // is only logged and skipped.
                    long gap = date.getTime() - dateFormat.parse(itemDate).getTime();
                    if (gap >= 0L && gap < min) {
                        min = gap;
                        pos = i;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Offset 0 puts the chosen item at the top of the visible list.
        layoutManager.scrollToPositionWithOffset(pos, 0);
    }

    /**
     * 必要时展示课程表帮助引导弹窗
     * Activity 不活跃、正在销毁或正在结束时不显示
     */
    private void showGuideIfNeeded() {
        // Returns early when BaseActivity's isActive check fails or the activity is finishing or
        // destroyed, so no dialog is attached to a closing window.
        if (!isActive()) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Runs on every non-null course list result; the dialog gets a key string and four guide
        // images.
        ImagePreviewDialog dialog = new ImagePreviewDialog(this, "NewScheduleActivity");
        dialog.setImages(
                R.drawable.activity_calendar_guide_one,
                R.drawable.activity_calendar_guide_two,
                R.drawable.activity_calendar_guide_three,
                R.drawable.activity_calendar_guide_four
        );
        dialog.show();
    }

    /**
     * 根据月份行数自动更新 showSixRows 标志
     */
    private void updateShowSixRows(int year, int month) {
        if (autoSelectEnabled) {
            boolean newShowSixRows = CalendarUtils.weeksInMonth(year, month) == 6;
            if (showSixRows != newShowSixRows) {
                showSixRows = newShowSixRows;
            }
        }
    }

    /**
     * 初始化今天的日期
     */
    private void initToday() {
        // Formats the current time as yyyy-MM-dd for the presenter's first calendar request.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = dateFormat.format(new Date(System.currentTimeMillis()));
        presenter.loadCalendar(date);
    }

    /**
     * 查找选中日期在课程日期列表中的位置
     *
     * @return 选中日期的索引，未找到返回0
     */
    private int findTodayIndex() {
        // Compares the formatted selected date with each entry's date string and returns the first
        // match. It returns 0 both for a match at index 0 and when nothing matches or the list is
        // empty. Both callers set the selected date just before calling.
        for (int i = 0; i < classDateList.size(); i++) {
            String selectedDate = dateFormat.format(getSelectedDate());
            String classDate = classDateList.get(i).getDate();
            String formatedDate = selectedDate;
            if (classDate != null && classDate.equals(formatedDate)) {
                return i;
            }
        }
        return 0;
    }

    @NonNull
    private RecyclerView.OnScrollListener createScrollListener() {
        // Keeps the calendars in step with the list. The first visible item's date is split into
        // year, 1-based month and day and passed to navigateToDate with restoring on.
        RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!skipNextScroll) {
                    skipNextScroll = true;
                    return;
                }
                // -1 means no item is laid out; positions past the end of courseList are ignored
                // too.
                int pos = layoutManager.findFirstVisibleItemPosition();
                if (pos != -1) {
                    if (pos >= courseList.size()) {
                        return;
                    }
                    NewScheduleListEntity.DataEntity entity = courseList.get(pos);
                    if (entity == null) {
                        return;
                    }
                    // Here mock items use mockCalendarDate and every other type uses
                    // attendClassDate; an empty or missing date stops the check.
                    String str = "mock".equals(entity.getType()) ? entity.getMockCalendarDate() :
                            entity.getAttendClassDate();
                    if (TextUtils.isEmpty(str)) {
                        return;
                    }
                    String[] split = str.split("-");
                    // The first time the top item's date differs from the selected date, the
                    // listener only clears skipFirstScrollCheck and returns; from then on every
                    // scroll navigates.
                    if (skipFirstScrollCheck && !str.equals(dateFormat.format(selectedDate))) {
                        skipFirstScrollCheck = false;
                        return;
                    }

                    // yyyy-MM-dd puts a 1-based month in split[1], which matches the month
                    // parameter of navigateToDate.
                    if (split != null && split.length >= 3) {
                        navigateToDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]),
                                Integer.parseInt(split[2]), true);
                    }
                }
            }
        };
        return mOnScrollListener;
    }

    @NonNull
    private PullToRefreshBase.OnRefreshListener2<RecyclerView> createRefreshListener() {
        // Pull down asks for earlier days and pull up for later ones. Both return early before any
        // date is selected, and the blocking loader is shown after the request even if it threw a
        // JSONException.
        PullToRefreshBase.OnRefreshListener2<RecyclerView> moreListener = new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<RecyclerView> refreshView) {
                if (selectedDate == null) {
                    return;
                }

                try {
                    presenter.loadPreviousDays();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showBlockingLoading();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (selectedDate == null) {
                    return;
                }

                try {
                    presenter.loadNextDays();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showBlockingLoading();
            }
        };
        return moreListener;
    }

    /**
     * Creates the presenter first, so anything that loads courses must run after this method.
     */
    private void initCourseList() {
        presenter = new SchedulePresenter(this);

        recyclerView = binding.activityCalendarForCourseList.getRefreshableView();
        binding.activityCalendarForCourseList.setRefreshingLabel("下拉显示更多课程", PullToRefreshBase.Mode.PULL_FROM_START);
        binding.activityCalendarForCourseList.setRefreshingLabel("上拉显示更多课程", PullToRefreshBase.Mode.PULL_FROM_END);
        binding.activityCalendarForCourseList.getLoadingLayoutProxy(true, false).setLoadingDrawable(null);

        // layoutManager is read back from the RecyclerView at the end, so it is this same
        // instance.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ScheduleMainListAdapter(this);
        adapter.setData(courseList);
        recyclerView.setAdapter(adapter);
        binding.activityCalendarForCourseList.setOnRefreshListener(createRefreshListener());

        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * 初始化日历今日状态
     */
    private void initCalendarState() {
        // The pages both pagers settle on after selecting today become the today, previous and
        // saved indices that every later offset and swipe-direction check starts from.
        Calendar calendar = Calendar.getInstance();
        updateDisplayDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        binding.mcvCalendar.setSelectedDate(selectedYear, selectedMonth, selectedDay);
        binding.activityCalendarForWeek.setSelectedDate(selectedYear, selectedMonth, selectedDay);
        todayMonthItem = binding.mcvCalendar.getCurrentItem();
        todayWeekItem = binding.activityCalendarForWeek.getCurrentItem();
        previousMonthItem = binding.mcvCalendar.getCurrentItem();
        previousWeekItem = binding.activityCalendarForWeek.getCurrentItem();
        savedMonthItem = binding.mcvCalendar.getCurrentItem();
        savedWeekItem = binding.activityCalendarForWeek.getCurrentItem();
    }

    /**
     * 应用日历视图模式切换（月视图/周视图）
     * 
     * @param showMonth true=显示月视图，false=显示周视图
     */
    private void applyCalendarMode(boolean showMonth) {
        // INVISIBLE rather than GONE keeps both pagers laid out; handleDateSelected reads the week
        // pager's INVISIBLE state to tell that month mode is showing.
        binding.activityCalendarForWeek.setVisibility(
                showMonth ? View.INVISIBLE : View.VISIBLE
        );
        binding.mcvCalendar.setVisibility(
                showMonth ? View.VISIBLE : View.INVISIBLE
        );
        binding.activityCalendarForMonthToToday.setVisibility(
                showMonth ? View.VISIBLE : View.INVISIBLE
        );
        binding.activityCalendarForMonthShowTitleLayout.setVisibility(
                showMonth ? View.VISIBLE : View.INVISIBLE
        );
        binding.activityCalendarForMonthLayout.setVisibility(
                showMonth ? View.VISIBLE : View.INVISIBLE
        );
        binding.activityWeekClickToMonth.setImageResource(
                showMonth ? R.drawable.new_schedule_icon_close
                        : R.drawable.activity_week_icon_calendar
        );
    }

    /**
     * 刷新月视图的课程日期标记
     */
    private void refreshMonthClassDates() {
        // Called from a global layout listener on every layout pass; an empty list leaves the
        // existing marks as they are.
        if (classDateList != null && classDateList.size() > 0) {
            binding.mcvCalendar.setClassDateList(classDateList);
        }
    }

    /**
     * 刷新周视图的课程日期标记
     */
    private void refreshWeekClassDates() {
        if (classDateList != null && classDateList.size() > 0) {
            binding.activityCalendarForWeek.setClassDateList(classDateList);
        }
    }

    /**
     * 更新课程列表状态（空/非空视图切换）
     * 
     * @param isEmpty 是否为空数据
     */
    private void applyCourseListVisibility(boolean isEmpty) {
        binding.activityScheduleNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.activityCalendarForCourseList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Takes a 0-based month and compares it with todayMonth - 1 to set the title. A selection made
     * while the month grid is showing also switches back to week mode.
     */
    public void handleDateSelected(int year, int month, int day) {
        // 更新 showingBackToToday 状态并更新 UI
        updateBackToTodayTitle(todayYear != year || todayMonth - 1 != month || todayDay != day);
        if (binding.activityCalendarForWeek.getVisibility() == View.INVISIBLE) {
            // 如果当前显示的是月视图，则将样式还原到周视图
            setCalendarMode(false);
        }
    }

    /**
     * Uses recyclerView, so it must run after initCourseList.
     */
    public void bindClickListeners() {
        binding.activityCalendarForMonthLeftOnclick.setOnClickListener(this);
        binding.activityCalendarForMonthRightOnclick.setOnClickListener(this);
        binding.activityWeekClickToMonthLayout.setOnClickListener(this);
        binding.headerRightTextSchedule.setOnClickListener(this);
        binding.actionbarTitleSchedule.setOnClickListener(this);
        binding.activityCalendarForMonthToToday.setOnClickListener(this);
        binding.actionbarButtonBackSchedule.setOnClickListener(this);
        binding.activityCalendarForMonthLayout.setOnClickListener(this);
        recyclerView.addOnScrollListener(createScrollListener());
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * Null input changes nothing. Otherwise the same list becomes classDateList and the marks on
     * both calendars, a focus date is picked from it, and courses around that date are requested.
     */
    public void setClassDateEntities(List<ScheduleForYearEntity> entities) throws ParseException, JSONException {
        if (entities == null) {
            return;
        } else {
            yearScheduleList = entities;
        }

        for (ScheduleForYearEntity entity : entities) {
            String str = "setClassDateEntityList: " + entity.getDate();
        }

        this.classDateList = entities;
        binding.mcvCalendar.setClassDateList(entities);
        binding.activityCalendarForWeek.setClassDateList(entities);

        long now = System.currentTimeMillis();
        // Keeps the last index whose date is today or earlier; with the list in ascending order
        // that is the latest date not in the future. Dates parse to midnight, so today qualifies.
        // Entries with a null date are skipped, and if none qualify selectedIndex keeps its
        // previous value, or falls back to 0 if that is out of range.
        for (int i = 0; i < classDateList.size(); i++) {
            String str = classDateList.get(i).getDate();
            if (str != null) {
                long gap = dateFormat.parse(str).getTime() - now;
                if (gap <= 0 && gap > -Long.MAX_VALUE) {
                    selectedIndex = i;
                }
            }
        }

        // An empty list stops here, after both calendars have already been given it.
        if (entities.isEmpty()) {
            return;
        }
        // Resets an index left over from a longer earlier list.
        if (selectedIndex >= entities.size()) {
            selectedIndex = 0;
        }
        String strDate = entities.get(selectedIndex).getDate();

        // A null date at the chosen index leaves selectedDate and the course list untouched.
        if (strDate == null) {
            return;
        }
        Date selectedDate = dateFormat.parse(strDate);

        setSelectedDate(selectedDate);

        presenter.loadAroundDate(selectedDate);
    }

    public void setWeekPageIndex(int weekPageIndex) {
        this.weekPageIndex = weekPageIndex;
    }

    /**
     * Only ever turns the back-to-today title on; the paths that return to today turn it off
     * themselves. selectedMonth is 0-based, hence todayMonth - 1.
     */
    public void refreshIfDateChanged() {
        if (selectedYear != todayYear || selectedMonth != todayMonth - 1 || selectedDay != todayDay) {
            // 直接更新 showingBackToToday 状态并更新 UI
            updateBackToTodayTitle(true);
        }
    }

    /**
     * Runs through runOnUiThread, which runs the change at once on the UI thread and posts it
     * there from any other thread; the other update methods below follow the same pattern.
     */
    public void updateCourseListState(boolean isEmpty){
        runOnUiThread(() -> applyCourseListVisibility(isEmpty));
    }

    /**
     * Reuses the no-data layout for the offline message and empties the course list, so old
     * courses are not shown under it.
     */
    public void showNetworkError() {

        // 如果Activity处于销毁状态或正在完成，则不执行UI操作
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }

        binding.activityCoursePackagelistRlNodata.setVisibility(View.VISIBLE);
        binding.activityCoursePackagelistIvNodata.setImageResource(R.drawable.zenvetia_no_network_pic);
        binding.activityCoursePackagelistTvNodata.setText(
                R.string.no_network_tips);
        courseList.clear();
        adapter.notifyDataSetChanged();

    }

    /**
     * Builds a Date for a 0-based month from Calendar.getInstance, so the time of day is the
     * current one, not midnight. Unlike selectToday, it leaves the display fields alone and calls
     * loadFutureDays.
     */
    public void selectDate(int year, int month, int day) {
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        date.setTime(c.getTimeInMillis());

        setSelectedDate(date);

        selectedIndex = findTodayIndex();

        try {
            presenter.loadFutureDays();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves both pagers back to the pages recorded at start-up and selects today, with todayMonth
     * made 0-based. If the week pager has no item view, the method returns before the month view's
     * highlight is refreshed.
     */
    public void restoreTodayPosition() {
        binding.activityCalendarForWeek.setCurrentItem(todayWeekItem, false);
        binding.activityCalendarForWeek.setSelectedDate(todayYear, todayMonth - 1, todayDay);
        binding.mcvCalendar.setCurrentItem(todayMonthItem, false);
        binding.mcvCalendar.setSelectedDate(todayYear, todayMonth - 1, todayDay);
        savedWeekItem = binding.activityCalendarForWeek.getCurrentItem();
        savedMonthItem = binding.mcvCalendar.getCurrentItem();

        WeekView weekView = binding.activityCalendarForWeek.getItemView();
        if (weekView == null) return;
        weekView.updateSelection(todayYear, todayMonth - 1, todayDay);
        weekView.invalidate();
        MonthView monthView = binding.mcvCalendar.getItemView();
        if (monthView == null) return;
        monthView.updateSelection(todayYear, todayMonth - 1, todayDay);
        monthView.invalidate();
    }

    /**
     * Unlike the listeners, month is 1-based here and becomes month - 1 for every calendar call.
     * With restoreFlag false the pagers stay where they are, so the offsets apply to the current
     * pages instead of the saved ones.
     */
    public void navigateToDate(int year, int month, int dayOfMonth, boolean restoreFlag) {
        // 先将月和周的页面复原
        if (restoreFlag) {
            restoreMonthPosition();
            restoreWeekPosition();
        }

        // 再计算两个视图要跳转的位置
        binding.activityCalendarForWeek.setSelectedDate(year, month - 1, dayOfMonth);
        binding.mcvCalendar.setSelectedDate(year, month - 1, dayOfMonth);
        handleDateSelected(year, month - 1, dayOfMonth);

        // Offsets are read before updateDisplayDate replaces the old selection. The month pager
        // then moves from its page by whatever monthsBetween returns: page 12 with a result of 2
        // gives page 14.
        int newDIndex = CalendarUtils.weeksBetween(selectedYear, selectedMonth, selectedDay,
                year, month - 1, dayOfMonth);
        int newMIndex = CalendarUtils.monthsBetween(selectedYear, selectedMonth, year, month - 1);

        updateDisplayDate(year, month - 1, dayOfMonth);

        int wItem = binding.activityCalendarForWeek.getCurrentItem() + newDIndex;
        if (newDIndex != 0) {
            binding.activityCalendarForWeek.setCurrentItem(wItem, false);
        }

        savedWeekItem = binding.activityCalendarForWeek.getCurrentItem();
        refreshWeekView(wItem);
        // month is already 1-based here, so no +1 is added.
        binding.activityCalendarForMonthContent.setText(year + "年" + month + "月");

        if (newMIndex != 0) {
            int mItem = binding.mcvCalendar.getCurrentItem() + newMIndex;
            binding.mcvCalendar.setCurrentItem(mItem, false);
        }

        savedMonthItem = binding.mcvCalendar.getCurrentItem();
        refreshMonthView();

        if (autoSelectEnabled) {
            showSixRows = CalendarUtils.weeksInMonth(year, month - 1) == 6;
        }

        binding.activityCalendarForWeekYear.setText("/" + year);
        binding.activityCalendarForWeekMonth.setText(month + "");

        // Turns the title to back-to-today when the new selection is not today.
        refreshIfDateChanged();
    }

    /**
     * Jumps without animation to the page from the last synchronised selection, undoing any
     * swiping before an offset is applied.
     */
    public void restoreMonthPosition() {
        binding.mcvCalendar.setCurrentItem(savedMonthItem, false);
    }

    public void restoreWeekPosition() {
        binding.activityCalendarForWeek.setCurrentItem(savedWeekItem, false);
    }

    public void updateBackToTodayTitle(boolean showBackToToday) {
        runOnUiThread(() -> applyBackToTodayTitle(showBackToToday));
    }

    /**
     * Works like selectDate but also updates the display fields and calls loadAroundDate; callers
     * pass todayMonth - 1.
     */
    public void selectToday(int year, int month, int day) {
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        date.setTime(c.getTimeInMillis());

        setSelectedDate(date);
        updateDisplayDate(year, month, day);
        selectedIndex = findTodayIndex();
        try {
            presenter.loadAroundDate(date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setMonthPageIndex(int monthPageIndex) {
        this.monthPageIndex = monthPageIndex;
    }

    public void updateHeaderVisibility(boolean isShow) {
        runOnUiThread(() -> applyHeaderVisibility(isShow));
    }

    /**
     * true shows the month grid and false the week strip.
     */
    public void setCalendarMode(boolean isMonthToWeek) {
        runOnUiThread(() -> applyCalendarMode(isMonthToWeek));
    }

    /**
     * enter chooses how the results are merged: 0 replaces the list, a negative value prepends the
     * page and a positive value appends it. The anchor item is then the first item for 0 or
     * negative values and the last item for positive ones.
     */
    public void onCourseListLoaded(NewScheduleListEntity result, int enter, boolean restoreFlag) {
        if (result == null) {
            return;
        }

        hideNoNetworkView();

        hideLoadingDialog();

        showGuideIfNeeded();

        if (enter == 0) {
            courseList.clear();
        }

        if (result.getData() != null) {
            // Example: with 10 items and enter = -1, a 5-item page lands at positions 0 to 4 and
            // the old items shift to 5 to 14.
            courseList.addAll(enter < 0 ? 0 : courseList.size(), result.getData());
        }
        binding.activityCalendarForCourseList.onRefreshComplete();
        adapter.notifyDataSetChanged();
        // An empty list still calls scrollToDate, which then goes to position 0.
        if (courseList.size() == 0) {
            scrollToDate(selectedDate);
        } else {
            NewScheduleListEntity.DataEntity entity = enter <= 0 ?
                    courseList.get(0) :
                    courseList.get(courseList.size() - 1);
            String type = entity.getType();
            // Types other than lesson and mock leave strDate empty; for a non-zero enter, parsing
            // it throws, which the catch below handles, so navigation is skipped.
            String strDate = "";
            if ("lesson".equals(type)) {
                strDate = entity.getAttendClassDate();
            } else if ("mock".equals(type)) {
                strDate = entity.getMockCalendarDate();
            }
            if (strDate != null) {
                try {
                    String[] split;
                    // A fresh load anchors on selectedDate; a paging load anchors on the date of
                    // the new edge item.
                    if (enter == 0) {
                        scrollToDate(selectedDate);
                        split = dateFormat.format(selectedDate).split("-");
                    } else {
                        scrollToDate(dateFormat.parse(strDate));
                        split = strDate.split("-");
                    }

                    // 判断是否是第一次加载课程列表
                    if (firstLoad) {
                        // 第一次加载时，记录今天的日期
                        String[] todaySplit = dateFormat.format(selectedDate).split("-");
                        // Today is taken from the system clock; todaySplit is only checked for
                        // length. The first load therefore records today and does not navigate,
                        // while later loads navigate both calendars using the 1-based month from
                        // split.
                        if (todaySplit != null && todaySplit.length >= 3) {
                            Calendar calendar = Calendar.getInstance();
                            todayYear = calendar.get(Calendar.YEAR);
                            todayMonth = calendar.get(Calendar.MONTH) + 1; // Calendar.MONTH 从0开始，需要加1
                            todayDay = calendar.get(Calendar.DAY_OF_MONTH);
                            firstLoad = false;
                        }
                    } else if (split != null && split.length >= 3) {
                        navigateToDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]),
                                Integer.parseInt(split[2]), restoreFlag);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The toast appears when the page has no data list, or when both the page and the merged
        // list are empty.
        if (result.getData() == null || (result.getData().size() == 0 && courseList.size() == 0)) {
            ToastHelper.showToast(this, "近期没有课程了");
        }
    }

    /**
     * A null exception only stops the loader and resets the pull-to-refresh view; a non-null one
     * also shows a toast and the offline view.
     */
    public void onLoadFailed(Exception textHttpResponse) {
        hideLoadingDialog();

        // 处理下拉刷新失败的情况，需要调用onRefreshComplete()来重置下拉刷新视图的状态
        binding.activityCalendarForCourseList.onRefreshComplete();
        if (textHttpResponse == null) {
            return;
        }
        ToastHelper.showToast(this, "网络断开连接");
        showNetworkError();
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    int getSelectedIndex() {
        return selectedIndex;
    }

    List<ScheduleForYearEntity> getClassDateList() {
        return classDateList;
    }

    int getWeekPageIndex() {
        return weekPageIndex;
    }

    public void showNoDataView(boolean isShow){
        runOnUiThread(() -> applyNoDataVisibility(isShow));
    }

    SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    int getMonthPageIndex() {
        return monthPageIndex;
    }

    public void hideNoNetworkView() {
        binding.activityCoursePackagelistRlNodata.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Logs with the user or visitor id, then finishes directly instead of calling the base
        // implementation.
        UserActionLogger.logActionInternal(NewScheduleActivity.this, "sc_back", "schedulepage", AccountUtils.getUserIdOrVisitId(NewScheduleActivity.this));
        finish();
    }


    /**
     * Single handler for every view bound in bindClickListeners, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_calendar_for_month_left_onclick) {
            // The arrows page the month grid by one in either direction, using the pager's default
            // scroll.
            binding.mcvCalendar.setCurrentItem(binding.mcvCalendar.getCurrentItem() - 1);

        } else if (id == R.id.activity_calendar_for_month_right_onclick) {
            binding.mcvCalendar.setCurrentItem(binding.mcvCalendar.getCurrentItem() + 1);

        } else if (id == R.id.activity_week_click_to_month_layout) {
            UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_yuelibotton", "schedulepage", AccountUtils.getUserId(NewScheduleActivity.this));
            // 使用 monthViewShown 变量控制视图切换
            monthViewShown = !monthViewShown;
            setCalendarMode(monthViewShown);
            updateHeaderVisibility(!monthViewShown);

        } else if (id == R.id.headerRightText_schedule) {
            UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_myclass", "schedulepage", AccountUtils.getUserId(NewScheduleActivity.this));
            AppRouter.openCourseSchedule();//打开我的课程

        } else if (id == R.id.actionbarTitle_schedule) {
            // The title acts only while it reads back-to-today. It returns to week mode, reloads
            // around today, moves both pagers back, and makes the list ignore its next scroll.
            if (showingBackToToday) {
                UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_title", "schedulepage", AccountUtils.getUserId(NewScheduleActivity.this));
                updateBackToTodayTitle(false);
                setCalendarMode(false);
                selectToday(todayYear, todayMonth - 1, todayDay);

                restoreTodayPosition();
                skipNextScroll = false;
            }

        } else if (id == R.id.activity_calendar_for_month_to_today) {
            UserActionLogger.logActionWithCode(NewScheduleActivity.this, "sc_backtoday", "schedulepage", AccountUtils.getUserId(NewScheduleActivity.this));
            updateHeaderVisibility(true);
            updateBackToTodayTitle(false);
            setCalendarMode(false);
            // Without a year schedule, the pagers are only moved to today's pages; otherwise today
            // is also reselected and the list reloaded.
            if (yearScheduleList == null || yearScheduleList.size() == 0) {
                setCalendarMode(false);
                binding.activityCalendarForWeek.setCurrentItem(todayWeekItem, false);
                binding.mcvCalendar.setCurrentItem(todayMonthItem, false);
            } else {
                selectToday(todayYear, todayMonth - 1, todayDay);
                restoreTodayPosition();
            }

        } else if (id == R.id.actionbarButtonBack_schedule) {
            finish();

        } else if (id == R.id.activity_calendar_for_month_layout) {
            setCalendarMode(false);
            updateHeaderVisibility(true);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Content is set from the binding before super.onCreate. The init calls below must run in
        // this order: calendar state, presenter and list, listeners, click bindings, then the
        // first load.
        binding = ActivityNewScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        initCalendarState();
        initCourseList();
        initCalendarListeners();
        bindClickListeners();
        initToday();
        // Reapplies course date marks on every layout pass of either calendar, so pages laid out
        // later also get them.
        binding.mcvCalendar.getViewTreeObserver().addOnGlobalLayoutListener(() -> refreshMonthClassDates());
        binding.activityCalendarForWeek.getViewTreeObserver().addOnGlobalLayoutListener(() -> refreshWeekClassDates());
    }

    @Override
    protected void onDestroy() {
        // Runs the shared input method leak workaround before the base teardown.
        InputMethodUtils.fixInputMethodLeak(this);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void initCalendarListeners() {
        // Creates dateFormat here as well; initToday creates it again later with the same pattern.
        // weekClickListener goes on the month pager and monthClickListener on the week pager, so
        // each listener drives the other pager.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // 两个日历视图的点击处理均使用 NewScheduleActivity 中自定义的逻辑处理
        binding.mcvCalendar.setOnCalendarClickListener(weekClickListener);
        binding.activityCalendarForWeek.setOnCalendarClickListener(monthClickListener);
    }
}
