/*
 * Draws a vertical wheel picker of strings, with the selected string large and opaque in the
 * middle and up to two neighbours on each side shrinking and fading with distance. The selection
 * stays at a fixed index. Dragging rotates the list itself, moving the first or last string to the
 * other end each time the drag offset passes half an item spacing. On release, a Timer task posts
 * a message every 10 ms to a Handler, which eases the offset back to zero and then reports the
 * centre string to the listener. setData and setSelected set up the fixed index, and nothing is
 * drawn before onMeasure runs.
 */
package com.zenvetia.course.studypunch.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.zenvetia.core.FontResources;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {
    /**
     * Runs on the Timer thread and only posts an empty message, so every offset change happens in
     * messageHandler.
     */
    class SmoothScrollTask extends TimerTask {
        Handler handler;

        public SmoothScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * 自定义滑动选择控件选择事件接口
     */
    public interface OnSelectListener {
        public void onItemSelected(String pickers);
    }

    private Paint paint;
    private Timer timer;
    private SmoothScrollTask scrollTask;

    private int viewWidth, viewHeight;
    /**
     * Field initializers may call getContext because the View constructor has already stored the
     * context.
     */
    private float textSizeMax = DensityUtils.toPixelSize(getContext(), 30.0F); //最大字体
    private float textSizeMin = DensityUtils.toPixelSize(getContext(), 15.0F); //最小字体
    private float alphaMax = 255;
    private float alphaMin = 120;
    /**
     * The alpha byte of this color is 0, but each draw sets the alpha with setAlpha before drawing
     * text.
     */
    private int textColor = 0x333333;
    /**
     * Pixel distance the wheel is dragged from rest, positive downward; drawing, snapping and
     * easing all read it.
     */
    private float offset = 0;

    /**
     * Index of the centre string in items. Because the list rotates around it, it is not the
     * string's original position after a scroll.
     */
    private int selectedIndex;
    private List<String> items;

    private OnSelectListener listener;
    private float lastTouchY;
    private boolean measured = false;

    public PickerView(Context context) {
        super(context);
        initView();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void handleTouchDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }

        lastTouchY = event.getY();
    }

    private void handleTouchMove(MotionEvent event) {
        offset += event.getY() - lastTouchY;
        // One item spacing is three times the small text size. With textSizeMin 45 px, an offset
        // of 70 passes 67.5, so the last string moves to the front and the offset becomes -65,
        // drawing the new centre string 65 px above centre.
        if (offset > textSizeMin * 3 / 2) { //偏移超过最小字号的1.5倍，向下移动
            rotateBackward();
            offset -= textSizeMin * 3;
        } else if (offset < -textSizeMin * 3 / 2) { //偏移超过最小字号的1.5倍，向上移动
            rotateForward();
            offset += textSizeMin * 3;
        }

        lastTouchY = event.getY();

        invalidate();
    }

    private void handleTouchUp(MotionEvent event) {
        // A release with no net drag stops here, so no selection is reported.
        if (Math.abs(offset) < 0.0001) {
            offset = 0;
            return;
        }

        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }

        scrollTask = new SmoothScrollTask(messageHandler);
        // Ticks every 10 ms from now; any earlier task was cancelled first, so only one task eases
        // the offset.
        timer.schedule(scrollTask, 0, 10);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view.
     */
    Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Each tick moves the offset 2 px toward zero. For example, -65 reaches -1 after 32
            // ticks and 0 on the next, about a third of a second; only then is the listener told.
            if (Math.abs(offset) < 2) {
                offset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                offset -= offset / Math.abs(offset) * 2;
            }
            invalidate();
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                handleTouchUp(event);
                break;
        }
        // Consuming every event keeps the gesture's move and up events coming to this view.
        return true;
    }

    /**
     * 绘制中心元素
     * @param canvas
     */
    private void drawCenterItem(Canvas canvas) {
        //计算偏移百分比
        float scale = computeScale((float)viewHeight / 2.8F, offset);

        // With height 280 the falloff distance is 100, so an offset of 50 gives scale 0.75 and an
        // alpha of 120 + 135 * 0.75 = 221.
        paint.setTextSize(textSizeMin + (textSizeMax - textSizeMin) * scale);
        paint.setAlpha((int)(alphaMin + (alphaMax - alphaMin) * scale));

        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + offset);

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Subtracting the mean of top and bottom centres the glyphs vertically on y instead of
        // resting them on it.
        float baseline = (float) (y - (fm.bottom / 2.0 + fm.top / 2.0));
        canvas.drawText(items.get(selectedIndex), x, baseline, paint);

        //绘制向上展示的数据
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            // Neighbours are drawn only while their index stays inside the list, and drawItem
            // skips anything more than two places away.
            drawItem(canvas, i, -1);
        }

        //绘制向下展示的数据
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    /**
     * 绘制非中心元素
     *
     * @param canvas
     * @param i
     * @param direction
     *      * direction = -1: up
     	*      * direction = 1: down
     */
    private void drawItem(Canvas canvas, int i, int direction) {
        if (i > 2) {
            return;
        }

        // Distance of the item from centre along its direction. With textSizeMin 45, i = 1, offset
        // 20 and direction -1 this is 115, so the item above is drawn 115 px above centre.
        float extent = textSizeMin * 3 * i + offset * direction;

        //计算偏移百分比
        float scale = computeScale((float)viewHeight / 2.8F, extent);

        paint.setTextSize(textSizeMin + (textSizeMax - textSizeMin) * scale);
        paint.setAlpha((int) (alphaMin + (alphaMax - alphaMin) * scale));

        float y = (float) (viewHeight / 2.0) + extent * direction;

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // The second neighbour is pulled 17 dp toward the centre beyond the regular spacing.
        if (i == 2) {
            y = y - ((i - 1) * DensityUtils.toPixelSize(getContext(), 17.0F) * direction);
        }
        float baseline = (float) (y - (fm.bottom / 2.0 + fm.top / 2.0));
        canvas.drawText(items.get(selectedIndex + direction * i), (float) (viewWidth / 2.0), baseline, paint);
    }

    private void initView() {
        timer = new Timer();
        items = new ArrayList<String>();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);

        Typeface font = ResourcesCompat.getFont(getContext(), FontResources.din_condensed_bold_woff);
        paint.setTypeface(font);
    }

    //向上滚动，数据索引向上移动
    private void rotateForward() {
        // Needs a non-empty, modifiable list; the first string moves to the end, so the one after
        // the centre slides into selectedIndex.
        String temp = items.get(0);
        items.remove(0);
        items.add(temp);
    }

    //向下滚动，数据索引向下移动
    private void rotateBackward() {
        // The last string moves to the front, so the one before the centre slides into
        // selectedIndex.
        String temp = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, temp);
    }

    //计算偏移百分比
    private float computeScale(float perHeight, float offset) {
        // Full size at zero offset, falling with the square of the ratio, and floored at 0 once
        // the offset reaches perHeight.
        float scale = (float)(1 - Math.pow(offset / perHeight, 2));
        if (scale < 0) {
            scale = 0;
        }
        return scale;
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onItemSelected(items.get(selectedIndex));
        }
    }

    public int getCurrentSelected() {
        return selectedIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured) {
            drawCenterItem(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size drives every drawing position, and the flag keeps onDraw from running
        // before it is known.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        measured = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach cancels and drops the Timer, so it is rebuilt when the view is attached again.
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Pending tick messages are dropped so no easing runs on a detached view.
        messageHandler.removeCallbacksAndMessages(null);
    }

    //设置数据
    public void setData(List<String> datas) {
        // The caller's list is stored, not copied, so every rotation reorders that list too.
        this.items = datas;
        // Half the size rounded down, so 5 items give 2 and 2 items give 1; with exactly two
        // items, the largest text size drops to 17 dp.
        selectedIndex = (int) (datas.size() / 2);
        if(items.size()==2){
            textSizeMax=DensityUtils.toPixelSize(getContext(),17.0F);
        }
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setSelected(int selected) {
        selectedIndex = selected;
        // Rotates the list so the chosen string ends at size / 2. For example, 24 items and index
        // 20 give distance -8, and eight forward rotations bring it to 12. With two or fewer items
        // the index is used as given.
        int distance = (int) (items.size() / 2) - selectedIndex;
        if (items.size() > 2) {
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    rotateForward();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    rotateBackward();
                    selectedIndex++;
                }
            }
        }

        invalidate();
    }

    public void setSelected(String mySelected) {
        for (int i = 0; i < items.size(); ++i) {
            // Only the first equal string is selected; with no match nothing changes.
            if (items.get(i).equals(mySelected)) {
                setSelected(i);
                break;
            }
        }
    }
}
