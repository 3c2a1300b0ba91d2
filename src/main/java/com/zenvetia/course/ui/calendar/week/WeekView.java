/*
 * Draws one week as seven equal cells that hold day-of-month numbers, starting from a given date.
 * A selection background is drawn under the selected day, and a lesson, test or combined marker
 * for each schedule entry on a day. Entries come from a list set by the owner. While drawing, each
 * matched entry is stored in a cache keyed by day. A tap finds the cell under the touch and uses
 * that cache to choose between the two listener callbacks, then records the selection and redraws.
 * A day shows as selected only when this view's selected day and the owning calendar view's
 * selected date agree.
 */
package com.zenvetia.course.ui.calendar.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zenvetia.course.CourseAttrs;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.entity.ScheduleForYearEntity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

 public class WeekView extends View {

    private Paint paint;
    private DisplayMetrics displayMetrics;
    private Bitmap lessonBitmap;
    private Bitmap selectBitmap;
    private Bitmap testLessonBitmap;
    private Bitmap testBitmap;
    /**
     * The month is stored zero-based by handleTapAt and initSelectDate.
     */
    private int selectYear;
    private int selectMonth;
    private int selectDay;
    private int todayDay;

    private int normalTextColor;
    private int selectedTextColor;

    private int textSize;

    private GestureDetector gestureDetector;
    private WeekClickListener listener;
    /**
     * When true, the next onDraw reports the selected day and its cached entry to the listener,
     * then clears the flag, so the report fires once.
     */
    private boolean pendingCallback = false;
    /**
     * Filled only during drawing, so it is empty until the first draw after the entities change. A
     * key of day-of-month alone works because seven consecutive dates never share one. A later
     * entry for the same date replaces an earlier one.
     */
    private Map<Integer, ScheduleForYearEntity> entityCache = new HashMap<>();

    private List<ScheduleForYearEntity> entities;
    private WeekCalendarView calendarView;
    private DateTime startDate;
    /**
     * Recomputed at the start of each draw and 0 before the first draw, which handleTapAt allows
     * for.
     */
    private int cellHeight;
    private int cellWidth;
    private int circleSize;


    public WeekView(Context context, final TypedArray typedArray, DateTime startDate, WeekCalendarView weekCalendarView){
        this(context, typedArray, (AttributeSet)null, startDate, weekCalendarView);
    }

    public WeekView(Context context, final TypedArray typedArray, AttributeSet attr, DateTime startDate, WeekCalendarView weekCalendarView){
        this(context, typedArray, attr, 0, startDate, weekCalendarView);
    }

     public WeekView(
             Context context,
             final TypedArray array,
             AttributeSet attrs,
             int defStyleAttr,
             DateTime startDate,
             WeekCalendarView weekCalendarView) {

         super(context, attrs, defStyleAttr);

         this.calendarView = weekCalendarView;
         // initAttributes must come first: initPaint reads textSize, and initSelectDate reads
         // startDate.
         initAttributes(array, startDate);
         initPaint();
         initSelectDate();
         initGestureDetector();
    }

    private void initAttributes(final TypedArray array, DateTime start) {
        if (array != null) {
            selectedTextColor = array.getColor(CourseAttrs.WeekCalendarView_week_selected_text_color, Color.parseColor("#CE0000"));
            array.getColor(CourseAttrs.WeekCalendarView_week_selected_circle_color, Color.parseColor("#84bf07"));
            array.getColor(CourseAttrs.WeekCalendarView_week_selected_circle_today_color, Color.parseColor("#CE0000"));
            normalTextColor = array.getColor(CourseAttrs.WeekCalendarView_week_normal_text_color, Color.parseColor("#FFFFFF"));
            array.getColor(CourseAttrs.WeekCalendarView_week_mCurrent_today_color, Color.parseColor("#BFE26666"));
            array.getColor(CourseAttrs.MonthCalendarView_month_mClassDate_circle_color, Color.parseColor("#3FF47676"));
            // The size is in scaled pixels. initPaint multiplies it by scaledDensity.
            textSize = array.getInteger(CourseAttrs.WeekCalendarView_week_day_text_size, 13);
            array.getInteger(CourseAttrs.WeekCalendarView_week_day_lunar_text_size, 8);
        } else {
            selectedTextColor = Color.parseColor("#FFFFFF");
            Color.parseColor("#84bf07");
            Color.parseColor("#CE0000");
            normalTextColor = Color.parseColor("#FFFFFF");
            Color.parseColor("#BFE26666");
            Color.parseColor("#3FF47676");
            // Without a TypedArray the text size is 28 rather than the attribute default of 13.
            textSize = 28;
        }

        // The four marker and selection bitmaps are decoded for each WeekView in either branch
        // above.
        lessonBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes.activity_week_calendar_lesson_alone);
        testBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes.activity_week_calendar_test_alone);
        testLessonBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes.activity_icon_calendar_test_andlesson);
        selectBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes.activity_week_calendar_select_bg);

        this.startDate = start;
    }

    private void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(final MotionEvent e) {
                // Returning true for the down event makes onTouchEvent claim the gesture, so the
                // rest of it arrives and single taps can be detected.
                return true;
            }

            @Override
            public boolean onSingleTapUp(final MotionEvent e) {
                int x = (int) e.getX();
                int y = (int) e.getY();

                handleTapAt(x, y);
                return true;
            }
        });
    }

    private void initPaint() {
        displayMetrics = getResources().getDisplayMetrics();

        paint = new Paint();
        paint.setAntiAlias(true);
        // For example, a size of 13 with a scaledDensity of 2 gives 26-pixel text.
        paint.setTextSize(displayMetrics.scaledDensity * textSize);
    }

    private void updateCellSize() {
        // Integer division leaves width % 7 pixels unused at the right. A width of 1080 gives
        // cells 154 wide with 2 pixels left over.
        cellWidth = getWidth() / 7;
        cellHeight = getHeight();
        circleSize = (int) (cellWidth / 3.2);

        // For example, 154 / 3.2 truncates to 48. With a height of 80 the limit is 40, and one
        // pass gives 48 / 1.3 = 36. A height of 0 or 1 shrinks the value to 0, which ends the
        // loop.
        while (circleSize > cellHeight / 2) {
            circleSize = (int) (circleSize / 1.3);
        }
    }

    private int drawWeekDays(Canvas canvas) {
        // Stays 0 when no cell is selected, so a 0 result cannot tell "first day" from "none".
        int selectedIndex = 0;

        for (int i = 0; i < 7; i++) {
            DateTime dateTime = startDate.plusDays(i);
            int day = dateTime.getDayOfMonth();
            int month = dateTime.getMonthOfYear();
            int year = dateTime.getYear();

            String text = String.valueOf(day);

            // Centres the text horizontally within cell i.
            int x = (int) (cellWidth * i + (cellWidth - paint.measureText(text)) / 2);
            // ascent is negative and descent positive, so half their sum is the offset from the
            // baseline to the text's middle. This centres the text vertically before the fixed
            // 20-pixel shift down.
            float baseLine = cellHeight / 2 - (paint.ascent() + paint.descent()) / 2;
            baseLine += 20;
            int cellLeft = cellWidth * i;
            int bitmapLocateX = (cellWidth - selectBitmap.getWidth()) / 2 + cellLeft;
            // The selection bitmap is centred horizontally in the cell and sits on the bottom
            // edge.
            int bitmapLocateY = cellHeight - selectBitmap.getHeight();

            // Joda months are one-based and the calendar's are zero-based. A calendar selection of
            // March 5 stores month 2, and the cell for March 5 has month 3, which equals 2 + 1.
            if (day == selectDay && selectDay == calendarView.selectDay && month == calendarView.selectMonth + 1 && year == calendarView.selectYear) {
                Rect rect = new Rect();
                rect.set(bitmapLocateX, bitmapLocateY, cellLeft + selectBitmap.getWidth(), bitmapLocateY + selectBitmap.getHeight());
                canvas.drawBitmap(selectBitmap, bitmapLocateX, bitmapLocateY, null);
            }

            // The same test picks the text colour. The text is drawn after the bitmap, so it
            // appears on top.
            if (day == selectDay && selectDay == calendarView.selectDay && month == calendarView.selectMonth + 1 && year == calendarView.selectYear) {
                paint.setColor(selectedTextColor);
                selectedIndex = i;
            } else {
                paint.setColor(normalTextColor);
            }

            canvas.drawText(text, x, (int) baseLine, paint);

            // Markers go a third of the selection bitmap's width right of the text's left edge, at
            // the top of the selection area.
            int lessonMarkPointX = x + selectBitmap.getWidth() / 3;
            drawClassMarks(canvas, year, month, day, lessonMarkPointX, bitmapLocateY);
        }

        return selectedIndex;
    }

    public void drawClassMarks(final Canvas canvas, int year, final int month, final int day, int rectLeft, int rectTop) {
        // With no entity list, no markers are drawn and the cache is left as it is.
        if (entities == null) {
            return;
        }

        // The whole list is scanned once for each of the seven cells.
        for (final ScheduleForYearEntity entity : entities) {
            if (entity.getDate() == null) {
                continue;
            }

            // Dates are read as year-month-day with a one-based month: "2024-03-05" gives 2024, 3
            // and 5. A date with a non-numeric field throws NumberFormatException, and one with
            // fewer than three fields throws ArrayIndexOutOfBoundsException.
            String[] split = entity.getDate().split("-");
            int entityYear = Integer.parseInt(split[0]);
            int entityMonth = Integer.parseInt(split[1]);
            int entityDay = Integer.parseInt(split[2]);
            if (
                    entityYear == year
                            && entityMonth == month
                            && entityDay == day) {
                drawEntityMarker(canvas, entity, rectLeft, rectTop);
                // The entry is cached even when its flag draws no marker.
                entityCache.put(day, entity);
            }
        }
    }

    private void drawEntityMarker(
            final Canvas canvas,
            final ScheduleForYearEntity entity,
            final int rectLeft,
            final int rectTop) {
        // Flag 0 is a lesson, 1 a test and 2 both. Any other flag draws nothing.
        switch (entity.getFlag()) {
            case 0:
                drawLessonMarker(canvas, rectLeft, rectTop);
                break;
            case 1:
                drawTestMarker(canvas, rectLeft, rectTop);
                break;
            case 2:
                drawTestLessonMarker(canvas, rectLeft, rectTop);
                break;
        }
    }

    public void drawLessonMarker(final Canvas canvas, int rectLeft, int rectTop) {
        Rect rect = new Rect();
        rect.set(rectLeft, rectTop, rectLeft + lessonBitmap.getWidth(), rectTop + lessonBitmap.getHeight());
        canvas.drawBitmap(lessonBitmap, rectLeft, rectTop, null);
    }

    public void drawTestLessonMarker(final Canvas canvas, int rectLeft, int rectTop) {
        Rect rect = new Rect();
        rect.set(rectLeft, rectTop, rectLeft + testLessonBitmap.getWidth(), rectTop + testLessonBitmap.getHeight());
        canvas.drawBitmap(testLessonBitmap, rectLeft, rectTop, null);
    }

    public void drawTestMarker(final Canvas canvas, int rectLeft, int rectTop){
        Rect rect = new Rect();
        rect.set(rectLeft, rectTop, rectLeft + testBitmap.getWidth(), rectTop + testBitmap.getHeight());
        canvas.drawBitmap(testBitmap, rectLeft, rectTop, null);
    }

    public DateTime getEndDate() {
        // The last day of the seven: a week starting on the 3rd ends on the 9th.
        return startDate.plusDays(6);
    }

    public int getSelectDay() {
        return selectDay;
    }

    public int getSelectMonth() {
        return selectMonth;
    }

    public int getSelectYear() {
        return selectYear;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setEntities(int year, int month, int day, List<ScheduleForYearEntity> entities) {
        this.entities = entities;
        // The cache is emptied, so the redraw below refills it from the new list. The selection
        // changes without any listener call.
        entityCache.clear();
        setSelectDate(year, month, day);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The size is recomputed on every draw so that layout changes are picked up before the
        // cells are laid out.
        updateCellSize();
        drawWeekDays(canvas);

        // The callback runs after drawing, so entityCache already reflects the current entities.
        if (pendingCallback) {
            pendingCallback = false;
            if (listener != null) {
                listener.onDayClick(selectYear, selectMonth, selectDay, entityCache.get(selectDay));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // Under AT_MOST the size is capped at the parent's limit. EXACTLY and UNSPECIFIED keep the
        // spec size.
        if(heightSpecMode == MeasureSpec.AT_MOST){
            // The cap is densityDpi times 200, for example 88000 pixels at 440 dpi, so any parent
            // limit below that is kept.
            heightSpecize = Math.min(displayMetrics.densityDpi*200, heightSpecize);
        }
        if(widthSpecMode == MeasureSpec.AT_MOST){
            widthSpecize = Math.min(300*displayMetrics.densityDpi, widthSpecize);
        }
        setMeasuredDimension(widthSpecize, heightSpecize);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // All touch handling goes through the gesture detector, which reports taps to handleTapAt.
        return gestureDetector.onTouchEvent(event);
    }

    public void selectDate(int year, int month, int day, List<ScheduleForYearEntity> entities) {
        // The lookup uses the cache from the last draw, which came from the previous entity list.
        // The listener is called before the selection is updated, so a listener that reads
        // getSelectDay still sees the old day. The empty-day callback always receives a null
        // entity.
        if (entityCache.get(day) != null) {
            if (listener != null) {
                listener.onDayClick(year, month, day, entityCache.get(day));
            }
            this.entities = entities;
            setSelectDate(year, month, day);
            setToday(year, month, day);
            invalidate();
        } else {
            if (listener != null) {
                listener.onEmptyDayClick(year, month, day, null);
            }
            this.entities = entities;
            setSelectDate(year, month, day);
            setToday(year, month, day);
            invalidate();
        }
    }

    /**
     * Only stores the values. Callers that need a repaint must invalidate.
     */
    public void setSelectDate(int year, int month, int day) {
        selectYear = year;
        selectMonth = month;
        selectDay = day;
    }

    /** Month is zero-based. Moves the selection without calling the listener. */
    public void updateSelection(int year, int month, int day) {
        setSelectDate(year, month, day);
    }

    /** Month is zero-based. Marks the day as a tap does, without calling the listener. */
    public void setClickedDate(int year, int month, int day) {
        setSelectDate(year, month, day);
        setToday(year, month, day);
    }

    public void setToday(int year, int month, int day) {
        // Only the day of month is kept.
        this.todayDay = day;
    }

    private void handleTapAt(int x, int y) {
        // Taps below the view are ignored.
        if (y > getHeight()) {
            return;
        }

        // Before the first draw cellWidth is 0, so the width is divided here to avoid dividing by
        // zero.
        int cellWidth = this.cellWidth != 0 ? this.cellWidth : getWidth() / 7;
        int index = x / cellWidth;
        // Taps in the leftover right-hand pixels map to the last day: with cells 154 wide, x =
        // 1079 gives 7, which becomes 6.
        index = Math.min(index, 6);

        final DateTime date = startDate.plusDays(index);
        // The month is converted to zero-based before it is stored.
        selectDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth(), entities);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void initSelectDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        // end is exclusive: the week covers startDate up to, but not including, seven days later.
        DateTime end = startDate.plusDays(7);
        if (startDate.getMillis() <= System.currentTimeMillis() && end.getMillis() > System.currentTimeMillis()) {
            // When the week crosses a month, a today's day smaller than the start's day belongs to
            // end's month. For a start of Jan 29 and today Feb 2, 2 < 29 selects February, and the
            // year comes from end so a December-to-January week also works.
            if (startDate.getMonthOfYear() != end.getMonthOfYear()) {
                if (todayDay < startDate.getDayOfMonth()) {
                    setSelectDate(end.getYear(), end.getMonthOfYear() - 1, todayDay);
                } else {
                    setSelectDate(startDate.getYear(), startDate.getMonthOfYear() - 1, todayDay);
                }
            } else {
                setSelectDate(startDate.getYear(), startDate.getMonthOfYear() - 1, todayDay);
            }
        } else {
            // When today is not in this week, the first day is selected.
            setSelectDate(startDate.getYear(), startDate.getMonthOfYear() - 1, startDate.getDayOfMonth());
        }
    }

    public void setInitClassDate(List<ScheduleForYearEntity> entities) {
        // Replaces the entities and empties the cache without touching the selection.
        this.entities = entities;
        entityCache.clear();
        invalidate();
    }

    public void setOnWeekClickListener(final WeekClickListener listener) {
        // Used for tap selections and for the pending callback in onDraw.
        this.listener = listener;
    }
}
