/*
 * Supplies week pages to a ViewPager from a fixed number of pages. The middle page shows the week
 * that contains today. Each page is a WeekView that is built only when first needed and then kept
 * in a sparse cache keyed by page position. instantiateItem builds the requested page and the two
 * before it, then attaches the cached one. destroyItem only detaches a page, so every page built
 * so far stays in the cache and is reused. Each page's dates are a whole number of weeks away from
 * a week start computed once in the constructor.
 */
package com.zenvetia.course.ui.calendar.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zenvetia.course.CourseAttrs;

import org.joda.time.DateTime;

public class WeekAdapter extends PagerAdapter {
    private SparseArray<WeekView> viewCache;
    private DateTime weekStart;
    private final TypedArray attributes;
    private Context context;
    private WeekCalendarView calendarView;
    /**
     * The default here is overwritten in the constructor by the week_count attribute, which falls
     * back to the same 220.
     */
    private int weekCount = 220;

    public WeekAdapter(Context context, final TypedArray attributes, WeekCalendarView calendarView) {
        this.context = context;
        this.attributes = attributes;
        this.calendarView = calendarView;
        viewCache = new SparseArray<>();

        // weekStart must be set before any page is built, because createWeekView offsets from it.
        initWeekStart();

        weekCount = attributes.getInteger(CourseAttrs.WeekCalendarView_week_count, 220);
    }

    private void initWeekStart() {
        DateTime now = new DateTime();
        weekStart = now;
        // Joda numbers Monday 1 through Sunday 7. The unary minus applies before %, so Wednesday
        // gives -3 and goes back to Sunday, while Sunday gives -7 % 7 = 0 and stays. The time of
        // day of now is kept.
        weekStart = now.plusDays(-now.getDayOfWeek() % 7);
    }

    /** The week built for the page, or null if it is not built yet. */
    public WeekView getWeekView(int position) {
        return viewCache.get(position);
    }

    public SparseArray<WeekView> getViewCache() {
        return viewCache;
    }

    @Override
    public int getCount() {
        return weekCount;
    }

    public int getWeekCount() {
        return weekCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page views themselves serve as the pager's key objects.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Make sure the views around the requested position exist
        for (int offset = 0; offset < 3; offset++) {
            // Offsets 0 to 2 give position-2, position-1 and position. Indexes outside 0..count-1
            // are skipped, so for position 1 only pages 0 and 1 are considered.
            final int index = position - 2 + offset;
            if (index >= 0 && index < this.getCount()) {
                WeekView view = viewCache.get(index);

                if (view == null) {
                    createWeekView(index);
                }
            }
        }

        WeekView view = viewCache.get(position);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The view stays in viewCache, so instantiating this position again reattaches the same
        // WeekView.
        container.removeView((View) object);
    }

    public WeekView createWeekView(int position) {
        if (context == null) {
            return null;
        }

        // The middle page gets weekStart. With 220 pages, page 110 is the current week, page 0 is
        // 110 weeks earlier and page 219 is 109 weeks later.
        final WeekView view = new WeekView(context, attributes, weekStart.plusWeeks(position - (this.weekCount / 2)), calendarView);

        view.setId(position);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The calendar view receives day taps for every page.
        view.setOnWeekClickListener(calendarView);
        view.invalidate();
        viewCache.put(position, view);

        return view;
    }
    
}
