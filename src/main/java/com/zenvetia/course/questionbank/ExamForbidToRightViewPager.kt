/*
 * ViewPager subclass whose touch handling is the stock ViewPager behaviour: both overrides hand
 * every event to the superclass, and the ACTION_DOWN and ACTION_MOVE branches take no action.
 */
package com.zenvetia.course.questionbank

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ExamForbidToRightViewPager : ViewPager {

    /**
     * Construction from code delegates to the XML constructor with no attributes.
     */
    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)
        when (event.action) {
            //当手指按下的时候
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
                "onTouchEvent" + currentItem
            }

        }

        return super.onTouchEvent(event)
    }
}
