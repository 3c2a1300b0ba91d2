/*
 * Feeds a RecyclerView a single page holding one YearView for the current calendar year. Each bind
 * resets the view and passes the current year and the locale's first day of the week in a
 * string-keyed map. A month tap travels from YearView through onMonthClick to selectMonth.
 * selectMonth tells the YearSelectionListener first, then stores the month and calls
 * notifyDataSetChanged, which rebinds the page. Class dates are handed to each YearView only when
 * it is created, so setClassDates by itself affects only views built afterwards.
 */
package com.zenvetia.course.ui.calendar.year;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.ClassDateEntity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class YearAdapter extends RecyclerView.Adapter<YearAdapter.ViewHolder> implements YearView.OnMonthClickListener {

    private final YearSelectionListener selectionListener;
    private SelectedMonth selectedMonth;
    private final int itemCount;
    private final Context context;
    private final TypedArray typedArray;
    private List<ClassDateEntity> classDates;
    private YearView currentView;

    public YearAdapter(Context context, YearSelectionListener selectionListener, TypedArray typedArray , List<ClassDateEntity> classDates) {
        // Fixed at one item, so the bound position is always 0 and getVisibleCount matches
        // getItemCount.
        this.itemCount = 1;
        this.typedArray = typedArray;
        this.context = context;
        this.classDates = classDates;
        this.selectedMonth = new SelectedMonth();
        this.selectionListener = selectionListener;
    }

    @Override
    public void onMonthClick(YearView v, SelectedMonth month) {
        // A null month from the view is ignored, leaving the stored selection and the listener
        // untouched.
        if (month != null) {
            selectMonth(month);
        }
    }

    public SelectedMonth getSelectedMonth() {
        return selectedMonth;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public int getVisibleCount() {
        return itemCount;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        YearView yearView = viewHolder.yearView;
        HashMap<String, Integer> drawingParams = new HashMap<>();

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        yearView.reset();

        drawingParams.put("current", year);
        // Locale-dependent Calendar constant, e.g. Calendar.SUNDAY (1) or Calendar.MONDAY (2).
        drawingParams.put("week_start", calendar.getFirstDayOfWeek());

        yearView.setYearParams(drawingParams);
        yearView.invalidate();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view receives the class-date list held right now; currentView keeps a reference to
        // the most recently created view.
        currentView = new YearView(context , typedArray , classDates);
        return new ViewHolder(currentView, this);
    }

    protected void selectMonth(SelectedMonth selectedMonth) {
        // The listener is called before the selection is stored, and it must be non-null because
        // it is dereferenced here.
        selectionListener.onMonthChanged(selectedMonth.year, selectedMonth.month);
        setSelectedMonth(selectedMonth);
        notifyDataSetChanged();
    }

    public void setClassDates(List<ClassDateEntity> classDates) {
        this.classDates = classDates;
    }

    public void setSelectedMonth(SelectedMonth selectedMonth) {
        this.selectedMonth = selectedMonth;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final YearView yearView;

        public ViewHolder(View itemView, YearView.OnMonthClickListener listener) {
            super(itemView);
            yearView = (YearView) itemView;
            // MATCH_PARENT in both directions makes the single year page fill the list.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
            yearView.setLayoutParams(params);
            yearView.setClickable(true);
            yearView.setOnMonthClickListener(listener);
        }
    }

    public static class SelectedMonth implements Serializable {

        private Calendar calendar;
        /**
         * Month as Calendar.MONTH reports it, 0 for January, when filled by updateFromMillis;
         * setYearMonth stores whatever value it is given.
         */
        int month;
        int year;

        public SelectedMonth(int year, int month, MotionEvent event) {
            // Only year and month are stored; the event argument is not kept.
            this.setYearMonth(year, month);
        }

        public SelectedMonth() {
            // Starts at the current month; e.g. any day in March yields month 2.
            updateFromMillis(System.currentTimeMillis());
        }

        private void updateFromMillis(long timeInMillis) {
            if (calendar == null) {
                calendar = Calendar.getInstance();
            }
            calendar.setTimeInMillis(timeInMillis);
            month = calendar.get(Calendar.MONTH);
            year = calendar.get(Calendar.YEAR);
        }

        public void setYearMonth(int year, int month) {
            this.year = year;
            this.month = month;
        }

        @Override
        public String toString() {
            return "{ allYear: " + year + ", month: " + month + " }";
        }
    }

}
