/*
 * Selection state lives in the three package-private fields, which this class never reads itself;
 * setSelectedDate writes them and redraws the cached weeks. The pager starts on the middle page of
 * WeekAdapter's week count, so it can page both ways from there. Each page selection pushes the
 * stored class dates to the week now shown and reports that week's selected date to the listener.
 * Taps arrive through onDayClick, which moves the selection first and then tells the listener.
 * setClassDateList marks the weeks already cached and keeps the list, so weeks paged to later get
 * it too.
 */
package com.zenvetia.course.ui.calendar.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zenvetia.course.R;
import com.zenvetia.course.entity.ScheduleForYearEntity;
import com.zenvetia.course.ui.calendar.CalendarPageListener;

import java.util.List;

/**
 * Pager of week rows (WeekAdapter pages, the middle one this week). It keeps the selected date
 * (month zero-based) that every WeekView compares with, and tells the listener of taps and of
 * paging.
 */
public class WeekCalendarView extends ViewPager implements WeekClickListener {

    /**
     * No getters; all three stay 0 until setSelectedDate runs.
     */
    int selectYear;
    int selectMonth;
    int selectDay;

    private final WeekAdapter weekAdapter;
    private CalendarPageListener listener;
    private List<ScheduleForYearEntity> classDates;

    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styled attributes go to WeekAdapter with this view as its third argument, the
        // WeekClickListener side of this class.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WeekCalendarView);
        weekAdapter = new WeekAdapter(context, array, this);
        setAdapter(weekAdapter);
        // The middle page, e.g. a week count of 100 opens page 50; false skips the scroll
        // animation.
        setCurrentItem(weekAdapter.getWeekCount() / 2, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With no week view for the position, the call ends and the listener hears
                // nothing.
                WeekView view = weekAdapter.getWeekView(position);
                if (view == null) {
                    return;
                }
                // A week built after setClassDateList first gets the marks when it is paged to.
                if (classDates != null) {
                    view.setInitClassDate(classDates);
                }
                if (listener != null) {
                    // The date sent is the one the shown week reports, not the fields of this
                    // class.
                    listener.onDateChanged(view.getSelectYear(), view.getSelectMonth(), view.getSelectDay());
                }
            }
        });
    }

    @Override
    public void onDayClick(int year, int month, int day, ScheduleForYearEntity entity) {
        // Selection and redraw come before the listener, so the selection is already moved when
        // the listener runs.
        setSelectedDate(year, month, day);
        if (listener != null) {
            listener.onItemClicked(year, month, day, entity);
        }
    }

    @Override
    public void onEmptyDayClick(int year, int month, int day, ScheduleForYearEntity entity) {
        // A tap on a day without classes is handled the same as any other day tap.
        onDayClick(year, month, day, entity);
    }

    public void setOnCalendarClickListener(CalendarPageListener listener) {
        this.listener = listener;
    }

    /** Month is zero-based. Redraws the weeks built so far; calls no listener. */
    public void setSelectedDate(int year, int month, int day) {
        selectYear = year;
        selectMonth = month;
        selectDay = day;
        // Only the week views in the adapter's cache are redrawn.
        for (int i = 0; i < weekAdapter.getViewCache().size(); i++) {
            weekAdapter.getViewCache().valueAt(i).invalidate();
        }
    }

    /** The marks of class days for every week built so far and each one paged to later. */
    public void setClassDateList(List<ScheduleForYearEntity> classDates) {
        this.classDates = classDates;
        for (int i = 0; i < weekAdapter.getViewCache().size(); i++) {
            weekAdapter.getViewCache().valueAt(i).setInitClassDate(classDates);
        }
    }

    /**
     * Null when the adapter has no cached view for the current page.
     */
    public WeekView getCurrentWeekView() {
        return weekAdapter.getWeekView(getCurrentItem());
    }

    public WeekView getItemView() {
        return getCurrentWeekView();
    }

    public WeekAdapter getWeekAdapter() {
        return weekAdapter;
    }
}
