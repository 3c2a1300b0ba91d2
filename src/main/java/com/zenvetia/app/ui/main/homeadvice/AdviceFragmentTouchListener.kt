/*
 * Stops the touched view's parent from intercepting the gesture until the finger lifts. It returns
 * false so the view still handles the touch itself.
 */
package com.zenvetia.app.ui.main.homeadvice

import android.view.MotionEvent
import android.view.View

class AdviceFragmentTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v?.parent?.requestDisallowInterceptTouchEvent(true)
        if (event?.action == MotionEvent.ACTION_UP) {
            v?.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
