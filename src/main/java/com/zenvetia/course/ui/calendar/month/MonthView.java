package com.zenvetia.course.ui.calendar.month;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zenvetia.course.entity.ScheduleForYearEntity;

import java.util.Calendar;
import java.util.List;

/**
 * One month as a grid of seven columns, Sunday first, with as many week rows as the month spans
 * (4 to 6). Month is zero-based. The selected day gets a filled circle, a class day a small dot
 * under its number; a tap on a day hands it to the listener.
 */
public class MonthView extends View {

    public interface OnDayClickListener {
        void onDayClick(MonthView view, int year, int month, int day, ScheduleForYearEntity entity);
    }

    private final int year;
    private final int month;
    private final int firstDayOffset;
    private final int daysInMonth;
    private final int classDateColor;

    private int selectYear;
    private int selectMonth;
    private int selectDay;

    private List<ScheduleForYearEntity> classDates;
    private OnDayClickListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public MonthView(Context context, int year, int month, int classDateColor) {
        super(context);
        this.year = year;
        this.month = month;
        this.classDateColor = classDateColor;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        firstDayOffset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 14);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                handleTapAt((int) e.getX(), (int) e.getY());
                return true;
            }
        });
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /** Blank cells before the 1st: 0 for a month starting on Sunday, 6 for one on Saturday. */
    public int getFirstDayOffset() {
        return firstDayOffset;
    }

    public int getWeekRows() {
        return (firstDayOffset + daysInMonth + 6) / 7;
    }

    /** The day of month in the cell, or 0 for a blank cell before the 1st or after the last day. */
    public int getDayAt(int row, int column) {
        int day = row * 7 + column - firstDayOffset + 1;
        return day >= 1 && day <= daysInMonth ? day : 0;
    }

    /** Month is zero-based. Moves the selection without calling the listener. */
    public void updateSelection(int year, int month, int day) {
        selectYear = year;
        selectMonth = month;
        selectDay = day;
    }

    /** Month is zero-based. Marks the day as a tap does, without calling the listener. */
    public void setClickedDate(int year, int month, int day) {
        updateSelection(year, month, day);
        invalidate();
    }

    public void setClassDateList(List<ScheduleForYearEntity> classDates) {
        this.classDates = classDates;
        invalidate();
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.listener = listener;
    }

    /** The entry of a day of this month, from "yyyy-MM-dd" dates with 1-based months; or null. */
    public ScheduleForYearEntity getClassDate(int day) {
        if (classDates == null) {
            return null;
        }
        ScheduleForYearEntity found = null;
        for (ScheduleForYearEntity entity : classDates) {
            if (entity.getDate() == null) {
                continue;
            }
            String[] split = entity.getDate().split("-");
            if (split.length >= 3 && Integer.parseInt(split[0]) == year
                    && Integer.parseInt(split[1]) == month + 1 && Integer.parseInt(split[2]) == day) {
                found = entity;
            }
        }
        return found;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = getWeekRows();
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) rows;
        float radius = Math.min(cellWidth, cellHeight) / 2.5f;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 7; column++) {
                int day = getDayAt(row, column);
                if (day == 0) {
                    continue;
                }
                float centerX = cellWidth * column + cellWidth / 2;
                float centerY = cellHeight * row + cellHeight / 2;
                boolean selected = selectYear == year && selectMonth == month && selectDay == day;
                if (selected) {
                    paint.setColor(Color.parseColor("#CE0000"));
                    canvas.drawCircle(centerX, centerY, radius, paint);
                }
                if (getClassDate(day) != null) {
                    paint.setColor(classDateColor);
                    canvas.drawCircle(centerX, centerY + radius * 0.75f, radius / 5, paint);
                }
                String text = String.valueOf(day);
                paint.setColor(selected ? Color.WHITE : column == 0 || column == 6 ? Color.parseColor("#CE0000") : Color.parseColor("#323232"));
                canvas.drawText(text, centerX - paint.measureText(text) / 2, centerY - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private void handleTapAt(int x, int y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int column = Math.min(x * 7 / getWidth(), 6);
        int row = Math.min(y * getWeekRows() / getHeight(), getWeekRows() - 1);
        int day = getDayAt(row, column);
        if (day == 0) {
            return;
        }
        updateSelection(year, month, day);
        invalidate();
        if (listener != null) {
            listener.onDayClick(this, year, month, day, getClassDate(day));
        }
    }
}
