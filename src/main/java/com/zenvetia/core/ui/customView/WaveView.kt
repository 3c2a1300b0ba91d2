/*
 * Draws a circular badge holding two filled, scrolling wave layers whose surface rises from the
 * bottom toward a water level set by a percentage. Sizes, colors and speeds start as constructor
 * defaults, which XML can override. onSizeChanged derives the dimensions, starting height, water
 * level and wave count. Each onDraw clips to a circle, strokes the border, then draws both waves.
 * Every draw also advances the wave height and offsets, and after startAnimation each frame
 * schedules the next.
 */
package com.zenvetia.core.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.zenvetia.core.StyleableRes

/**
 * Description: 自定义扩散View
 */
class WaveView : View {

    private lateinit var headPaint: Paint
    private lateinit var footPaint: Paint//第一层wave画笔和第二层wave画笔
    private lateinit var borderPaint: Paint//边框画笔
    private lateinit var headerPath: Path
    private lateinit var footPath: Path//第一层wave动画path和第二层wave动画path
    private lateinit var circlePath: Path//圆形path

    //View参数
    private var viewWidth = 0f
    private var viewHeight = 0f
    //头部波动Y高度
    private var headY = 0f
    //波的个数 (屏幕上能画的波的个数)
    private var waveCount = 0
    //水平面高度
    private var waterLevelY = 0f

    //第一层wave的偏移量
    private var headOffsetX = 0f
    //第二层wave的偏移量
    private var footOffsetX = 0f
    //百分比值
    private var percent = 0f

    //重绘间隔
    private var timeOffset: Long = 0
    /**
     * Set only by startAnimation; while it is true, each drawWaves call schedules the next frame
     * after timeOffset milliseconds.
     */
    private var animating: Boolean = false

    //_________________________________以下是xml可设置_____________________________________________

    //头部wave
    private var headWaveWidth: Float
    /**
     * Control-point offset above and below headY; a quadratic curve peaks at half of it, so the
     * default 45 gives crests of about 22.5px.
     */
    private var headWaveHeight: Float
    private var headColor: Int

    //底部wave
    private var footWaveWidth: Float
    private var footWaveHeight: Float
    private var footColor: Int

    //外面的圈的画笔
    private var borderWidth: Float
    //外面圈的颜色
    private var borderColor: Int
    //第一层wave每次移动的距离
    private var headSpeed: Float
    //第二层wave每次移动的距离 ( 通常比headSpeed小点 )
    private var footSpeed: Float

    //_______________________________构造函数区_______________________________
    constructor(context: Context) : super(context) {
        // This constructor reads no attributes, so these defaults stay in place and timeOffset
        // stays 0, which means frames follow with no added delay.
        headWaveWidth = 600f
        headWaveHeight = 45f
        headColor = Color.parseColor("#ff0000")
        footWaveWidth = 550f
        footWaveHeight = 35f
        footColor = Color.parseColor("#50ff0000")
        borderWidth = 10f
        borderColor = Color.parseColor("#ffffff")
        headSpeed = 12f
        footSpeed = 4f
        loadAttributes(context, null)
        initPaints()
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        headWaveWidth = 600f
        headWaveHeight = 45f
        headColor = Color.parseColor("#ff0000")
        footWaveWidth = 550f
        footWaveHeight = 35f
        footColor = Color.parseColor("#50ff0000")
        borderWidth = 10f
        borderColor = Color.parseColor("#ffffff")
        headSpeed = 12f
        footSpeed = 4f
        loadAttributes(context, attrs)
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        headWaveWidth = 600f
        headWaveHeight = 45f
        headColor = Color.parseColor("#ff0000")
        footWaveWidth = 550f
        footWaveHeight = 35f
        footColor = Color.parseColor("#50ff0000")
        borderWidth = 10f
        borderColor = Color.parseColor("#ffffff")
        headSpeed = 12f
        footSpeed = 4f
        loadAttributes(context, attrs)
        initPaints()
    }

    //_______________________________加载控件所需资源_____________________________________________

    /**
     * 加载通过XML传递进来的值
     *
     * @param context
     * @param attrs
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {

        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.WaveView)
        borderWidth = typedArray.getDimension(StyleableRes.WaveView_borderWidth, 10f)
        headColor = typedArray.getColor(StyleableRes.WaveView_headColor, Color.parseColor("#ff0000"))
        footColor = typedArray.getColor(StyleableRes.WaveView_footColor, Color.parseColor("#50ff0000"))
        borderColor = typedArray.getColor(StyleableRes.WaveView_borderColor, Color.parseColor("#ffffff"))
        headWaveWidth = typedArray.getDimension(StyleableRes.WaveView_headWaveWidth, 600f)
        headWaveHeight = typedArray.getDimension(StyleableRes.WaveView_headWaveHeight, 45f)
        footWaveWidth = typedArray.getDimension(StyleableRes.WaveView_footWaveWidth, 550f)
        footWaveHeight = typedArray.getDimension(StyleableRes.WaveView_footWaveHeight, 35f)
        // The XML offsets are read as dimensions, so they are converted to pixels for the current
        // density before being used as per-frame shifts.
        headSpeed = typedArray.getDimension(StyleableRes.WaveView_headOffset, 12f)
        footSpeed = typedArray.getDimension(StyleableRes.WaveView_footOffset, 4f)
        // The value is read as a float and truncated to whole milliseconds, so 2.9 becomes 2.
        this.timeOffset = typedArray.getFloat(StyleableRes.WaveView_timeOffset, 2f).toLong()
        typedArray.recycle()
    }

    private fun initPaints() {
        headPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        headPaint.color = headColor
        headPaint.style = Paint.Style.FILL

        footPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        footPaint.color = footColor
        footPaint.style = Paint.Style.FILL

        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
        borderPaint.style = Paint.Style.STROKE

        headerPath = Path()
        footPath = Path()
        circlePath = Path()
    }

    /**
     * 开始动画.
     */
    fun startAnimation() {
        animating = true
        postInvalidate()
    }

    //_______________________________onDraw绘制核心_______________________________

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return

        // The clip is set inside drawBorderCircle, so that call must come first for the waves to
        // stay inside the circle; the waves then paint over the border where the two overlap.
        drawBorderCircle(canvas)
        drawWaves(canvas)
    }

    /**
     * 绘制白色边框,和截取最外层圆圈
     *
     * @param canvas canvas
     */
    private fun drawBorderCircle(canvas: Canvas) {

        // Centre and radius come only from viewWidth: width 200 with border 10 gives radius 90 and
        // centre (100, 100). Because the clip is set before the stroke, only the inner half of the
        // border width is visible.
        circlePath.reset()
        //白色边框半径
        val radius = (viewWidth - 2 * borderWidth) / 2
        //截取区域的半径
        circlePath.addCircle(radius + borderWidth, radius + borderWidth, radius, Path.Direction.CW)
        //剪切画布, 截取最外层圆圈
        canvas.clipPath(circlePath)
        //画出白色边框
        canvas.drawCircle(radius + borderWidth, radius + borderWidth, radius, borderPaint)
    }


    /**
     * 绘制wave
     *
     * @param canvas canvas
     */
    private fun drawWaves(canvas: Canvas?) {

        headerPath.reset()
        footPath.reset()
        // Both paths start one wavelength left of x = 0. Each loop pass adds one wavelength as a
        // crest segment followed by a trough segment, ending at i times the wavelength plus the
        // offset.
        headerPath.moveTo(-headWaveWidth, headY)
        footPath.moveTo(-footWaveWidth, headY)

        //++++++++++++++++++++画wave++++++++++++++++++++
        for (i in 0..waveCount) {
            headerPath.quadTo(-3 * headWaveWidth / 4 + i.toFloat() * headWaveWidth + headOffsetX, headY - headWaveHeight, -headWaveWidth / 2 + i * headWaveWidth + headOffsetX, headY)
            headerPath.quadTo(-headWaveWidth / 4 + i.toFloat() * headWaveWidth + headOffsetX, headY + headWaveHeight, i * headWaveWidth + headOffsetX, headY)

            footPath.quadTo(-3 * footWaveWidth / 4 + i.toFloat() * footWaveWidth + footOffsetX, headY - footWaveHeight, -footWaveWidth / 2 + i * footWaveWidth + footOffsetX, headY)
            footPath.quadTo(-footWaveWidth / 4 + i.toFloat() * footWaveWidth + footOffsetX, headY + footWaveHeight, i * footWaveWidth + footOffsetX, headY)
        }

        // This updates headY only for the next frame. headY falls by one fifteenth of the distance
        // from the bottom to the water level: height 300 with percent 0.5 gives a level of 150 and
        // a step of 10, so from 300 it reaches 150 after 15 frames and is then held there.
        headY -= (viewHeight - waterLevelY) / 15
        if (headY < waterLevelY) {
            headY = waterLevelY
        }
        headOffsetX += headSpeed
        footOffsetX -= footSpeed
        // Shifting by one full wavelength gives the same shape, so resetting to 0 leaves no
        // visible jump; with 600 and 12 this happens every 50 frames.
        if (headOffsetX >= headWaveWidth) {
            headOffsetX = 0f
        }
        if (footOffsetX <= 0) {
            footOffsetX = footWaveWidth
        }

        // Closing along the bottom edge turns each curve into a filled area below the wave
        // surface.
        headerPath.lineTo(viewWidth, viewHeight)
        headerPath.lineTo(0f, viewHeight)
        headerPath.close()

        footPath.lineTo(viewWidth, viewHeight)
        footPath.lineTo(0f, viewHeight)
        footPath.close()

        canvas?.drawPath(headerPath, headPaint)
        canvas?.drawPath(footPath, footPaint)

        // Frames keep coming only while animating is true; without it, each ordinary redraw still
        // moves the waves one step.
        if (animating) {
            postInvalidateDelayed(timeOffset)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Uses the measured size rather than w and h. headY starts at the smaller side, which is
        // the bottom edge for a square view, so the surface rises from there.
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        headY = Math.min(viewWidth, viewHeight)//初始化波纹的高度，均为View内切圆的直径
        waterLevelY = (viewHeight * (1 - percent))
        // Gives enough wavelengths to span the width. For example, width 300 and wavelength 600
        // give round(2.0) = 2, so the loop draws wavelengths out to 1200 plus the offset.
        waveCount = Math.round(viewWidth / headWaveWidth + 1.5f)//根据屏幕的宽度决定 画多少个波能填满整个屏幕
    }

    fun setPercent(percent: Float) {
        var percent = percent
        //如果传进来的参数大于0且小于0.1, 则设置percent为0.1
        if (percent > 0f && percent < 0.1) {
            percent = 0.1f
        }
        this.percent = percent
        // Before the first layout viewHeight is 0, so this gives 0, but onSizeChanged recomputes
        // the level from the stored percent; percent 0.3 at height 300 gives 210.
        waterLevelY = (viewHeight * (1 - percent))
    }

}
