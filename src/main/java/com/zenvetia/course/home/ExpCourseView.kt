/*
 * Renders one free-course card. Its ViewModel decides whether a calendar-reminder button shows,
 * counts down to the course start and routes a tap to live or replay video. The view starts the
 * countdown only when the course status is 1 and ties it to the window: detaching cancels a
 * running timer, and reattaching restarts it from the real time left. CourseCountdownTimer pushes
 * formatted text into the time field each second and, on finish, tells the TimeEndListener.
 */
package com.zenvetia.course.home

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zenvetia.core.AppRouter
import com.zenvetia.core.IViewModel
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.calendar.CalendarHelper
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseRawRes
import com.zenvetia.course.databinding.ViewExpCourseBinding
import com.zenvetia.course.entity.FreeCourseEntity

@SuppressLint("ViewConstructor")
class ExpCourseView(context: Context, var course: FreeCourseEntity,
                    onTimeEnd: HomeExperienceLayout.TimeEndListener) : FrameLayout(context) {

    lateinit var binding: ViewExpCourseBinding

    class ViewModel(var context: Context?, course: FreeCourseEntity,
                    var onTimeEnd: HomeExperienceLayout.TimeEndListener) : IViewModel {

        /**
         * Runs for millisInFuture but displays remaining time plus tickOffset, so it can stop
         * early yet still show the full time to start. Example: 45 minutes to start gives an
         * offset of 1,800,000 and a 900,000 ms run; at 600,000 ms left it shows 00 : 40 : 00.
         */
        class CourseCountdownTimer(millisInFuture: Long, private val tickOffset: Long,
                private val course: FreeCourseEntity, private val model: ViewModel)
            : CountDownTimer(millisInFuture, 1000) {
            override fun onFinish() {
                // Only a countdown that ran all the way to the start advances the course status;
                // an early stop with an offset leaves it unchanged.
                if (tickOffset == 0L) {
                    course.status++
                }
                // Cleared before notifying, so cancelTimer afterwards returns false and a later
                // detach does not mark the view paused.
                model.timer = null
                model.onTimeEnd.onCountdownEnd()
            }

            override fun onTick(millisUntilFinished: Long) {
                model.setTime(millisUntilFinished + tickOffset)
            }
        }


        var time = ObservableField("00 : 00 : 00")
        val showRemind = ObservableBoolean(false)
        var remindTitle = "上课提醒"
        var remindDesc = ""
        var startTime: Long = 0
        var endTime: Long = 0
        var contentResolver: ContentResolver?
        private var timer: CountDownTimer? = null

        init {
            // context must be non-null at construction, since init reads it with !!.
            contentResolver = context!!.contentResolver
            remindDesc = course.name + context!!.getString(CourseResourceIds.open_app_home)
            startTime = DateTimeUtils.parseDateTime(course.startTime)
            endTime = DateTimeUtils.parseDateTime(course.endTime)
            // The button shows only when no event with this title, description and exact start and
            // end is already in the calendar.
            showRemind.set(!CalendarHelper.hasEventAt(contentResolver, remindTitle,
                    remindDesc, startTime, endTime))
        }

        private fun isOnlive(entity: FreeCourseEntity): Boolean {
            val start = DateTimeUtils.parseDateTime(entity.startTime)
            val end = DateTimeUtils.parseDateTime(entity.endTime)
            val curr = System.currentTimeMillis()
            // Inclusive at both ends, so a course exactly at its start or end time counts as live.
            return curr in start..end
        }

        fun enterClass(course: FreeCourseEntity) {
            if (isOnlive(course)) {
                // Live needs a roomId and replay needs a liveId; without one the user gets a
                // warning toast and nothing opens.
                if (TextUtils.isEmpty(course.roomId)) {
                    ToastHelper.showWithIcon(context, CourseRawRes.json_warning, "直播未开始")
                    return
                }
                UserActionLogger.logActionInternal(context, "Click_livingclass", "newhomepage", AccountUtils.getUserIdOrVisitId(context))
                AppRouter.openLiveVideo(course.roomId, course.name, course.teachUnitId,
                        "", true, 0, 1, 0,
                        "16bit", course.startTime, "ONLIVE",
                        false, "talk-fun", false)
            } else {
                if (TextUtils.isEmpty(course.liveId)) {
                    ToastHelper.showWithIcon(context, CourseRawRes.json_warning, "视频正在录制中，敬请期待！")
                    return
                }
                UserActionLogger.logActionInternal(context, "Click_relpayclass", "newhomepage", AccountUtils.getUserIdOrVisitId(context))
                AppRouter.openLiveVideo(course.liveId, course.name, course.teachUnitId,
                        "", true, 0, 4, 0,
                        "16bit", course.startTime, "POINT",
                        false, "talk-fun", false)
            }
        }

        fun startTimer(mills: Long, startTime: Long, course: FreeCourseEntity) {
            // A course whose start has already passed gets no timer, and any running one is left
            // in place.
            if (mills <= 0) return
            // Any earlier timer is cancelled first, so two never tick into the same field.
            timer?.cancel()
            timer = CourseCountdownTimer(mills - startTime, startTime, course, this).start()
        }

        fun cancelTimer(): Boolean {
            // Returns whether a timer was running, which the view uses to decide whether to resume
            // on reattach.
            val t = timer ?: return false
            t.cancel()
            timer = null
            return true
        }

        fun toRemind(course: FreeCourseEntity) {
            UserActionLogger.logActionInternal(context, "Click_remindme", "newhomepage", AccountUtils.getUserIdOrVisitId(context))
            // The success toast shows before the event is written, and the button is hidden
            // afterwards so the same reminder isn't offered twice.
            ToastHelper.show(context, "添加成功")
            CalendarHelper.addEvent(context!!.contentResolver,
                    startTime, endTime,
                    remindTitle, remindDesc)
            showRemind.set(false)
        }

        /**
         * Splits milliseconds into two-digit hours, minutes and seconds; hours cap at 99, minutes
         * and seconds at 59. Example: 3,723,000 gives 1 h, the 123,000 left gives 2 min, the 3,000
         * left gives 3 s, so 01 : 02 : 03. Anything under one second shows all zeros.
         */
        private fun setTime(hissss: Long) {
            if (hissss < 1000L) {
                time.set("00 : 00 : 00")
                return
            }
            var h = 0
            var i = 0
            var s = 0
            h = if (hissss >= 3600000L) (hissss / 3600000L).toInt() else 0
            if (h > 99) h = 99
            var temp = hissss - h * 3600000L

            i = if (temp >= 60000L) (temp / 60000L).toInt() else 0
            if (i > 59) i = 59

            temp -= i * 60000L

            s = if (temp >= 1000L) (temp / 1000L).toInt() else 0
            if (s > 59) s = 59
            val ss: String
            val ii: String
            val hh: String
            ss = if (s <= 9) "0$s" else s.toString()
            ii = if (i <= 9) "0$i" else i.toString()
            hh = if (h <= 9) "0$h" else h.toString()
            val time = "$hh : $ii : $ss"
            this.time.set(time)
        }

    }

    lateinit var vModel: ViewModel

    init {
        binding = ViewExpCourseBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        vModel = ViewModel(context, course, onTimeEnd)
        binding.vmodel = vModel
        binding.course = course
        // Only status 1 courses count down; s is the time left until the start.
        if (course.status == 1) {
            val startTime = DateTimeUtils.parseDateTime(course.startTime)
            val curTime = System.currentTimeMillis()
            val s = startTime - curTime
            // Within 30 minutes the timer runs to the start itself; further away it stops 30
            // minutes early, and the offset keeps the display correct.
            val offset = if (s <= 60 * 30 * 1000) 0L else 60 * 30 * 1000L
            vModel.startTimer(s, offset, course)
        }
    }

    /**
     * Set only when detaching actually cancelled a timer, so a course without a countdown never
     * starts one on reattach.
     */
    private var timerPaused = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timerPaused) {
            timerPaused = false
            // Recomputed from the course start rather than resumed, so time spent detached is
            // accounted for.
            val s = DateTimeUtils.parseDateTime(course.startTime) - System.currentTimeMillis()
            val offset = if (s <= 60 * 30 * 1000) 0L else 60 * 30 * 1000L
            vModel.startTimer(s, offset, course)
        }
    }

    override fun onDetachedFromWindow() {
        if (vModel.cancelTimer()) {
            timerPaused = true
        }
        super.onDetachedFromWindow()
    }


}
