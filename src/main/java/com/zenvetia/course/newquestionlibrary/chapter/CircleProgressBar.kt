/*
 * Custom view that draws a 300-degree arc gauge: a thin track with a thicker progress arc on top,
 * whose sweep is progress divided by max. Both arcs start at 120 degrees, leaving a 60-degree gap.
 * The arc bounds are recomputed from the measured size, inset by 4dp, on every onDraw, and the
 * track is drawn before the progress arc so that the progress covers it.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.ColorRes

class CircleProgressBar@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    // 背景轨道画笔
    private val trackPaint: Paint
    // 进度画笔
    private val progressPaint: Paint
    private var measuredHeight = 0f
    private var measuredWidth= 0f
    /**
     * Null until the first onDraw; both draw helpers do nothing while it is null.
     */
    private var arcBounds: RectF? = null
    private var progress = 0
    private var max = 0

    init {
        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        trackPaint.setColor(getResources().getColor(ColorRes.color_value_cecece))
        trackPaint.setStrokeWidth(DisplayUtils.dp2px(getContext(), 2F).toFloat())
        trackPaint.setStyle(Paint.Style.STROKE)
        trackPaint.setStrokeCap(Paint.Cap.ROUND)
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint.setColor(getResources().getColor(ColorRes.color_value_ce0000))
        progressPaint.setStrokeWidth(DisplayUtils.dp2px(getContext(), 4F).toFloat())
        progressPaint.setStyle(Paint.Style.STROKE)
        progressPaint.setStrokeCap(Paint.Cap.ROUND)
    }

    private fun drawProgress(canvas: Canvas?) {
        arcBounds?.let {
            // Sweep is scaled to the 300-degree track. For example, progress 50 with max 100 gives
            // 50 * 300 / 100 = 150 degrees, half the track.
            val sweepAngle: Float = (progress * 300f) / max
            canvas?.drawArc(it, 120f, sweepAngle, false, progressPaint)
        }
    }

    private fun drawTrack(canvas: Canvas?) {
        arcBounds?.let {
            // Canvas angles run clockwise from the positive x axis, so the arc starts at lower
            // left (120 degrees) and ends at lower right (420, that is 60 degrees), leaving the
            // gap at the bottom.
            canvas?.drawArc(it, 120f, 300f, false, trackPaint)
        }
    }

    /**
     * Suppresses the DrawAllocation lint, because a new RectF is built on every draw.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        measuredWidth = getMeasuredWidth().toFloat()
        measuredHeight = getMeasuredHeight().toFloat()
        // 初始化圆弧边界
        arcBounds = RectF(
            DisplayUtils.dp2px(context, 4F).toFloat(),
            DisplayUtils.dp2px(context, 4F).toFloat(),
            measuredWidth - DisplayUtils.dp2px(context, 4F),
            measuredHeight - DisplayUtils.dp2px(context, 4F)
        )
        drawTrack(canvas)
        drawProgress(canvas)
    }
}
