/*
 * Shows a full-year calendar in a vertical RecyclerView sized to the screen width and to the
 * screen height less the pixel value UiUtils.dip2px returns for 74. setController builds the
 * YearAdapter once and attaches it, and setClassDateEntityList hands new class dates to that same
 * adapter and reattaches it. Touch handling measures from the raw down position recorded in
 * dispatchTouchEvent. An upward drag of more than 150 pixels while the list is scrolled to its end
 * calls the listener's onReachBottom. The adapter keeps the listener that was set when it was
 * first built, so month picks reach the controller only if setController ran before the adapter
 * was created.
 */
package com.zenvetia.course.ui.calendar.year;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.ClassDateEntity;
import com.zenvetia.core.utils.UiUtils;
import com.zenvetia.course.R;

import java.util.List;

public class CalendarYearRecylerView extends RecyclerView {

    private TypedArray typedArray;
    private  List<ClassDateEntity> classDateEntities;
    private YearSelectionListener controller;
    private YearAdapter adapter;
    private Context context;

    //滑动监听的临时参数
    private float[] touchDownPosition = new float[2];

    public CalendarYearRecylerView(Context context) {
        this(context, null);
        this.context = context;
    }

    public CalendarYearRecylerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public CalendarYearRecylerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // In the layout editor the constructor stops here, so typedArray stays null and no size or
        // layout manager is applied.
        if (isInEditMode()) {
            return;
        }

        typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollerCalendar);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Screen height less the converted margin; e.g. a 1920-pixel display and a 222-pixel
        // margin give 1698.
        int height = (int) ((wm.getDefaultDisplay().getHeight() - UiUtils.dip2px(context, 74.0F)));
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, height);

        this.setLayoutParams(layoutParams);
        setupLayoutManager(context);
    }


    private void setupAdapter() {
        if (adapter == null) {
            adapter = new YearAdapter(context, controller , typedArray , classDateEntities);
        }
        // getVisibleCount is 1, so 1/2 is 0 and the list scrolls to its only item.
        scrollToPosition(adapter.getVisibleCount()/2);
        adapter.notifyDataSetChanged();
    }

    private void configureScrolling() {
        setVerticalScrollBarEnabled(false);
        setFadingEdgeLength(0);
    }

    private void handleBottomSwipe(MotionEvent event) {
        float currentY = event.getRawY();
        LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();

        // Positive when the finger has moved up from where it went down: down at 900 and now at
        // 700 gives dy 200, which passes the 150 threshold.
        float dy = touchDownPosition[1] - currentY;
        if (dy > 150.0F) {
            int itemCount = computeVerticalScrollRange();
            int currPos = computeVerticalScrollExtent();
            int curr=computeVerticalScrollOffset();

            // Extent plus offset reaching the range means nothing is left below; e.g. range 2000,
            // extent 1200 and offset 800 meet it. This check runs on every qualifying MOVE, so one
            // drag can report the bottom more than once, and controller must already be set.
            if (currPos+curr >=itemCount) {
                controller.onReachBottom();
            }
        }
    }

    public void setupLayoutManager(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(linearLayoutManager);
        configureScrolling();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();

        switch (action) {
            // Recording here rather than in onTouchEvent stores the start point even when a child
            // view consumes the down event.
            case MotionEvent.ACTION_DOWN:
                touchDownPosition[0] = event.getRawX();
                touchDownPosition[1] = event.getRawY();
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public YearSelectionListener getController() {
        return controller;
    }

    public YearAdapter.SelectedMonth getSelectedMonths() {
        // Needs an adapter, which exists only after setController or setClassDateEntityList has
        // run.
        return adapter.getSelectedMonth();
    }
    public TypedArray getTypedArray() {
        return typedArray;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();

        switch (action) {
            // MOVE and DOWN return true without reaching RecyclerView.onTouchEvent, so the list's
            // own handling of these two events is skipped; UP, CANCEL and other actions go to
            // super.
            case MotionEvent.ACTION_MOVE:
                handleBottomSwipe(event);
                // falls through: move and down are both consumed
            case MotionEvent.ACTION_DOWN:
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }


    public void setClassDateEntityList(List<ClassDateEntity> classDateEntities) {
        this.classDateEntities = classDateEntities;
        // Builds the adapter if setController has not yet done so, capturing whatever controller
        // is set at this moment.
        if(adapter == null && context != null)
            adapter = new YearAdapter(context, controller , typedArray , classDateEntities);
        // A YearView keeps the list it was constructed with, so the adapter is set again to
        // rebuild the attached views with the new list.
        adapter.setClassDates(classDateEntities);
        if (getAdapter() == adapter)
            setAdapter(adapter);
    }

    /**
     * The listener is stored before setupAdapter because a newly built adapter captures it at
     * construction.
     */
    public void setController(YearSelectionListener controller) {
        this.controller = controller;
        setupAdapter();
        setAdapter(adapter);
    }
}
