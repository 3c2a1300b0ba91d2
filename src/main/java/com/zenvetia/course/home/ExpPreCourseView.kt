package com.zenvetia.course.home

import android.content.ContentResolver
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.calendar.CalendarHelper
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.databinding.ViewExpNextBinding
import com.zenvetia.course.entity.FreeCourseEntity

class ExpPreCourseView(context: Context, var course: FreeCourseEntity,
                       onTimeEnd: HomeExperienceLayout.TimeEndListener) : FrameLayout(context) {

    var binding: ViewExpNextBinding = ViewExpNextBinding.inflate(LayoutInflater.from(context), this, false)
    var vModel: PreCourseViewModel
    /**
     * Kept so onAttachedToWindow can restart the timer after onDetachedFromWindow has cancelled
     * it.
     */
    private var countdownTarget: Long = 0

    init {
        addView(binding.root)

        vModel = PreCourseViewModel(context, course, onTimeEnd)
        binding.vmodel = vModel
        binding.course = course

        // countdown ends half an hour before the course starts
        val target = DateTimeUtils.parseDateTime(course.startTime) - 1800000
        countdownTarget = target
        // Started at once. Attaching calls this again, which is harmless because startCountdown
        // cancels any running timer first.
        vModel.startCountdown(target)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vModel.startCountdown(countdownTarget)
    }

    /**
     * Cancelling here stops ticks, and the onFinish callback to the listener, once the view has
     * left the window.
     */
    override fun onDetachedFromWindow() {
        vModel.stopCountdown()
        super.onDetachedFromWindow()
    }

    /**
     * Holds the course's start and end epoch times and at most one CountDownTimer.
     */
    class PreCourseViewModel(private val context: Context,
                             private var course: FreeCourseEntity,
                             val onTimeEnd: HomeExperienceLayout.TimeEndListener) {

        private val MIN_MILLIS = 1000L
        private val MIN_MILL = 1000L * 60
        private val HOUR_MILL = MIN_MILL * 60
        /**
         * Half an hour, 1,800,000 ms, held as a Double (HOUR_MILL * 0.5). It matches the offset
         * the outer init subtracts, so adding it to a remaining time gives a Double.
         */
        private val HALF_MIN_MILLS = HOUR_MILL * 0.5

        /**
         * Shown until the first tick. It is also reset to this value when less than a second
         * remains.
         */
        val countdownText = ObservableField("00 : 00 : 00")

        /**
         * True only while no matching calendar event was found. addReminder clears it after adding
         * one.
         */
        val remindEnabled = ObservableBoolean(false)

        private var remindTitle: String = "上课提醒"
        private var eventDescription: String = ""
        private val contentResolver: ContentResolver
        private var startTime: Long = 0
        private var endTime: Long = 0
        private var timer: CountDownTimer? = null

        init {
            contentResolver = context.contentResolver

            eventDescription = course.name + context.getString(CourseResourceIds.open_app_home)

            startTime = DateTimeUtils.parseDateTime(course.startTime)
            endTime = DateTimeUtils.parseDateTime(course.endTime)

            // The same title, description, start and end are later passed to
            // CalendarHelper.addEvent.
            remindEnabled.set(!CalendarHelper.hasEventAt(
                    contentResolver, remindTitle, eventDescription, startTime, endTime))
        }

        /**
         * The endTime parameter shadows the property of the same name. A target at or before now
         * starts nothing and never calls onTimeEnd. Example: a target 90 s ahead gives a 90,000 ms
         * timer that ticks every 1,000 ms.
         */
        fun startCountdown(endTime: Long) {
            timer?.cancel()
            timer = null
            if (endTime <= System.currentTimeMillis()) return
            timer = object : CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    refreshCountdown(millisUntilFinished)
                }

                override fun onFinish() {
                    // Runs once, when the half-hour-early target is reached.
                    onTimeEnd?.onCountdownEnd()
                }
            }.start()
        }

        fun stopCountdown() {
            timer?.cancel()
            timer = null
        }

        /**
         * Example: rest 3,723,000 ms gives left 5,523,000, which yields 1 hour with 1,923,000
         * left, then 32 minutes with 3,000 left, then 3 seconds, shown as "01 : 32 : 03".
         */
        private fun refreshCountdown(rest: Long) {
            // the timer ends half an hour early, so add that back to show the time until the start
            var left = rest + HALF_MIN_MILLS
            // The test uses rest, not left. With under a second to the target, the text shows all
            // zeros even though half an hour to the start remains.
            if (rest < MIN_MILLIS) {
                countdownText.set("00 : 00 : 00")
                return
            }
            // Hours are capped at 99 to keep two digits. After that cap, the leftover can exceed
            // an hour, so minutes and seconds are capped at 59 too.
            var hours: Int = if (left >= HOUR_MILL) (left / HOUR_MILL).toInt() else 0
            hours = if (hours > 99) 99 else hours
            left -= hours * HOUR_MILL
            var mins: Int = if (left >= MIN_MILL) (left / MIN_MILL).toInt() else 0
            mins = if (mins > 59) 59 else mins
            left -= mins * MIN_MILL
            var seconds: Int = if (left >= MIN_MILLIS) (left / MIN_MILLIS).toInt() else 0
            seconds = if (seconds > 59) 59 else seconds

            val hStr = if (hours > 9) "" + hours else "0$hours"
            val mStr = if (mins > 9) "" + mins else "0$mins"
            val sStr = if (seconds > 9) "" + seconds else "0$seconds"
            countdownText.set("$hStr : $mStr : $sStr")

        }

        /**
         * Does nothing once the flag is cleared, so repeated taps add one event. Otherwise it logs
         * the click, shows a toast, writes the event using the stored times, title and
         * description, and then clears the flag.
         */
        fun addReminder(course: FreeCourseEntity) {
            if (!remindEnabled.get()) return

            UserActionLogger.logActionWithCode(context, "Click_remindme", "newhomepage",
                    AccountUtils.getUserId(context))

            ToastHelper.showToast(context, "添加成功")
            CalendarHelper.addEvent(context.contentResolver, startTime, endTime, remindTitle, eventDescription)

            remindEnabled.set(false)
        }

    }
}
