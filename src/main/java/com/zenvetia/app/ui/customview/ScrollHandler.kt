/*
 * Detects when scrolling has stopped after a finger lift by comparing scrollY samples taken 5 ms
 * apart, then tells the view through setScrollStopped.
 */
package com.zenvetia.app.ui.customview

import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

class ScrollHandler(private val viewWeakRef: WeakReference<AnimationTabLayoutScrollView>) : Handler() {

    private var lastPosition: Int = 0

    override fun handleMessage(msg: Message?) {
        if (msg?.what == 1) {
            viewWeakRef.get() ?: return
            val position = msg.obj as Int
            // lastPosition survives between gestures, so a lift at the same scrollY as the
            // previous final sample counts as stopped at once.
            if (position == lastPosition) {
                viewWeakRef.get()?.setScrollStopped(true)
            } else {
                viewWeakRef.get()?.setScrollStopped(false)
                lastPosition = position
                sendMessageDelayed(obtainMessage(1, viewWeakRef.get()?.scrollY), 5)
            }
        }
    }
}
