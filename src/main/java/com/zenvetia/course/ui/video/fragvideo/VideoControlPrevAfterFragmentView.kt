/*
 * Draws up to four rounded horizontal bars that show how many videos come before or after the
 * current one in a FragmentVideoViewModel's list. Assigning actVmodel moves the observer on the
 * current-video LiveData to the new model. The observer is registered only while the view is
 * attached and is removed on detach. Each change recomputes count and triggers a redraw, and the
 * left attribute flips both the counting direction and the drawing direction.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer

import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.CourseAttrs

class VideoControlPrevAfterFragmentView(
    context: Context?,
    attrs: AttributeSet?
) :
    View(context, attrs) {
    var count = 0
    /**
     * The first color goes on the bar nearest the current video and the later ones outward; count
     * decides how many are used.
     */
    val colors: Array<Int> =
        arrayOf(Int.MAX_VALUE, 0x59FFFFFF, 0x3FFFFFFF, 0x19FFFFFF)
    val paint: Paint
    private val dotCount = 4

    val dimen5 = DisplayUtils.dpToPx(context, 5f)
    val dimen10 = dimen5 * 2
    val dimen25 = dimen5 * 5
    val padingTopAndBottom = dimen5 * 2

    var left: Boolean
    private val videoObserver = Observer<Any?> { refreshCount() }
    var actVmodel: FragmentVideoViewModel? = null
        set(value) {
            // Unhooks the previous model first so its LiveData stops triggering refreshes of this
            // view.
            field?.getCurrentShortVideo()?.removeObserver(videoObserver)
            field = value
            observeViewModel()
        }

    init {
        paint = Paint()
        val array: TypedArray? =
            context?.obtainStyledAttributes(attrs, CourseAttrs.VideoControlPrevAfterFragmentView)
        left = array?.getBoolean(CourseAttrs.VideoControlPrevAfterFragmentView_left, false) ?: false
        array?.recycle()

        paint.strokeWidth = dimen10
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
        paint.isDither = true
    }

    // Number of videos before (left) or after (right) the current one, capped at dotCount
    private fun refreshCount() {
        val vm = actVmodel ?: return
        val currentVideo = vm.getCurrentShortVideo().value
        val videoList = vm.getShortVideoList().value
        if (currentVideo != null && videoList != null) {
            val currentVideoIndex = videoList.indexOf(currentVideo)
            // Example with a 10-item list and the current video at index 2: left gives 2, right
            // gives 10-2-1=7 capped to 4. If the video is not in the list, indexOf returns -1, so
            // left gives 0 and right gives 10 capped to 4.
            count = if (left) {
                Math.max(Math.min(currentVideoIndex, dotCount), 0)
            } else {
                Math.max(Math.min(videoList.size - currentVideoIndex - 1, dotCount), 0)
            }
        }
        invalidate()
    }

    private fun observeViewModel() {
        // While detached, onAttachedToWindow registers the observer instead, which pairs each
        // observeForever with the removal in onDetachedFromWindow.
        if (isAttachedToWindow) {
            actVmodel?.getCurrentShortVideo()?.observeForever(videoObserver)
        }
        refreshCount()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (actVmodel != null) observeViewModel()
    }

    override fun onDetachedFromWindow() {
        actVmodel?.getCurrentShortVideo()?.removeObserver(videoObserver)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the specs: width is 4*25 + 3*5 = 115dp and height is 10 + 2*10 = 30dp.
        setMeasuredDimension(
            (dotCount * dimen25 + (dotCount - 1) * dimen5).toInt(),
            ((dimen10 + padingTopAndBottom * 2)).toInt()
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Each segment is 15dp long, and its round caps (half the 10dp stroke) add 5dp at each
        // end, so every bar spans 25dp. The left variant starts 20dp from the right edge and steps
        // 30dp leftward per bar.
        var nextStartX: Float = if (left) {
            width - dimen25 + dimen10 - dimen5
        } else {
            dimen5
        }
        val y = dimen5 + padingTopAndBottom
        if (count >= 0) {
            for (color in colors.take(count)) {
                paint.color = color
                canvas?.drawLine(nextStartX, y, nextStartX + dimen25 - dimen10, y, paint)
                nextStartX = if (left) {
                    nextStartX - (dimen5 + dimen25)
                } else {
                    nextStartX + (dimen5 + dimen25)
                }
            }
        }
    }
}
