/*
 * Draws overlapping ring arcs, one per ProgressItem, inside a rect inset from the view edges by
 * the stroke width. setData copies the items and requests a redraw. onSizeChanged and
 * setProgressWidth both rebuild the rect, so it tracks the current size and stroke. onDraw sorts a
 * copy by sweep, largest first, so the smaller arcs are painted over the larger ones and stay
 * visible.
 */
package com.example.helloworld.demo7

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class SuperProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)//画笔
    private val rect = RectF()//矩形
    //画笔粗细
    private var progressWidth = 10f
    private val progressData = ArrayList<ProgressItem>()

    init {
        paint.apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = progressWidth//画笔的宽度
            style = Paint.Style.STROKE//样式-空心
        }
    }

    override fun onDraw(canvas: Canvas) {
        progressData.sortedWith(SweepComparator()).forEachIndexed { index, item ->
            paint.color = item.color
            // Half arcs start at the left (-180°) and span sweep*180, so 0.5 gives 90° ending at
            // the top. Full arcs start at the top (-90°) and span sweep*360.
            if (item.isHalfCircle) canvas.drawArc(rect, -180f, item.sweep * 180, false, paint)
            else canvas.drawArc(rect, -90f, item.sweep * 360, false, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by the full stroke width, more than the half that spills past the path, keeps
        // the round caps from being clipped.
        rect.set(progressWidth, progressWidth, w - progressWidth, h - progressWidth)
        Math.min(w, h)
    }

    fun setData(progressData: List<ProgressItem>) {
        this.progressData.clear()
        this.progressData.addAll(progressData)
        invalidate()
    }

    fun setProgressWidth(progressWidth: Float) {
        this.progressWidth = progressWidth
        paint.strokeWidth = progressWidth
        rect.set(progressWidth, progressWidth, width - progressWidth, height - progressWidth)
        invalidate()
    }

    private class SweepComparator : Comparator<ProgressItem> {
        override fun compare(o1: ProgressItem, o2: ProgressItem): Int {
            //按progress 降序排列 sweep 大的刻画在底侧
            return compareValues(o2.sweep, o1.sweep)
        }
    }
}
