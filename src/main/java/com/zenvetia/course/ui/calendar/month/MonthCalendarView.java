/*
 * Pages through 48 months centred on the month the view was created in, building each MonthView
 * lazily and caching it by page position. The selected date and the class date list are held here.
 * They are pushed into every cached month when they change and into each new month as it is built,
 * so all pages agree. A page position maps to a month by offsetting from the base month. A page
 * change reports the first day of that month, and a day tap selects that day across all pages
 * before the listener is told.
 */
package com.zenvetia.course.ui.calendar.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.course.CourseAttrs;
import com.zenvetia.course.R;
import com.zenvetia.course.entity.ScheduleForYearEntity;
import com.zenvetia.course.ui.calendar.CalendarPageListener;

import java.util.Calendar;
import java.util.List;

/**
 * Pager of MonthView pages, the middle one this month. It keeps the selected date (month
 * zero-based), hands it and the class days to each month, and tells the listener of taps and of
 * paging.
 */
public class MonthCalendarView extends ViewPager implements MonthView.OnDayClickListener {

    /**
     * Half of this, 24, is the starting page, so the pager reaches 24 months back and 23 months
     * forward from the base month.
     */
    private static final int MONTH_COUNT = 48;

    /**
     * Entries are never removed, even when destroyItem detaches a page, so a revisited month
     * reuses its view.
     */
    private final SparseArray<MonthView> viewCache = new SparseArray<>();
    private final int classDateColor;
    private final int baseYear;
    private final int baseMonth;
    private int selectYear;
    private int selectMonth;
    private int selectDay;
    private List<ScheduleForYearEntity> classDates;
    private CalendarPageListener listener;

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MonthCalendarView);
        classDateColor = array.getColor(CourseAttrs.MonthCalendarView_month_mClassDate_circle_color, Color.parseColor("#3FF47676"));
        array.recycle();
        Calendar today = Calendar.getInstance();
        baseYear = today.get(Calendar.YEAR);
        // This is zero-based, as Calendar returns it, which matches the month numbering used
        // throughout.
        baseMonth = today.get(Calendar.MONTH);
        setAdapter(new MonthAdapter());
        // The pager starts on page 24, the base month itself, without animation.
        setCurrentItem(MONTH_COUNT / 2, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (listener != null) {
                    // Example: with base month 0 and page 21, months is -3, floorDiv gives
                    // baseYear - 1 and floorMod gives 9, so October of the previous year. Plain /
                    // and % would give year baseYear and month -3.
                    int months = baseMonth + position - MONTH_COUNT / 2;
                    // Day 1 of the new month is reported, not the selected day.
                    listener.onDateChanged(baseYear + Math.floorDiv(months, 12), Math.floorMod(months, 12), 1);
                }
            }
        });
    }

    @Override
    public void onDayClick(MonthView view, int year, int month, int day, ScheduleForYearEntity entity) {
        // The selection is updated first, so every cached month already shows the new day when the
        // listener runs.
        setSelectedDate(year, month, day);
        if (listener != null) {
            listener.onItemClicked(year, month, day, entity);
        }
    }

    public void setOnCalendarClickListener(CalendarPageListener listener) {
        this.listener = listener;
    }

    /** Month is zero-based. Redraws the months built so far; calls no listener. */
    public void setSelectedDate(int year, int month, int day) {
        selectYear = year;
        selectMonth = month;
        selectDay = day;
        for (int i = 0; i < viewCache.size(); i++) {
            viewCache.valueAt(i).updateSelection(year, month, day);
            viewCache.valueAt(i).invalidate();
        }
    }

    public void setClassDateList(List<ScheduleForYearEntity> classDates) {
        this.classDates = classDates;
        for (int i = 0; i < viewCache.size(); i++) {
            // Months built later pick up this list in instantiateItem.
            viewCache.valueAt(i).setClassDateList(classDates);
        }
    }

    public MonthView getCurrentMonthView() {
        // Returns null if the current page has not been instantiated yet.
        return viewCache.get(getCurrentItem());
    }

    public MonthView getItemView() {
        return getCurrentMonthView();
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return MONTH_COUNT;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A cached month is added back as it is, because the setters kept its selection and
            // class dates current while it was detached.
            MonthView view = viewCache.get(position);
            if (view == null) {
                int months = baseMonth + position - MONTH_COUNT / 2;
                view = new MonthView(getContext(), baseYear + Math.floorDiv(months, 12), Math.floorMod(months, 12), classDateColor);
                // New months start with the current selection. Before any date is set, all three
                // fields are 0, which matches no day that is drawn.
                view.updateSelection(selectYear, selectMonth, selectDay);
                view.setClassDateList(classDates);
                view.setOnDayClickListener(MonthCalendarView.this);
                viewCache.put(position, view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
