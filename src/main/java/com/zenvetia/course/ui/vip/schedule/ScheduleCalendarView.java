/*
 * Month calendar for the class schedule: a ViewPager of 13 month pages centered on the current
 * month. Each page is a Sunday-first grid of day cells that marks today, the selected day,
 * weekends and days in the class date set. The hosting Context must implement CalendarListener.
 * Tapping a class day selects it and reports its yyyy-MM-dd string; tapping any other day selects
 * it and reports a cleared selection. Every selection or class-set change rebuilds all pages, and
 * rendering a selected class day reports it again.
 */
package com.zenvetia.course.ui.vip.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 课表日历控件
 */
public class ScheduleCalendarView extends LinearLayout {

    /**
     * monthFormat builds page titles and the same-month check; dateFormat builds the yyyy-MM-dd
     * keys used for class lookups, day comparison and listener callbacks.
     */
    public static final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private Context context;
    private CalendarListener listener;

    /**
     * Used by initDates and instantiateItem to work out page months. MonthView2 declares its own
     * calendar, which its code and the day adapter use instead.
     */
    private Calendar calendar = Calendar.getInstance();
    private Date anchorDate; // 当前日期

    /**
     * Days that have classes, as yyyy-MM-dd strings matched against dateFormat output.
     */
    private Set<String> classDates = new HashSet<>();

    /**
     * 选中的日期
     */
    private Date selectedDate;

    public ScheduleCalendarView(Context context) {
        this(context, null);
    }

    /**
     * Throws a RuntimeException unless the constructor's Context implements CalendarListener. It
     * then sets the dates, inflates the pager layout and attaches the adapter, in that order,
     * because the adapter's pages read the anchorDate that initDates sets.
     */
    private void initialize(AttributeSet attributeSet, int style) {
        // 缺少Listener
        if (!(getContext() instanceof CalendarListener)) {
            throw new RuntimeException(getContext().toString() + " must implement CalendarListener");
        }

        listener = (CalendarListener) getContext();

        initDates();
        inflateViewPager();
        bindPagerAdapter();
    }

    private void initDates() {
        // This runs from the constructor, where both fields are still null, so the anchor and the
        // selection both start as the current time.
        if (anchorDate == null) {
            anchorDate = new Date();
        }

        if (selectedDate == null) {
            selectedDate = anchorDate;
        }

        calendar.setTime(anchorDate);
    }

    private void inflateViewPager() {
        View view = LinearLayout.inflate(getContext(), LayoutIds.layout_schedule_calendar, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewPager = (ViewPager) view.findViewById(CourseViewIds.calendarViewPager);
    }

    private void bindPagerAdapter() {
        pagerAdapter = new CalendarPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Page 6 of 13 is the anchor month, so pages 0 to 12 span six months before it through six
        // months after it.
        viewPager.setCurrentItem(6);
    }

    /**
     * 设置有课的日期
     */
    public void setClassDateSet(Set<String> classDateSet) {
        // Replaces the class days rather than merging them, then rebuilds every page so indicators
        // and click handling follow the new set. Strings must use the yyyy-MM-dd form to match.
        classDates.clear();
        classDates.addAll(classDateSet);
        pagerAdapter.notifyDataSetChanged();
    }

    public ScheduleCalendarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ScheduleCalendarView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        this.context = context;
        initialize(attributeSet, style);
    }

    /**
     * One month page: builds the day cell list for its month and shows it through MonthAdapter,
     * under a title from monthFormat.
     */
    class MonthView2 extends LinearLayout {

        private final String tag = MonthView2.class.getSimpleName();

        private Calendar calendar = Calendar.getInstance();

        private TextView monthTitle;
        private GridView gridView;
        private int monthStartIndex = -1;
        private int todayIndex = -1;

        private MonthAdapter adapter;
        /**
         * Grid content: -1 for each blank before the 1st, then the day numbers from 1 to the
         * month's length. The adapter shares this list by reference.
         */
        private ArrayList<Integer> dayCells = new ArrayList<>();

        /**
         * Any moment inside the page's month; only its year and month matter, because fillDays
         * resets the day to 1.
         */
        private Date month;

        public MonthView2(Context context, Date month) {
            super(context);
            this.month = month;
            initViews();
            setupGrid();
        }

        private void fillDays() {
            dayCells.clear();

            calendar.setTime(month);
            calendar.set(Calendar.DAY_OF_MONTH, 1);

            // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so this is the Sunday-first column of
            // the 1st. For example, a month starting on a Thursday gets index 4 and four blank
            // cells.
            monthStartIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;

            monthStartIndex = (monthStartIndex < 0) ? monthStartIndex + 7 : monthStartIndex;

            for (int i = 0; i < monthStartIndex; i++) {
                dayCells.add(-1);
            }

            // 跳到下月第0天即本月最后一天
            calendar.add(Calendar.MONTH, 1);
            calendar.set(Calendar.DAY_OF_MONTH, 0);
            // A 30-day month reads 30 here, so with index 4 the list ends with 34 cells.
            int daysOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

            for (int i = 1; i <= daysOfMonth; i++) {
                dayCells.add(i);
            }

            // Only the anchor month's page gets a today position; other pages keep -1, which no
            // position matches. For example, index 4 and an anchor on the 10th give 4 + 10 - 1 =
            // 13.
            if (isCurrentMonth()) {
                calendar.setTime(anchorDate);
                todayIndex = monthStartIndex + calendar.get(Calendar.DAY_OF_MONTH) - 1;
            }

            String dateLog = "monthStartIndex: " + monthStartIndex + " todayIndex: " + todayIndex;
        }

        /**
         * 是否为当前月份
         */
        private boolean isCurrentMonth() {
            // Compares the year and month text, so the same month number in another year does not
            // count.
            return monthFormat.format(anchorDate).equals(monthFormat.format(month));
        }

        private void initViews() {
            View view = LinearLayout.inflate(getContext(), LayoutIds.layout_schedule_month, null);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            monthTitle = (TextView) view.findViewById(CourseViewIds.calendarMonthText);
            gridView = (GridView) view.findViewById(CourseViewIds.monthGridView);

            monthTitle.setText(monthFormat.format(month));
        }

        private void setupGrid() {
            fillDays();
            gridView.setAdapter(adapter = new MonthAdapter(dayCells));
        }

        class MonthAdapter extends BaseAdapter {

            private ArrayList<Integer> days;

            public MonthAdapter(ArrayList<Integer> days) {
                this.days = days;
            }

            @Override
            public int getCount() {
                return days.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            private boolean hasClass(Date date) {
                return classDates.contains(dateFormat.format(date));
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                String positionLog = "position: " + position;

                // Cells below 1 are the leading blanks from fillDays and get an empty placeholder.
                // convertView is not reused, so each call inflates a new view.
                int i = days.get(position);
                if (i <= 0) {
                    return createEmptyView();
                } else {
                    return getDayView(position, i);
                }
            }

            private View getDayView(int position, int day) {
                // Uses MonthView2's own calendar. The time of day carries over from the page
                // month, and isSameDay ignores it by comparing yyyy-MM-dd strings.
                calendar.setTime(month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                Date date = calendar.getTime();

                String dateString = String.valueOf(day);
                boolean selected = isSameDay(date, selectedDate);
                boolean isToday = isTodayIndex(position);
                boolean weekend = isWeekend(position);
                boolean hasClass = hasClass(date);

                View convertView = createDayItem(dateString, selected, isToday, weekend, hasClass);

                // Rendering itself reports a selected class day, so the listener hears the
                // selection again whenever the page is rebuilt, including the first render of
                // today when today has classes.
                if (selected && hasClass) {
                    listener.onDateSelected(dateFormat.format(date));
                }

                // Both branches tag the cell with its Date for the click handler. Class days
                // select and report the date; other days select and report a cleared selection.
                if (hasClass) {
                    convertView.setTag(date);
                    bindSelectClick(convertView);
                } else {
                    convertView.setTag(date);
                    bindEmptyClick(convertView);
                    String dateLog = " date  : " + day;
                }

                return convertView;
            }

            private View createDayItem(String date, boolean selected, boolean isToday, boolean weekend, boolean hasClass) {
                View convertView = View.inflate(getContext(), LayoutIds.layout_schedule_date, null);

                ImageView backgroundImage = (ImageView) convertView.findViewById(CourseViewIds.backgroundImage);
                View courseIndicator = convertView.findViewById(CourseViewIds.courseIndicator);

                TextView dateTextView = (TextView) convertView.findViewById(CourseViewIds.calendarDateTextView);

                // Style priority is selected, then today, then weekend, then a plain day; only the
                // first two keep the background image.
                if (selected) {
                    backgroundImage.setImageResource(DrawableRes.schedule_bg_selected);
                    dateTextView.setTextColor(ContextCompat.getColor(getContext(), ColorRes.color_value_t0_ffffff));
                } else if (isToday) {
                    backgroundImage.setImageResource(DrawableRes.schedule_bg_today);
                    dateTextView.setTextColor(ContextCompat.getColor(getContext(), ColorRes.color_value_t0_ffffff));
                } else if (weekend) {
                    backgroundImage.setVisibility(GONE);
                    dateTextView.setTextColor(ContextCompat.getColor(getContext(), ColorRes.color_value_t50_ce0000));
                } else {
                    backgroundImage.setVisibility(GONE);
                    dateTextView.setTextColor(ContextCompat.getColor(getContext(), ColorRes.color_value_323232));
                }

                if (!hasClass) {
                    courseIndicator.setVisibility(GONE);
                }

                dateTextView.setText(date);
                return convertView;
            }

            private View createEmptyView() {
                return View.inflate(getContext(), LayoutIds.layout_schedule_empty, null);
            }

            private boolean isSameDay(Date date, Date otherDate) {
                // A null date on either side counts as a different day.
                if (date == null || otherDate == null) {
                    return false;
                }

                return dateFormat.format(date).equals(dateFormat.format(otherDate));
            }


            private boolean isTodayIndex(int position) {
                return position == todayIndex;
            }

            private boolean isWeekend(int position) {
                // With the Sunday-first rows from fillDays, column 0 is Sunday and column 6 is
                // Saturday; for example, position 13 is in column 6.
                int i = position % 7;
                return i == 0 || 6 == i;
            }

            private void bindSelectClick(View convertView) {
                convertView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Date date = (Date) view.getTag();
                        UserActionLogger.logActionWithCode(context,"click_date","schedulepage",-1);
                        // Setting the outer selectedDate and rebuilding all pages moves the
                        // highlight across months, not only on this page.
                        selectedDate = date;
                        listener.onDateSelected(dateFormat.format(selectedDate));
                        pagerAdapter.notifyDataSetChanged();
                    }
                });
            }

            private void bindEmptyClick(View convertView) {
                convertView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Date date = (Date) view.getTag();
                        UserActionLogger.logActionWithCode(context,"click_date","schedulepage",-1);
                        // A non-class day still becomes the selected, highlighted day, even though
                        // the listener is told the selection is cleared.
                        selectedDate = date;
                        listener.onDateCleared();
                        pagerAdapter.notifyDataSetChanged();
                    }
                });
            }

        }
    }

    class CalendarPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 13;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, which is
            // how selection and class-set changes reach the grids.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page month is the anchor plus position - 6 months, so position 0 is six months
            // back and position 12 is six months ahead. Calendar.add clamps the day, so an anchor
            // on the 31st still lands in a shorter target month.
            calendar.setTime(anchorDate);
            calendar.add(Calendar.MONTH, position - 6);

            MonthView2 monthView = new MonthView2(getContext(), calendar.getTime());
            container.addView(monthView);
            return monthView;
        }
    }

    /**
     * Callbacks the hosting Context must implement: a class day chosen, passed as a yyyy-MM-dd
     * string, or a non-class day chosen.
     */
    public interface CalendarListener {

        /**
         * 选中的某一天
         */
        public void onDateSelected(String dateString);

        /**
         * 未选中
         */
        public void onDateCleared();

    }

}
