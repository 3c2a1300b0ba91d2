// Stand-in for WheelView (com.zyyoona7:wheelview, not on Maven Central): a vertical wheel that draws
// its items through a text formatter, scrolls by drag or fling and settles on the item in the
// middle, which is the selected one.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.Collections;
import java.util.List;

public class WheelView extends View {
    public interface TextFormatter {
        String formatText(Object item);
    }

    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private List<?> data = Collections.emptyList();
    private TextFormatter textFormatter;
    private Typeface typeface = Typeface.DEFAULT;
    private boolean boldSelectedItem;
    private final int itemHeight;
    private int scrollOffset;
    private float lastY;
    private VelocityTracker velocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only View, so item height, text size and colors stay fixed here, while the
     * library reads them from its XML attributes.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
    }

    public void setData(List<?> data) {
        this.data = data == null ? Collections.emptyList() : data;
        scrollOffset = 0;
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setTextFormatter(TextFormatter textFormatter) {
        this.textFormatter = textFormatter;
        invalidate();
    }

    public void setTypeface(Typeface typeface, boolean boldSelectedItem) {
        this.typeface = typeface;
        this.boldSelectedItem = boldSelectedItem;
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        scrollOffset = Math.max(0, Math.min(position, data.size() - 1)) * itemHeight;
        invalidate();
    }

    private int selectedPosition() {
        return data.isEmpty() ? -1 : Math.max(0, Math.min(Math.round(scrollOffset / (float) itemHeight), data.size() - 1));
    }

    @SuppressWarnings("unchecked")
    public <T> T getSelectedItem() {
        int position = selectedPosition();
        return position < 0 ? null : (T) data.get(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        int selected = selectedPosition();
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + i * itemHeight - scrollOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            Object item = data.get(i);
            String text = textFormatter != null ? textFormatter.formatText(item) : String.valueOf(item);
            boolean isSelected = i == selected;
            paint.setTypeface(isSelected && boldSelectedItem ? Typeface.create(typeface, Typeface.BOLD) : typeface);
            paint.setColor(isSelected ? Color.BLACK : Color.GRAY);
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = clamp(scrollOffset + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                scroller.fling(0, scrollOffset, 0, velocity, 0, 0, 0, clamp(Integer.MAX_VALUE));
                int target = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                scroller.forceFinished(true);
                scroller.startScroll(0, scrollOffset, 0, clamp(target) - scrollOffset);
                postInvalidateOnAnimation();
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            postInvalidateOnAnimation();
        }
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(offset, Math.max(0, data.size() - 1) * itemHeight));
    }
}
