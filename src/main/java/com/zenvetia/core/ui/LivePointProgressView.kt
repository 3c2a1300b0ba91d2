/*
 * Draws a progress indicator as a stroked arc, a filled rectangle or a filled rounded rectangle,
 * with optional text. XML attributes are read once during construction, and then the three paints
 * are set up. Paint setup reads progressType, so the type must be parsed first. Each layout pass,
 * onMeasure derives the content size and bgRect, and onDraw dispatches on progressType to one of
 * the draw methods. An optional ValueAnimator writes progressValue on every frame and invalidates
 * the view. Setters return the view for chaining, but only those that touch progressValue trigger
 * a redraw.
 */
package com.zenvetia.core.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.os.Looper
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import com.zenvetia.core.R
import kotlin.math.max
import kotlin.math.min

/**
 * @description: 自定义矩形、圆角矩形、圆形进度条，支持渐变色
 *
 */
class LivePointProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * progressType values matched in onMeasure and onDraw, textAlign values for the rect modes,
     * and start directions that angleOf maps to degrees.
     */
    companion object {
        const val TYPE_RECT = 0
        const val TYPE_ARC = 1
        const val TYPE_ROUND_RECT = 2
        const val ALIGN_LEFT = 0
        const val ALIGN_CENTER = 1
        const val ALIGN_RIGHT = 2
        const val ANGLE_LEFT = 0
        const val ANGLE_TOP = 1
        const val ANGLE_RIGHT = 2
        const val ANGLE_BOTTOM = 3
    }

    /**
     * The paints are reused on every draw, and progressPaint's shader is replaced on every arc
     * draw.
     */
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * bgRect is set in onMeasure; progressRect is rebuilt on every rect or round-rect draw.
     */
    private val bgRect = RectF()
    private val progressRect = RectF()

    /**
     * Divisor for the rect width and the arc sweeps.
     */
    private var maxValue = 100
    private var bgStrokeWidth = 10f
    private var bgColor = ContextCompat.getColor(context, R.color.color_value_eceef0)
    private var progressStrokeWidth = 10f
    private var progressColor = ContextCompat.getColor(context, R.color.color_value_eceef0)
    private var textSize = spToPx(20f)
    private var textColor = Color.BLUE
    /**
     * Canvas degrees, where 0 is 3 o'clock and angles run clockwise. When XML attributes are
     * present, parseAttributes overwrites this value. With no sweep_angle attribute the default 0
     * means ANGLE_LEFT, which gives 180.
     */
    private var startAngle = -90f
    /**
     * Only read by getPosArray: 360 spreads the gradient stops over the full circle.
     */
    private var sweepTotal = 360
    private var duration = 2000L
    private var progressType = TYPE_ARC
    private var textAlign = ALIGN_CENTER
    private var text = ""
    /**
     * Two zero (transparent) colors unless attributes are parsed.
     */
    private var arcColors = IntArray(2)
    private var animator: ValueAnimator? = null

    private var centerY = 0f
    private var centerX = 0f
    /**
     * Sets the rect fill width and the default text, but not the arc geometry.
     */
    private var progressValue = 0f
    /**
     * Splits the circle between the background arc and the progress arc.
     */
    private var arcProgress = 100f
    /**
     * Explicit arc radius when it is at least 1 pixel; otherwise onMeasure derives one.
     */
    private var rectRadius = 0f
    /**
     * Half the content height, which gives the rounded-rect mode pill-shaped ends.
     */
    private var cornerRadius = 0f
    private var contentWidth = 0f
    private var contentHeight = 0f
    /**
     * When true, the animator counts down from progressValue to 0 instead of counting up.
     */
    private var reverse = false
    private var gradientEnabled = false
    private var startAnimate = false
    private var textVisible = false

    init {
        parseAttributes(attrs)
    }

    /**
     * If any attribute read throws, the fields already read keep their parsed values and the rest
     * keep their defaults; the TypedArray is recycled either way. applyPaints runs even with null
     * attrs, so the paints are always configured before the first draw.
     */
    fun parseAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.JProgressView)
            try {
                arcColors = getArcColors(context, ta)
                progressColor = ta.getColor(R.styleable.JProgressView_progress_current_color, progressColor)
                bgColor = ta.getColor(R.styleable.JProgressView_progress_color_background, bgColor)
                bgStrokeWidth = ta.getDimension(R.styleable.JProgressView_progress_paint_bg_width, bgStrokeWidth)
                progressStrokeWidth = ta.getDimension(R.styleable.JProgressView_progress_paint_value_width, progressStrokeWidth)
                textColor = ta.getColor(R.styleable.JProgressView_progress_text_color, textColor)
                textSize = ta.getDimension(R.styleable.JProgressView_progress_text_size, textSize)
                // The duration is read as whole milliseconds.
                duration = ta.getInteger(R.styleable.JProgressView_progress_animate_duration, duration.toInt()).toLong()
                startAngle = angleOf(ta.getInteger(R.styleable.JProgressView_progress_circle_sweep_angle, 0))
                progressType = ta.getInteger(R.styleable.JProgressView_progress_type, progressType)
                progressValue = ta.getInteger(R.styleable.JProgressView_progress_value, 0).toFloat()
                maxValue = ta.getInteger(R.styleable.JProgressView_progress_value_max, maxValue)
                textAlign = ta.getInteger(R.styleable.JProgressView_progress_rect_text_align, textAlign)
                textVisible = ta.getBoolean(R.styleable.JProgressView_progress_text_visible, textVisible)
                gradientEnabled = ta.getBoolean(R.styleable.JProgressView_progress_open_gradient, false)
                // A missing string attribute leaves text empty, so the formatted progress value is
                // shown instead.
                ta.getString(R.styleable.JProgressView_progress_text)?.let { txt ->
                    text = txt
                }
                rectRadius = ta.getDimension(R.styleable.JProgressView_progress_rect_radius, rectRadius)
                startAnimate = ta.getBoolean(R.styleable.JProgressView_progress_start_animate, startAnimate)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                ta.recycle()
            }
        }
        applyPaints()
    }

    /**
     * The paint style depends on progressType, so this must run after the type is known.
     */
    fun applyPaints() {
        setupPaint(bgPaint, bgColor, bgStrokeWidth)
        setupPaint(progressPaint, progressColor, progressStrokeWidth)
        setupTextPaint(textPaint, textColor)
    }

    /**
     * Android calls this only for views inflated from XML, so a view created in code must start
     * its animation explicitly.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (startAnimate && visibility == VISIBLE) {
            startAnimation()
        }
    }

    /**
     * An unrecognised progressType draws nothing.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (progressType) {
            TYPE_ARC -> drawArcProgress(canvas)
            TYPE_ROUND_RECT -> drawRoundRectProgress(canvas)
            TYPE_RECT -> drawRectProgress(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        contentWidth = measuredWidth - paddingLeft - paddingRight.toFloat()
        contentHeight = measuredHeight - paddingTop - paddingBottom.toFloat()
        when (progressType) {
            TYPE_ARC -> {
                centerX = contentWidth / 2
                centerY = contentHeight / 2
                val r = min(centerX, centerY)
                // When the view is taller than wide, the circle is pinned to the top. Example:
                // content 100×300 gives centerX 50 and r 50, and centerY drops from 150 to 50.
                if (centerX != centerY) {
                    centerY = r
                }
                // 未设置半径时，按画笔宽度从内切圆半径中扣除
                val radius = if (rectRadius < 1.0f) {
                    r - max(bgStrokeWidth, progressStrokeWidth)
                } else {
                    rectRadius
                }
                // Without a set radius, every measure pass derives it from the current size.
                // Example: a square view of width 200, no padding and strokes 10 and 8 give
                // r = 100, radius = 90 and bgRect (10, 10, 190, 190).
                bgRect.set(
                    paddingLeft + centerX - radius,
                    paddingTop + centerY - radius,
                    paddingLeft + centerX + radius,
                    paddingTop + centerY + radius
                )
            }
            TYPE_RECT, TYPE_ROUND_RECT -> {
                // The rectangle fills the whole content area inside the padding.
                cornerRadius = contentHeight / 2
                bgRect.set(
                    paddingLeft.toFloat(),
                    paddingTop.toFloat(),
                    contentWidth + paddingLeft,
                    contentHeight + paddingTop
                )
            }
        }
    }

    /**
     * The background arc sweeps arcProgress/maxValue of the circle from startAngle, and the
     * progress arc starts where it ends and sweeps the remainder. Example: arcProgress 25,
     * maxValue 100 and startAngle -90 give a background from -90 sweeping 90 and progress from 0
     * sweeping 270.
     */
    private fun drawArcProgress(canvas: Canvas) {
        canvas.drawArc(bgRect, startAngle, 360f * (arcProgress / maxValue), false, bgPaint)
        if (gradientEnabled) {
            // SweepGradient measures positions from 3 o'clock, independently of startAngle.
            val shader = SweepGradient(bgRect.centerX(), bgRect.centerY(), arcColors, getPosArray())
            progressPaint.setShader(shader)
        } else {
            progressPaint.setShader(null)
        }
        canvas.drawArc(
            bgRect,
            startAngle + arcProgress / maxValue * 360,
            360 * ((maxValue - arcProgress) / maxValue),
            false,
            progressPaint
        )
        val fm = textPaint.fontMetrics
        // An empty text shows the formatted progress with its fraction truncated, so 42.9 is shown
        // as 42.
        val textValue = if (text.isEmpty()) {
            String.format(context.getString(R.string.circle_progress_value), progressValue.toInt())
        } else {
            text
        }
        // Centers the glyphs vertically: with fm.top -20 and fm.bottom 5, the baseline is centerY
        // + 7.5.
        val baseline = bgRect.centerY() - fm.top / 2 - fm.bottom / 2
        val textLen = textPaint.measureText(textValue, 0, textValue.length)
        if (textVisible) {
            canvas.drawText(textValue, bgRect.centerX() - textLen / 2, baseline, textPaint)
        }
    }

    private fun drawRectProgress(canvas: Canvas) {
        canvas.drawRect(bgRect, bgPaint)
        // The fill grows from the left padding edge by getProgressRectValue pixels.
        progressRect.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            paddingLeft + getProgressRectValue(),
            paddingTop + contentHeight
        )
        canvas.drawRect(progressRect, progressPaint)
        val fm = textPaint.fontMetrics
        val textValue = if (text.isEmpty()) {
            String.format(context.getString(R.string.circle_progress_value), progressValue.toInt())
        } else {
            text
        }
        val baseline = bgRect.centerY() - fm.top / 2 - fm.bottom / 2
        val textLen = textPaint.measureText(textValue, 0, textValue.length)
        val drawX = when (textAlign) {
            ALIGN_CENTER -> bgRect.centerX() - textLen / 2
            // Both fixed offsets are 10 pixels measured from x = 0 of the view, so ALIGN_RIGHT
            // ends the text at contentWidth − 10.
            ALIGN_RIGHT -> bgRect.width() - textLen - 10f
            ALIGN_LEFT -> 10f
            else -> bgRect.centerX() - textLen / 2
        }
        if (textVisible) {
            canvas.drawText(textValue, drawX, baseline, textPaint)
        }
    }

    /**
     * Same layout as drawRectProgress, but both shapes use cornerRadius.
     */
    private fun drawRoundRectProgress(canvas: Canvas) {
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint)
        progressRect.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            paddingLeft + getProgressRectValue(),
            paddingTop + contentHeight
        )
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
        val fm = textPaint.fontMetrics
        val textValue = if (text.isEmpty()) {
            String.format(context.getString(R.string.circle_progress_value), progressValue.toInt())
        } else {
            text
        }
        val baseline = bgRect.centerY() - fm.top / 2 - fm.bottom / 2
        val textLen = textPaint.measureText(textValue, 0, textValue.length)
        val drawX = when (textAlign) {
            ALIGN_CENTER -> bgRect.centerX() - textLen / 2
            ALIGN_RIGHT -> bgRect.width() - textLen - 10f
            ALIGN_LEFT -> 10f
            else -> bgRect.centerX() - textLen / 2
        }
        if (textVisible) {
            canvas.drawText(textValue, drawX, baseline, textPaint)
        }
    }

    /**
     * Example: progressValue 30, contentWidth 200 and maxValue 100 give 60 pixels.
     */
    fun getProgressRectValue(): Float = progressValue * contentWidth / maxValue

    private fun getArcColors(context: Context, ta: TypedArray): IntArray {
        // A resource id of 0 means the attribute is absent, so the default color array is used.
        val arrayId = ta.getResourceId(R.styleable.JProgressView_progress_arc_colors, 0).let {
            if (it == 0) R.array.arc_colors_default else it
        }
        return loadColors(context, arrayId)
    }

    private fun loadColors(context: Context, colorsId: Int): IntArray {
        val array = context.resources.obtainTypedArray(colorsId)
        val colors = IntArray(array.length())
        for (i in 0 until array.length()) {
            // Entries that cannot be read as a color become 0 (transparent).
            colors[i] = array.getColor(i, 0)
        }
        array.recycle()
        return colors
    }

    /**
     * A running animator is ended first, which jumps progressValue to its old target. The new
     * animator then uses the current progressValue as its target, so setProgressValue followed by
     * startAnimation animates up to that value.
     */
    private fun createAnimator() {
        if (animator?.isRunning == true) cancelAnimator()
        animator = if (reverse) {
            ValueAnimator.ofFloat(progressValue, 0f).apply {
                addUpdateListener { updateProgress(it.animatedValue as Float) }
            }
        } else {
            ValueAnimator.ofFloat(0f, progressValue).apply {
                addUpdateListener { updateProgress(it.animatedValue as Float) }
            }
        }
        animator?.let {
            it.setDuration(duration)
            it.startDelay = 0L
            it.interpolator = LinearInterpolator()
        }
    }

    /**
     * Evenly spaced gradient stops from 0 to sweepTotal/360. Example: three colors with sweepTotal
     * 360 give 0, 0.5 and 1.
     */
    private fun getPosArray(): FloatArray {
        val start = 0f
        val sweepAll = sweepTotal / 360f - start
        val step = sweepAll / (arcColors.size - 1)
        return FloatArray(arcColors.size) { i -> start + i * step }
    }

    private fun setupPaint(paint: Paint, color: Int, strokeWidth: Float) {
        paint.color = color
        paint.isAntiAlias = true
        // Rect modes fill their shape, so the stroke width and cap only apply to arcs.
        if (progressType == TYPE_RECT || progressType == TYPE_ROUND_RECT) {
            paint.style = Paint.Style.FILL
        } else {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeCap = Paint.Cap.ROUND
        }
    }

    private fun setupTextPaint(paint: TextPaint, textColor: Int) {
        paint.color = textColor
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textSize = textSize
    }

    private fun isMainThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()

    /**
     * Called on every animation frame and by setProgressValue.
     */
    private fun updateProgress(value: Float) {
        progressValue = value
        refresh()
    }

    private fun spToPx(value: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
    }

    /**
     * end() rather than cancel(): it jumps to the final value and fires a last update.
     */
    fun cancelAnimator() {
        animator?.end()
    }

    /**
     * invalidate must run on the main thread, so other threads use postInvalidate.
     */
    fun refresh(): LivePointProgressView {
        if (isMainThread()) invalidate() else postInvalidate()
        return this
    }

    /**
     * Redraws immediately without animating, and also sets the target for the next startAnimation.
     */
    fun setProgressValue(progressValue: Float): LivePointProgressView {
        this.progressValue = progressValue
        updateProgress(progressValue)
        return this
    }

    fun setProgressColor(@ColorInt progressColor: Int): LivePointProgressView {
        this.progressColor = progressColor
        setupPaint(progressPaint, progressColor, progressStrokeWidth)
        return this
    }

    fun setBgColor(@ColorInt bgColor: Int): LivePointProgressView {
        this.bgColor = bgColor
        setupPaint(bgPaint, bgColor, bgStrokeWidth)
        return this
    }

    /**
     * Only stores the value; call refresh to see it.
     */
    fun setArcProgress(arcProgress: Float): LivePointProgressView {
        this.arcProgress = arcProgress
        return this
    }

    /**
     * Only stores the value; the next draw uses it.
     */
    fun setMaxValue(maxValue: Int): LivePointProgressView {
        this.maxValue = maxValue
        return this
    }

    /**
     * The arc radius derived from the strokes is only recomputed on the next measure pass.
     */
    fun setBgStrokeWidth(@Dimension bgStrokeWidth: Float): LivePointProgressView {
        this.bgStrokeWidth = bgStrokeWidth
        setupPaint(bgPaint, bgColor, bgStrokeWidth)
        return this
    }

    fun setProgressStrokeWidth(@Dimension progressStrokeWidth: Float): LivePointProgressView {
        this.progressStrokeWidth = progressStrokeWidth
        setupPaint(progressPaint, progressColor, progressStrokeWidth)
        return this
    }

    /**
     * Read on every arc draw; no redraw is requested.
     */
    fun setGradientEnabled(gradientEnabled: Boolean): LivePointProgressView {
        this.gradientEnabled = gradientEnabled
        return this
    }

    /**
     * Builds a fresh animator on every call.
     */
    fun startAnimation() {
        createAnimator()
        animator?.start()
    }

    // 将起始方向属性转换为圆弧起始角度
    fun angleOf(angle: Int): Float {
        var result = 0f
        // Any other value leaves 0, which is 3 o'clock.
        when (angle) {
            ANGLE_LEFT -> result = 180f
            ANGLE_BOTTOM -> result = 90f
            ANGLE_TOP -> result = -90f
            ANGLE_RIGHT -> result = 0f
        }
        return result
    }
}
