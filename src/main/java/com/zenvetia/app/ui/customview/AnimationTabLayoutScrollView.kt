/*
 * Turns vertical scrolling into a 0 to 1 animation progress for a listener and, after the finger
 * lifts, snaps a half-done animation to its start or end. Each scroll change from beforeAnimY on
 * yields a progress and an AnimationState. ACTION_UP hands scrollY to ScrollHandler, which
 * resamples until the position stops changing and then calls setScrollStopped(true). That lets
 * launchAnimation run a Scroller that computeScroll steps frame by frame.
 */
package com.zenvetia.app.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.Scroller
import androidx.core.widget.NestedScrollView
import com.zenvetia.core.text.log
import com.zenvetia.core.text.weakRef
import kotlin.math.abs

class AnimationTabLayoutScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    var onAnimationListener: OnAnimationListener? = null

    var animRangeY: Float = Float.MIN_VALUE
    var beforeAnimY: Float = 0F
    var state: AnimationState = AnimationState.BEFORE
        private set
    var marginFlyAnim: Float = 0F
    private var progress: Float = 0.0F
    private var lastTouchY: Float = 0.0f
    private val animThreshold: Float = 0.01f

    private val scroller: Scroller by lazy {
        Scroller(context)
    }

    private val touchSlop: Int by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    private val scrollHandler = ScrollHandler(this.weakRef)

    init {
        addScrollListener()
    }

    private fun addScrollListener() {
        setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            log("addScrollListener: $scrollY")
            log(animRangeY.toString())
            // Scroll positions above beforeAnimY are ignored, which leaves progress, state and the
            // listener untouched.
            if (scrollY - beforeAnimY >= 0) {
                // share of the animation range that is still left to scroll
                val remainingRatio = (animRangeY - (scrollY - beforeAnimY)) / animRangeY
                // This equals (scrollY - beforeAnimY) / animRangeY. With beforeAnimY 100,
                // animRangeY 200 and scrollY 150, the remaining ratio is 0.75, progress is 0.25,
                // the state is ANIMATING and marginY is 0.75 * marginFlyAnim. Past the range,
                // progress exceeds 1 and marginY turns negative.
                val progress = 1 - remainingRatio
                this.progress = 1 * progress

                // A progress of exactly 0.01 or 0.99 matches no branch, so the previous state is
                // kept.
                if ((progress > animThreshold) && (progress < (1 - animThreshold))) {
                    state = AnimationState.ANIMATING
                } else if (progress < (0 + animThreshold)) {
                    state = AnimationState.BEFORE
                } else if (progress > (1 - animThreshold)) {
                    state = AnimationState.AFTER
                }
                log("addScrollListener state = $state")
                onAnimationListener?.onAnimationProgress(
                    this@AnimationTabLayoutScrollView.progress, marginFlyAnim * remainingRatio, state
                )
            }

        }
    }

    private fun launchAnimation() {
        val currentAnimY = scrollY
        log("launchAnimation $currentAnimY")
        // Past half of the range the target is beforeAnimY + animRangeY, otherwise beforeAnimY.
        // For example, beforeAnimY 0, animRangeY 200 and scrollY 120 settle at 200.
        val yPosition = (currentAnimY - beforeAnimY > animRangeY / 2).let {
            if (it) {
                (beforeAnimY + animRangeY).toInt()
            } else {
                beforeAnimY.toInt()
            }
        }
        // Outside ANIMATING the view already sits at or beyond one end of the range, so no snap is
        // started.
        if (state == AnimationState.ANIMATING) {
            log("launchAnimation scroller $yPosition")
            scroller.startScroll(0, currentAnimY, 0, yPosition - currentAnimY, 500)
            invalidate()
        }
    }

    override fun computeScroll() {
        // While the Scroller runs, each frame moves to its current offset and schedules another
        // frame. Once it finishes, NestedScrollView's own scroll handling resumes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidate()
        } else {
            super.computeScroll()
        }
    }

    override fun onDetachedFromWindow() {
        // Drops queued sampling messages, so no stop detection continues after the view leaves the
        // window.
        scrollHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val currentValue = super.onInterceptTouchEvent(ev)
        return when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = ev.y
                currentValue
            }
            // Intercepts once the finger has moved more than the touch slop from the ACTION_DOWN
            // point, whatever super returned, so vertical drags go to this scroll view instead of
            // its children.
            MotionEvent.ACTION_MOVE -> {
                (abs(lastTouchY - ev.y) > touchSlop)
            }
            else -> {
                currentValue
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_UP -> {
                // Starts stop detection with the scrollY at lift time. The what value 1 is the one
                // ScrollHandler handles.
                scrollHandler.sendMessage(scrollHandler.obtainMessage(1, scrollY))
            }
        }
        return super.onTouchEvent(ev)
    }

    internal fun setScrollStopped(value: Boolean) {
        if (value) {
            launchAnimation()
        }
    }

    interface OnAnimationListener {
        /**
         * [progress] 动画状态 0 - 1
         * [marginY] 顶部距离多少 tag 跟滚动的距离有关
         * [state] 动画所处的状态 总共三种状态
         */
        fun onAnimationProgress(progress: Float, marginY: Float, state: AnimationState)
    }

    enum class AnimationState {
        // 动画中
        ANIMATING,

        // 动画执行之前
        BEFORE,

        // 动画执行完毕之后
        AFTER
    }
}
