/*
 * Shows one download's state as a custom View. In onDraw the status chooses a background drawable,
 * and only START also paints the integer percentage text in the centre. Progress is stored as a
 * sweep angle (progress × 360 / max); it is set through setProgressRate, and initAttrs fills max,
 * starting progress, status, stroke width and colours from XML attributes or defaults. Callers
 * change the state with setStatus and setProgressRate, and each of these calls invalidate so the
 * view is redrawn.
 */
package com.zenvetia.course.ui.Download;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseAttrs;
import com.zenvetia.course.DrawableRes;

public class DownloadStateButton extends View {
    /**
     * The XML status attribute maps only 1 to WAIT and 2 to STOP, and any other value to START;
     * DONE, INITIAL, ERROR and DISABLE can only be reached through setStatus.
     */
    public static enum Status {
        WAIT, 
        STOP, 
        START, 
        DONE,
        INITIAL,
        ERROR,
        DISABLE
    }

    private float max;
    /**
     * This is progress expressed in degrees of a full circle. It stays within 0–360 while progress
     * is within 0..max.
     */
    private float sweepAngle;
    private float strokeWidth;
    private int stopColor;
    private int startColor;
    /**
     * This is the last rate passed to setProgressRate, truncated to an int and drawn as text; it
     * is not scaled by max.
     */
    private int progressPercent;
    private Context context;
    private boolean showStopIcon = true;
    private Status status;

    public DownloadStateButton(Context context) {
        this(context, null);
    }
    
    private void measureCenter() {

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        int radius = Math.min(getWidth(), getHeight()) / 2;
    }
    
    /**
     * The text is 12 dp. x centres it by subtracting half its measured width, and the baseline is
     * centre − descent + (bottom − top)/2. For example, with height 96, descent 7 and bottom − top
     * 36, the baseline is 48 − 7 + 18 = 59.
     */
    private void drawProgressText(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setColor(startColor);
        paint.setStrokeWidth(strokeWidth);

        paint.setTextSize(DisplayUtils.dip2px(context, 12));

        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();

        canvas.drawText(progressPercent + "%",
                getWidth() / 2
                        - paint.measureText(progressPercent + "%")
                        / 2,
                getHeight() / 2 - fontMetrics.descent
                        + (fontMetrics.bottom - fontMetrics.top) / 2,
                paint);
    }

    public DownloadStateButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadStateButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAttrs(attrs);
    }

    private float dpToPx(float dp) {
        return DisplayUtils.dip2px(context, dp);
    }

    /**
     * Without attributes the status defaults to START. With attributes but no status value, the
     * default 1 gives WAIT.
     */
    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            sweepAngle = 0;
            status = Status.START;
            max = 100;
            strokeWidth = dpToPx(2);
            startColor = getResources().getColor(ColorRes.color_value_main);
            stopColor = getResources().getColor(ColorRes.color_value_main);
        } else {
            TypedArray array = context.obtainStyledAttributes(attrs, CourseAttrs.DownloadStateButton);

            max = array.getFloat(CourseAttrs.DownloadStateButton_max, 100);
            // The progress attribute is converted to degrees, so progress 25 with max 100 gives
            // 90.
            sweepAngle = array.getFloat(CourseAttrs.DownloadStateButton_progress, 0) * 360 / max;
            int statusInt = array.getInt(CourseAttrs.DownloadStateButton_status, 1);
            if (statusInt == 1) {
                status = Status.WAIT;
            } else if (statusInt == 2) {
                status = Status.STOP;
            } else {
                status = Status.START;
            }
            strokeWidth = array.getDimension(CourseAttrs.DownloadStateButton_stroke_width, dpToPx(2));
            array.getColor(CourseAttrs.DownloadStateButton_back_circle_color, getResources().getColor(ColorRes.color_value_main));
            startColor = array.getColor(CourseAttrs.DownloadStateButton_start_color, getResources().getColor(ColorRes.color_value_main));
            stopColor = array.getColor(CourseAttrs.DownloadStateButton_stop_color, getResources().getColor(ColorRes.color_value_main));

            // The TypedArray is recycled after all reads, so nothing may read from it after this
            // line.
            array.recycle();
        }
    }
    
    /**
     * Only START returns startColor; every other status returns stopColor.
     */
    private int getProgressColor() {
        if(status == Status.START){
            return startColor;
        }else if(status == Status.STOP){
            return stopColor;
        }
        return stopColor;
    }
    
    public void setShowStopIcon(boolean show){
        showStopIcon = show;
    }

    public float getMax() {
        return max;
    }

    /**
     * This reverses the degree conversion, so 90° with max 100 gives 25. Because setMax does not
     * rescale the angle, changing max to 200 makes the same 90° report 50.
     */
    public float getProgress() {
        return sweepAngle * max / 360;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        measureCenter();
        
        // In the STOP state with showStopIcon false, the background is not changed, so whatever
        // was set earlier stays. START sets the white colour as its background and then draws the
        // percentage over it.
        if (status == Status.WAIT) {
            setBackgroundResource(DrawableRes.down_loading_wait);
        } else if (status == Status.STOP) {
            // 暂停状态
            if(showStopIcon){
                setBackgroundResource(DrawableRes.down_loading_stop);
            }
        } else if (status == Status.START) {
            setBackgroundResource(ColorRes.white);
            drawProgressText(canvas);
        } else if (status == Status.DONE) {
            setBackgroundResource(DrawableRes.down_loading_done);
        } else if (status == Status.INITIAL){
            setBackgroundResource(DrawableRes.view_resource_downstatus_drawable_todown);
        } else if (status == Status.ERROR){
            setBackgroundResource(DrawableRes.down_loading_error);
        } else if (status == Status.DISABLE){
            setBackgroundResource(DrawableRes.view_resource_downstatus_drawable_todown_gray);
        }
    }

    public void setBackColor(int color) {
        invalidate();
    }

    /**
     * Zero and negative values are rejected because max divides the rate in setProgressRate. The
     * stored sweep angle is kept, so getProgress changes after this call.
     */
    public void setMax(float max) throws Exception {
        if (max <= 0) {
            throw new Exception("Max must always greater than 0");
        }
        this.max = max;
        invalidate();
    }

    /**
     * Only the angle is clamped at 0 for negative input; progressPercent keeps the truncated
     * value. For example, 42.9 with max 100 gives the text 42% and an angle of 154.44°.
     */
    public void setProgressRate(float rate) {
        progressPercent = (int) rate;
        if (rate < 0) {
            sweepAngle = 0;
        } else {
            sweepAngle = rate * 360 / max;
        }
        invalidate();
    }

    public void setStartColor(int color) {
        this.startColor = color;
        invalidate();
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void setStopColor(int color) {
        this.stopColor = color;
        invalidate();
    }

    /**
     * The stroke width is applied to the Paint that draws the percentage text.
     */
    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
        invalidate();
    }
}
