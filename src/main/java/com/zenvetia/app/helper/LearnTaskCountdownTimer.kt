/*
 * Counts down a learning task and writes the formatted remaining time into an optional text view
 * on each tick. The timer stops early: once a tick reports 30 minutes or less left, it notifies
 * the finish listener and cancels itself. The platform onFinish at zero therefore stays empty and
 * is never used as the signal. Callers set the listener before starting, since a tick at or under
 * the threshold fires it only if it is already set.
 */
package com.zenvetia.app.helper

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.zenvetia.core.utils.DateTimeUtils

internal class LearnTaskCountdownTimer  constructor(
    mContext: Context,
    countDownMills: Long,
    countDownInterval: Long,
    textView: TextView?
) : CountDownTimer(countDownMills, countDownInterval) {
    val textView = textView
    var timeText = ""
    private var onFinishListener: OnFinishListener? = null
    fun setOnFinishListener(onFinishListener: OnFinishListener) {
        this.onFinishListener = onFinishListener
    }

    override fun onTick(l: Long) {
        // Stop counting once 30 minutes or less remain
        if (l <= 1000 * 60 * 30) {
            if (onFinishListener != null) {
                onFinishListener!!.onFinish()
            }
            cancel()
            return
        }
        // Posting puts the text update on the view's own thread, and a null view skips both the
        // format and timeText update.
        textView?.post {
            timeText = DateTimeUtils.getLearnTaskCountTime(l)
            if (textView != null) {
                textView.text = timeText
            }
        }
    }

    override fun onFinish() {}

    interface OnFinishListener {
        fun onFinish()
    }

}
