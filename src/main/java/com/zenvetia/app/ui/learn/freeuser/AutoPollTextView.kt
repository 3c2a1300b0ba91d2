/*
 * Shows a changing count of people followed by a fixed suffix, rewritten every 15 seconds by a
 * Runnable that reposts itself on the view. The view builds its own AutoPollTask once in the
 * constructor, and the task reposts that same instance. Nothing repeats until the task is first
 * run or posted. The task holds the view only weakly, so once the view is collected the next run
 * finds null and the cycle stops.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.roundToInt

class AutoPollTextView : AppCompatTextView {
    /**
     * Created once per view and reused by every repost, so there is only one task instance in the
     * cycle per view.
     */
    var autoPollTask: AutoPollTask

    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attributeSet, defStyle) {
        autoPollTask = AutoPollTask(this)
    }

    /**
     * 当前人数变化逻辑
     * 1、9~22点的随机人数为15-45，22到第二天9点的随机人数为5-20；
     */
    class AutoPollTask(activity: AutoPollTextView) : Runnable {
        private val reference: WeakReference<AutoPollTextView> //view的弱引用

        init {
            reference = WeakReference(activity)
        }

        /**
         * A missing view ends the loop here, because nothing is reposted.
         */
        override fun run() {
            val activity = reference.get()
            if (activity != null) {
                activity.text = (randomCount().toString() + "人正在咨询")
                activity.postDelayed(activity.autoPollTask, 15000)
            }
        }

        /**
         * Daytime covers hours 9 through 21, so until 21:59. Day: random 0..30 rounded, plus 15,
         * gives 15..45. Night: 0..15 plus 5 gives 5..20. Both ends are included because of the
         * rounding.
         */
        fun randomCount(): Int {
            val calendar = GregorianCalendar()
            val now = calendar[Calendar.HOUR_OF_DAY]
            return if (now in 9..21) {
                (Math.random() * 30).roundToInt() + 15
            } else {
                (Math.random() * 15).roundToInt() + 5
            }
        }
    }
}
