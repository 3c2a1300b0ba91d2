/*
 * Draws a vertical letter sidebar by splitting the view's height into equal cells, one per entry
 * of INDEX_LETTERS, with each letter centred in its cell. On touch down and move, the finger's y
 * is mapped to a cell and the listener gets that letter, but only when the cell changes. Lifting
 * or cancelling resets this, so the next touch reports again. Drawing and touch both rely on
 * cellHeight set in onSizeChanged.
 */
package com.zenvetia.course.ui.vip.examplan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenvetia.core.utils.DisplayUtils;

/**
 * 功能描述：快速索引侧栏
 */
public class ExamPlanQuickIndexView extends View
{

    public interface OnIndexChangeListener {
        void onIndexChanged(String letter);
    }
    // 索引符
    private static final String[] INDEX_LETTERS = new String[]{"A", "B", "C", "F", "G", "H", "J", "L", "N", "Q", "S", "T", "X", "Y", "Z"};

    private Paint  paint;  //画笔

    /**
     * Index of the cell reported last; -1 means none, so the first touch of a gesture always
     * reports.
     */
    private int lastIndex = -1;

    private OnIndexChangeListener listener ;

    private int viewWidth;  // 索引 View 宽度（记录绘制宽度位置）

    /**
     * Height of one letter cell in pixels, from integer division of the view height by the letter
     * count.
     */
    private int cellHeight;



    public ExamPlanQuickIndexView(Context context) {
        this(context, null);
    }

    public ExamPlanQuickIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamPlanQuickIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();

        paint.setColor(Color.parseColor("#ce0000"));  //颜色为红色
        paint.setAntiAlias(true);  //去锯齿
        paint.setTextSize(DisplayUtils.spToPx(getContext(), 11));
        paint.setFakeBoldText(true);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        //绘制信息
        for(int i = 0; i < INDEX_LETTERS.length; i++){
            String letter = INDEX_LETTERS[i];
            Rect bounds = new Rect();
            paint.getTextBounds(letter, 0, letter.length(), bounds);
            // The letter is centred horizontally in the view and vertically in its cell.
            float x = (viewWidth - bounds.width()) / 2f;
            // The baseline is the cell centre plus half the text height. Example: with 40 px cells
            // and 10 px text, letter i sits at y = 25 + 40i.
            float y = (cellHeight + bounds.height()) / 2f + i * cellHeight;
            canvas.drawText(letter, x, y, paint);

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //当前 view 的宽高
        viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        // Example: a height of 600 gives 40 px cells. Pixels left over from the division form a
        // strip below the last letter whose index falls outside the array, and onTouchEvent
        // ignores it.
        cellHeight = viewHeight / INDEX_LETTERS.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 手指相关事件
        int currentIndex, y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                y = (int) event.getY();
                // Example: with 40 px cells, y = 130 gives index 3, which is "F".
                currentIndex = y / cellHeight;
                if (currentIndex >= 0 && currentIndex < INDEX_LETTERS.length) {
                    if (currentIndex != lastIndex) {
                        lastIndex = currentIndex;
                        if (null != listener) {
                            listener.onIndexChanged(INDEX_LETTERS[currentIndex]);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting here lets a new gesture on the same letter fire the listener again.
                lastIndex = -1;
                break;
            case MotionEvent.ACTION_DOWN:
                y = (int) event.getY();
                currentIndex = y / cellHeight;
                if (currentIndex >= 0 && currentIndex < INDEX_LETTERS.length) {
                    if (currentIndex != lastIndex) {
                        lastIndex = currentIndex;
                        if (null != listener) {
                            listener.onIndexChanged(INDEX_LETTERS[currentIndex]);
                        }
                    }
                }
                break;
        }

        // Always consumes the event, so this view keeps receiving MOVE and UP for the whole
        // gesture.
        return true;
    }

    public void setOnIndexChangeListener (OnIndexChangeListener listener) {
        this.listener = listener;
    }

}
