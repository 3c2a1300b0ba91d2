/*
 * Draws a circular progress ring: a full background circle plus an arc for the finished fraction,
 * starting at the top and running clockwise. The constructor reads colors and stroke widths from
 * XML attributes, then builds the two paints from them. animateProgress turns a lesson count into
 * a fraction and animates it from 0. Each animation frame updates progress, tells the optional
 * listener and asks for a redraw, and onDraw then sizes the arc bounds from the measured view.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseAttrs

class CircleStudyBar : View {
    private var totalBgPaint: Paint? = null
    private var progressPaint: Paint? = null
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * Rebuilt on every onDraw from the measured size, so both draw helpers skip drawing until the
     * first onDraw has set it.
     */
    private var arcRect: RectF? = null
    /**
     * Fraction of the full circle now drawn, where 1 is a full ring; the animator moves it from 0
     * towards targetProgress.
     */
    private var progress = 0f
    private var targetProgress = 0f

    private var totalBgColor = 0
    private var progressColor = 0

    private var totalWidth = 0f
    private var progressWidth = 0f

    /**
     * Optional; when set, it gets every animated progress value before the ring is redrawn.
     */
    private var listener: ProgressListener? = null
    private var attributeSet: AttributeSet? = null

    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attributeSet: AttributeSet?) : this(mContext, attributeSet, 0)
    /**
     * loadAttributes must run before initPaints, because the paints copy the colors and stroke
     * widths it fills in.
     */
    constructor(mContext: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(mContext, attributeSet, defStyleAttr) {
        this.attributeSet = attributeSet
        loadAttributes()
        initPaints()
    }

    private fun drawProgress(canvas: Canvas?) {
        val rectF = arcRect
        val paint = progressPaint

        if (rectF == null || paint == null || canvas == null) {
            return
        }

        // Converts the fraction to a sweep angle, e.g. progress 0.25 gives a 90° arc.
        val angle = progress * 360f

        // A start angle of -90° puts the arc's start at the top of the circle; a positive sweep
        // then runs clockwise.
        canvas.drawArc(rectF, -90f, angle, false, paint)
    }

    private fun drawTotalBackground(canvas: Canvas?) {
        val rectF = arcRect
        val paint = totalBgPaint
        if (rectF == null || paint == null || canvas == null) {
            return
        }
        // The background is always the full 360° ring, drawn before the progress arc so the arc
        // sits on top.
        canvas.drawArc(rectF, 0f, 360f, false, paint)
    }

    /**
     * Each attribute falls back to a color resource or to 3dp when the layout does not set it.
     */
    private fun loadAttributes() {
        val array = context.obtainStyledAttributes(
            attributeSet,
            CourseAttrs.CircleStudyBar
        )
        totalBgColor = array.getColor(
            CourseAttrs.CircleStudyBar_totalBgColor,
            resources.getColor(ColorRes.color_value_1a000000)
        )
        progressColor = array.getColor(
            CourseAttrs.CircleStudyBar_progressColor,
            resources.getColor(ColorRes.color_value_ff7767)
        )
        totalWidth = array.getDimension(
            CourseAttrs.CircleStudyBar_totalWidth,
            DisplayUtils.dipToPx(getContext(), 3f).toFloat()
        )
        progressWidth = array.getDimension(
            CourseAttrs.CircleStudyBar_progressWidth,
            DisplayUtils.dipToPx(
                getContext(),
                3f
            ).toFloat()
        )
        // The TypedArray is given back once all four values have been copied into fields.
        array.recycle()
    }

    private fun initPaints() {
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, so the ring edges are smoothed.
        totalBgPaint = Paint(1)
        totalBgPaint?.apply {
            strokeWidth = totalWidth
        }
        totalBgPaint?.apply {
            color = totalBgColor
        }
        totalBgPaint?.apply {
            style = Paint.Style.STROKE
        }
        progressPaint = Paint(1)
        progressPaint?.apply {
            strokeWidth = progressWidth
        }
        progressPaint?.apply {
            color = progressColor
        }
        progressPaint?.apply {
            style = Paint.Style.STROKE
        }
        // Only the progress arc gets round ends; the background ring is closed, so its cap does
        // not show.
        progressPaint?.apply {
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * postInvalidate queues a redraw, so onDraw picks up the new value on the next frame.
     */
    private fun setProgress(value: Float) {
        this.progress = value
        postInvalidate()
    }

    fun animateProgress(int: Int, totalLessonCount: Int) {
        // Converting to Float first avoids integer division: 3 of 12 lessons gives 0.25 rather
        // than 0.
        targetProgress = int.toFloat() / totalLessonCount
        // Animates from 0 up to the target fraction over 1.5 seconds, so the ring fills from empty
        // each time this is called.
        val valueAnimator = ValueAnimator.ofObject(FloatEvaluator(), 0, targetProgress)
        valueAnimator.addUpdateListener { handleAnimationUpdate(this, it) }
        valueAnimator.duration = 1500
        valueAnimator.start()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        // Insets the arc by the background stroke width on every side, because a stroke is
        // centered on its path; e.g. a 100px view with totalWidth 9 gives bounds 9..91.
        arcRect = RectF(totalWidth, totalWidth, viewWidth - totalWidth, viewHeight - totalWidth)
        drawTotalBackground(canvas)
        drawProgress(canvas)
    }

    fun setListener(listener: ProgressListener) {
        this.listener = listener
    }

    interface ProgressListener {
        fun onProgressChanged(progress: Float)
    }

    companion object {
        /**
         * Called once per animation frame; the listener hears the value before the view stores it
         * and schedules a redraw.
         */
        private fun handleAnimationUpdate(
            bar: CircleStudyBar,
            animator: ValueAnimator
        ) {
            // The animated value is turned into text and parsed back as a Float before it is used.
            val parseFloat =
                animator.animatedValue.toString().toFloat()
            if (bar.listener != null) {
                bar.listener!!.onProgressChanged(parseFloat)
            }
            bar.setProgress(parseFloat)
        }
    }
}
