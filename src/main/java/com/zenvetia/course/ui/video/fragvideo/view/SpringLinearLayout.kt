/*
 * Wraps a horizontal RecyclerView (its first child) so the list can be pulled past its first or
 * last item and then spring back. onLayout records the list's rest rectangle. dispatchTouchEvent
 * measures each finger position against downX and, when the list already sits at the edge it is
 * pulled toward, moves it with layout() by half the drag instead of passing the event on.
 * isAtStart, isAtEnd and hasHiddenItems decide that takeover, and animating and passThrough carry
 * the gesture's state through to release, where resetPosition slides the list home. Until
 * onFinishInflate has found the list, every touch goes to the default dispatch.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 实现RecyclerView横向弹性滑动
 *
 */
class SpringLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
        ViewTreeObserver.OnGlobalLayoutListener{

    /**
     * Only vertical scroll bars are turned off; the horizontal stretch is driven from
     * dispatchTouchEvent.
     */
    init {
        setVerticalScrollBarEnabled(false)
    }

    /**
     * 设置阻尼系数
     */
    private val dragFactor = 0.5F

    /**
     * recycler view矩形
     */
    private val bounds: Rect = Rect()

    /**
     * 首次按下的位置
     */
    private var downX = 0F

    /**
     * Length in milliseconds of the slide back to bounds in resetPosition.
     */
    private val animDuration: Long = 400
    /**
     * True while a drag has moved the list off bounds; resetPosition does nothing unless it is
     * set, and it clears it.
     */
    private var animating = false
    /**
     * True when the latest DOWN or MOVE was forwarded to the children, so the UP that follows is
     * forwarded as well; otherwise UP is consumed here.
     */
    private var passThrough = false
    /**
     * First child, checked in onFinishInflate to be a RecyclerView; the edge checks cast it and
     * expect a LinearLayoutManager.
     */
    private var recycler: View? = null

    @TargetApi(16)
    override fun onGlobalLayout() {
        // Asks for one more layout after the first global layout, then unregisters so later layout
        // passes do not trigger it.
        requestLayout()
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * 重置recycler view到原始位置
     */
    private fun resetPosition() {

        if (!animating) {
            return
        }

        // Current offset from rest, e.g. left 130 against bounds.left 100 gives 30; the animation
        // starts there and moves to 0 while the layout below puts the list back at once, so it
        // appears to slide home.
        val xPos = (recycler!!.left - bounds.left).toFloat()
        val xOffset = TranslateAnimation(xPos, 0F, 0F, 0F)
        xOffset.duration = animDuration
        recycler!!.startAnimation(xOffset)
        recycler!!.layout(bounds.left, bounds.top, bounds.right, bounds.bottom)
        animating = false

    }

    /**
     * 判断recycler view是否已在最右端
     */
    private fun isAtEnd(): Boolean {

        // With no adapter the list counts as being at the end.
        if ((recycler as RecyclerView).adapter == null) {
            return true
        }

        // Last adapter index; once it is visible, the last visible child is found by its distance
        // from the first visible position, capped at the last child, and counts as at the end if
        // its right edge is within the list width plus 50, e.g. width 1080 and right 1100 gives
        // 1100 <= 1130.
        val rowCount = (recycler as RecyclerView).adapter!!.itemCount - 1
        val lastVisibleItemPosition: Int = ((recycler as RecyclerView).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (lastVisibleItemPosition >= rowCount) {
            val childCount = lastVisibleItemPosition - ((recycler as RecyclerView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val child = (recycler as RecyclerView).getChildAt(Math.min(childCount, (recycler as RecyclerView).childCount - 1))
            return child != null && child.right <= (recycler as RecyclerView).right - (recycler as RecyclerView).left + 50
        }

        return false
    }

    /**
     * 判断recycler view是否已在最左端
     */
    private fun isAtStart(): Boolean {
        if ((recycler as RecyclerView).adapter == null) {
            return true
        }
        val firstPosition: Int = ((recycler as RecyclerView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // The first child may be scrolled at most 10 px off the left edge; with no children the
        // offset is taken as 0, which passes.
        if (firstPosition == 0 || (recycler as RecyclerView).adapter!!.itemCount == 0) {
            return (if ((recycler as RecyclerView).childCount > 0) (recycler as RecyclerView).getChildAt(0).left else 0) >= -10
        }
        return false
    }

    /**
     * 判断recycler view是否还有未展示的数目
     */
    private fun hasHiddenItems(): Boolean {
        val firstVisibleItemPosition: Int = ((recycler as RecyclerView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if((recycler as RecyclerView).adapter == null) return true
        // Holds the last adapter index; items count as hidden unless position 0 and that index are
        // both visible.
        val lastVisibleItemPosition: Int = ((recycler as RecyclerView).adapter!!.itemCount - 1)
        val lastPosition: Int = ((recycler as RecyclerView).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        return firstVisibleItemPosition != 0 || lastPosition != lastVisibleItemPosition
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Stores the list's rest rectangle in this layout's coordinates; resetPosition and the
        // drag offsets are measured from it.
        recycler?.let { this.bounds.set(it.left, it.top, it.right, it.bottom) }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (recycler == null) {
            return super.dispatchTouchEvent(ev)
        }
        val x = ev.x
        //说明点击到了recycler view外面
        if (x >= bounds.right || ev.x <= bounds.left) {
            if (animating) {
                resetPosition()
            }
            return true
        }
        var handled = true
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                // downX was just set to ev.x, so xDiff is 0 here and only the at-start-and-at-end
                // clause can start a takeover, which then lays the list out at zero offset.
                var xDiff = (ev.x - downX).toInt()

                /**
                 * 开始接管的时机:
                 * recycler view还有未出现的item，且已滑到对应方向的尽头
                 */
                if (hasHiddenItems() && (isAtStart() && xDiff > 0 || isAtEnd() && xDiff < 0 || isAtStart() && isAtEnd())) {
                    xDiff = (xDiff * dragFactor).toInt()
                    recycler!!.layout(bounds.left + xDiff, bounds.top, bounds.right + xDiff, bounds.bottom)
                    animating = true
                    passThrough = false
                } else {
                    downX = ev.x
                    animating = false
                    passThrough = true
                    resetPosition()
                    handled = super.dispatchTouchEvent(ev)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Pulling right at the start or left at the end moves the list by half the
                // distance from downX, e.g. downX 100 and x 160 at the start gives 60, then a 30
                // px shift.
                var xDiff = (ev.x - downX).toInt()
                if (hasHiddenItems() && (isAtStart() && xDiff > 0 || isAtEnd() && xDiff < 0 || isAtStart() && isAtEnd())) {
                    xDiff = (xDiff * dragFactor).toInt()
                    recycler!!.layout(bounds.left + xDiff, bounds.top, bounds.right + xDiff, bounds.bottom)
                    animating = true
                    passThrough = false
                } else {
                    // Moving downX to the forwarded point makes a later stretch count only from
                    // where the list stopped scrolling.
                    downX = ev.x
                    animating = false
                    passThrough = true
                    resetPosition()
                    handled = super.dispatchTouchEvent(ev)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (animating) {
                    resetPosition()
                }
                // An UP that ends a stretch is consumed so the children never see it.
                handled = if (passThrough) super.dispatchTouchEvent(ev) else true
            }
            MotionEvent.ACTION_CANCEL -> {
                if (animating) {
                    resetPosition()
                }
                // CANCEL is always forwarded so the children can end their own gesture.
                handled = super.dispatchTouchEvent(ev)
            }
        }
        return handled

    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Never intercepts; the takeover happens in dispatchTouchEvent before the children get the
        // event.
        return false
    }

    override fun onFinishInflate() {
        if (childCount > 0) {
            // Only the first child is used; with no children, recycler stays null and touches take
            // the default path.
            recycler = getChildAt(0)
            if (recycler == null) {
                throw RuntimeException("There must be a recycler")
            }
            if (recycler !is RecyclerView) {
                throw RuntimeException("Must be a recycler")
            }
        }

        // Removed again in onGlobalLayout after it first fires.
        viewTreeObserver.addOnGlobalLayoutListener(this)
        super.onFinishInflate()
    }
}
