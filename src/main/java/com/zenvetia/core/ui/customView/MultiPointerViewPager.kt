/*
 * Wraps ViewPager's touch handling so that any Exception thrown while intercepting or handling a
 * touch event is caught, and the event is reported as not handled instead of propagating.
 */
package com.zenvetia.core.ui.customView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class MultiPointerViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private val logTag: String = MultiPointerViewPager::class.java.simpleName

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(event)
        }catch (e: Exception){
            "MultiPointerViewPager  onInterceptTouchEvent 抛出异常 $e"
            // Returning false means the pager does not take the gesture from its children.
            return false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            return super.onTouchEvent(event)
        }catch (e: Exception){
            "MultiPointerViewPager  onTouchEvent 抛出异常 $e"
            // False tells the dispatcher that this event was not consumed.
            return false
        }
    }
}
