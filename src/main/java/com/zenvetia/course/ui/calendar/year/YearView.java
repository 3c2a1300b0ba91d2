/*
 * Class dates are copied once, in the constructor, into a set of date strings that onDraw looks up
 * day by day. The constructor calls reset, so the year and week start come from setYearParams only
 * when it is called after construction. onDraw splits the view into a three by four grid of months
 * and each month into seven-column day cells, laid out from the week start. A tap goes through the
 * GestureDetector, which turns its position into a column and row and so into a zero-based month
 * for the listener.
 */
package com.zenvetia.course.ui.calendar.year;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zenvetia.core.greendao.dao.ClassDateEntity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The twelve months of one year, three to a row, each a small grid of its days with a dot under
 * the days that have a class ("yyyy-MM-dd" dates). The params give the year ("current") and the
 * first day of the week ("week_start", a Calendar day); a tap on a month hands it to the listener
 * (month zero-based).
 */
public class YearView extends View {

    public interface OnMonthClickListener {
        void onMonthClick(YearView v, YearAdapter.SelectedMonth month);
    }

    private static final int COLUMNS = 3;
    private static final int ROWS = 4;

    /**
     * Duplicate dates collapse to one entry; each is matched against the day's formatted
     * "yyyy-MM-dd" string in onDraw.
     */
    private final Set<String> classDays = new HashSet<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private OnMonthClickListener listener;
    private int year;
    private int weekStart = Calendar.SUNDAY;

    public YearView(Context context, TypedArray typedArray, List<ClassDateEntity> classDates) {
        super(context);
        // A null list gives no dots, and entities with a null date are skipped.
        if (classDates != null) {
            for (ClassDateEntity entity : classDates) {
                if (entity.getDate() != null) {
                    classDays.add(entity.getDate());
                }
            }
        }
        reset();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event lets the detector follow the gesture through to
                // the tap up.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A zero width or height would divide by zero in the column and row maths below.
                if (listener == null || getWidth() == 0 || getHeight() == 0) {
                    return false;
                }
                // The cast binds to getX only, so the rest is integer maths: width 900, x 650
                // gives 650*3/900 = 2. The min keeps a tap on the far edge in column 2.
                int column = Math.min((int) e.getX() * COLUMNS / getWidth(), COLUMNS - 1);
                // Height 1200, y 700 gives 700*4/1200 = 2, so with column 2 the month index is
                // 2*3+2 = 8, zero-based.
                int row = Math.min((int) e.getY() * ROWS / getHeight(), ROWS - 1);
                listener.onMonthClick(YearView.this, new YearAdapter.SelectedMonth(year, row * COLUMNS + column, e));
                return true;
            }
        });
    }

    /** Back to this year, weeks from Sunday. */
    public void reset() {
        year = Calendar.getInstance().get(Calendar.YEAR);
        weekStart = Calendar.SUNDAY;
    }

    public void setYearParams(HashMap<String, Integer> params) {
        if (params.containsKey("current")) {
            // A key missing from the map leaves the current value.
            year = params.get("current");
        }
        if (params.containsKey("week_start")) {
            weekStart = params.get("week_start");
        }
    }

    public void setOnMonthClickListener(OnMonthClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each month gets a third of the width and a quarter of the height. A cell is the smaller
        // of a seventh of the width and an eighth of the height, one row for the month number and
        // up to seven below it. For example, 1080 by 1600 gives 360 by 400 and cells of min(51.4,
        // 50) = 50.
        float monthWidth = getWidth() / (float) COLUMNS;
        float monthHeight = getHeight() / (float) ROWS;
        float cell = Math.min(monthWidth / 7, monthHeight / 8);
        paint.setTextSize(cell * 0.6f);
        Calendar calendar = Calendar.getInstance();
        for (int month = 0; month < 12; month++) {
            float left = (month % COLUMNS) * monthWidth;
            float top = (month / COLUMNS) * monthHeight;
            paint.setColor(Color.parseColor("#CE0000"));
            canvas.drawText(String.valueOf(month + 1), left + cell / 4, top + cell, paint);
            // clear drops the time and earlier fields, so the calendar holds only the first day of
            // this month.
            calendar.clear();
            calendar.set(year, month, 1);
            // The +7 keeps it non-negative: a Wednesday first (4) with Sunday start (1) gives 3
            // blank cells, and with Monday start (2) gives 2.
            int offset = (calendar.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int day = 1; day <= days; day++) {
                // index%7 is the column and index/7 the week row; day baselines start two cells
                // below the month's top.
                int index = offset + day - 1;
                float x = left + (index % 7) * cell;
                float y = top + cell * (2 + index / 7);
                paint.setColor(Color.parseColor("#323232"));
                canvas.drawText(String.valueOf(day), x + cell / 8, y, paint);
                // Calendar months are zero-based, so month+1 matches the stored month; Locale.US
                // keeps ASCII digits.
                if (classDays.contains(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))) {
                    paint.setColor(Color.parseColor("#F47676"));
                    canvas.drawCircle(x + cell / 2, y + cell / 4, cell / 10, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onDown returns true, so the detector takes every touch it sees, and super only runs when
        // it returns false.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
