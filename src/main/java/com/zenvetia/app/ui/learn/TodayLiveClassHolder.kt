/*
 * Binds one live lesson row on the learning page. The row shows the title, the teacher's avatar,
 * name and class time, optional homework and courseware buttons, and a status area. The status
 * area counts down to the start, shows the in-class look, or shows the ended text. bind picks the
 * status state from the seconds left before the start and from courseLiveStatus. It keeps one
 * LearnTaskCountdownTimer per holder and cancels it whenever a lesson is bound, and the nested
 * listener switches to the in-class look when the countdown ends. Row and status clicks go through
 * onLessonClick, which checks the status again before showing a toast or opening the live room or
 * playback.
 */
package com.zenvetia.app.ui.learn

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.app.ViewIds
import com.zenvetia.app.helper.LearnTaskCountdownTimer
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.LessonNavigator
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.launch.CourseLauncher
import com.zenvetia.course.ui.vip.CoursewareDialog
import com.zenvetia.shangxue.youtu.R

class TodayLiveClassHolder : LearnTaskBaseHolder<LessonEntity> {

    /**
     * The countdown for the current binding. It is kept so that a rebind of this recycled holder
     * can cancel it before it writes into views that now show another lesson.
     */
    private var countDownTimer: LearnTaskCountdownTimer? = null
    private var parentView: ViewGroup?
    private var subjectId: Int = 0

    /**
     * Copied into the lesson or the CourseEntity only when non-null. subjectId is copied
     * unconditionally and is 0 by default.
     */
    private var subjectName: String? = null

    constructor(parent: ViewGroup) : super(LayoutInflater.from(parent.context).inflate(R.layout.item_today_live_class, parent, false)) {
        this.parentView = parent


    }

    /**
     * Passes the homework id as it is and the teach unit id, which becomes 0 when the lesson or
     * the id is null; the other arguments are fixed.
     */
    private fun openHomework(context: Context, lessonEntity: LessonEntity?) {
        AppRouter.startExamWork(context, lessonEntity?.homeworkId, lessonEntity?.teachUnitId ?: 0, 0, true, false)
    }

    @SuppressLint("StringFormatMatches")
    override fun bind(learnTaskEntity: LessonEntity?) {
        // A null lesson leaves every view and any running countdown as the previous bind left
        // them.
        if (learnTaskEntity == null) {
            return
        }
        itemView.findViewById<TextView>(ViewIds.today_live_title).text = learnTaskEntity.teachUnitName
        itemView.findViewById<SimpleDraweeView>(ViewIds.teacher_icon).setImageURI(learnTaskEntity.liveAvatar)
        // An empty or null teacher falls back to a fixed placeholder. The class time is then
        // appended after a space, e.g. the name plus " 19:00-21:00", and that text is formatted
        // into the teacher-name string.
        val teacherName = if (TextUtils.isEmpty(learnTaskEntity.attendClassTeacher)) "暂未确定" else learnTaskEntity.attendClassTeacher
        val time = teacherName.plus(" " + learnTaskEntity.attendClassTime)
        itemView.findViewById<TextView>(ViewIds.teacher_name).text = itemView.resources.getString(R.string.learn_task_today_live_class_teacher_name, time)
        // Homework shows only when homeworkId is non-empty. Courseware shows only when
        // hasAttachment is exactly 1, and any other value hides it.
        itemView.findViewById<TextView>(ViewIds.today_live_home_work).visibility = if (TextUtils.isEmpty(learnTaskEntity.homeworkId)) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(ViewIds.today_live_course_material).visibility = when (learnTaskEntity.hasAttachment) {
            1 -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }
        // Both buttons first pass the course-validity check, and when it fails nothing is logged
        // or opened.
        itemView.findViewById<TextView>(ViewIds.today_live_home_work).setOnClickListener {
            if (CoursePackageTips.checkCourseValid(itemView.context, learnTaskEntity.isExpired, learnTaskEntity.secondProjName, learnTaskEntity.orderDetailId)) {
                UserActionLogger.logActionInternal(itemView.context, "click_homeword", "study_page", learnTaskEntity.homeworkId);

                openHomework(itemView.context, learnTaskEntity)
            }
        }
        itemView.findViewById<TextView>(ViewIds.today_live_course_material).setOnClickListener {
            if (CoursePackageTips.checkCourseValid(itemView.context, learnTaskEntity.isExpired, learnTaskEntity.secondProjName, learnTaskEntity.orderDetailId)) {
                UserActionLogger.logAction(itemView.context, "click_date", "study_page")

                showCourseDialog(itemView.context, learnTaskEntity)
            }
        }
        // Must run after both visibilities above are set, because the divider shows only when both
        // buttons are shown.
        if (itemView.findViewById<TextView>(ViewIds.today_live_course_material).visibility != View.GONE
                && itemView.findViewById<TextView>(ViewIds.today_live_home_work).visibility != View.GONE) {
            itemView.findViewById<View>(ViewIds.line).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(ViewIds.line).visibility = View.GONE
        }

        // The start is the date, a space, then the first part of the range, so "19:00-21:00"
        // contributes "19:00".
        val startTime = learnTaskEntity.attendClassDate + " " + parseStartTime(learnTaskEntity.attendClassTime)
        // Compared with 30 * 60 and multiplied by 1000 for the timer's milliseconds, so the value
        // is handled as seconds. It is negative once the start has passed.
        val attendClassDelta = DateTimeUtils.minutesUntil(startTime)
        // Cancelled on every bind, even when no new timer follows, so an old countdown or its
        // finish listener cannot overwrite this lesson's status area.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        // Branch order matters: a start more than 1800 seconds away always counts down, whatever
        // courseLiveStatus says. E.g. 1801 counts down, 600 shows the in-class look, and -100 with
        // status 3 shows ended.
        if (attendClassDelta > 30 * 60) { //超过30分钟
            itemView.findViewById<TextView>(ViewIds.live_time_suffix).visibility = View.VISIBLE
            itemView.findViewById<RelativeLayout>(ViewIds.ll_countDown).gravity = Gravity.BOTTOM
            itemView.findViewById<ImageView>(ViewIds.right_arrow).visibility = View.GONE

            setHelveticaLTCondensedFont(itemView.context, itemView.findViewById(ViewIds.live_time))
            itemView.findViewById<TextView>(ViewIds.live_time).textSize = 22.0f
            // Ticks every second for delta seconds into live_time. When it finishes, the listener
            // switches the row to the in-class look without a rebind.
            countDownTimer = LearnTaskCountdownTimer(itemView.context, attendClassDelta * 1000L, 1000L, itemView.findViewById(ViewIds.live_time))
            countDownTimer?.setOnFinishListener(TodayLiveClassHolderCountDownListener(itemView, this))
            countDownTimer?.start()
        } else if ((attendClassDelta >= 0 && attendClassDelta <= 30 * 60) || learnTaskEntity.courseLiveStatus == 1 || learnTaskEntity.courseLiveStatus == 5) {
            itemView.findViewById<TextView>(ViewIds.live_time).text = Html.fromHtml(itemView.resources.getString(R.string.learn_task_in_classroom))
            itemView.findViewById<TextView>(ViewIds.live_time).textSize = 17.0f
            itemView.findViewById<TextView>(ViewIds.live_time_suffix).visibility = View.GONE
            itemView.findViewById<RelativeLayout>(ViewIds.ll_countDown).gravity = Gravity.CENTER
            itemView.findViewById<ImageView>(ViewIds.right_arrow).visibility = View.VISIBLE
            resetTypeface(itemView.context, itemView.findViewById<TextView>(ViewIds.live_time))
        } else if (learnTaskEntity.courseLiveStatus == 3 || learnTaskEntity.courseLiveStatus == 4) {
            itemView.findViewById<ImageView>(ViewIds.right_arrow).visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.live_time).text = Html.fromHtml(itemView.resources.getString(R.string.learn_task_live_end));
            itemView.findViewById<TextView>(ViewIds.live_time).textSize = 17.0f
            itemView.findViewById<TextView>(ViewIds.live_time_suffix).visibility = View.GONE
            resetTypeface(itemView.context, itemView.findViewById<TextView>(ViewIds.live_time))
        }
        // The status text and the whole row share one handler. Both listeners are replaced on each
        // bind, so they capture the lesson bound now.
        itemView.findViewById<TextView>(ViewIds.live_time).setOnClickListener {
            onLessonClick(learnTaskEntity)
        }
        itemView.setOnClickListener {
            onLessonClick(learnTaskEntity)
        }


    }

    private fun resetTypeface(context: Context, textView: TextView) {
        textView.typeface = Typeface.DEFAULT
    }

    /**
     * A nested rather than inner class, so it takes the row view and the holder explicitly.
     * onFinish applies the same in-class look as the second branch of bind.
     */
    class TodayLiveClassHolderCountDownListener : LearnTaskCountdownTimer.OnFinishListener {
        private var view: View
        private var holder: TodayLiveClassHolder

        constructor(view: View, holder: TodayLiveClassHolder) {
            this.view = view
            this.holder = holder
        }

        override fun onFinish() {
            view.findViewById<TextView>(ViewIds.live_time).text = Html.fromHtml(view.resources.getString(R.string.learn_task_in_classroom))
            view.findViewById<TextView>(ViewIds.live_time).textSize = 17.0f
            view.findViewById<ImageView>(ViewIds.right_arrow).visibility = View.VISIBLE
            view.findViewById<RelativeLayout>(ViewIds.ll_countDown).gravity = Gravity.CENTER
            view.findViewById<TextView>(ViewIds.live_time_suffix).visibility = View.GONE
            holder.resetTypeface(holder.itemView.context, view.findViewById(ViewIds.live_time))
        }

    }

    /**
     * A null context leaves the typeface unchanged. bind pairs this font with text size 22 for the
     * countdown, and resetTypeface undoes it in the other states.
     */
    private fun setHelveticaLTCondensedFont(context: Context?, label: TextView) {
        if (context != null) {
            val typeface = ResourcesCompat.getFont(context, R.font.helvetica_lt_condensed_black)
            label.typeface = typeface
        }
    }

    private fun onLessonClick(lessonEntity: LessonEntity) {
        // Logs the teach unit id and the status joined by '|', e.g. "1024|3".
        UserActionLogger.logActionInternal(itemView.context, "click_today_lesson", "study_page", "${lessonEntity.teachUnitId}|${lessonEntity.courseLiveStatus}")
        val entity = CourseEntity(lessonEntity)
        entity.subjectId = subjectId
        if (subjectName != null) entity.subjectName = subjectName
        // A status with no case below, such as 2 or 5, only produces the log call above.
        when (lessonEntity.courseLiveStatus) {
            // Ended class: more than 30 minutes after the end time shows the ended toast,
            // otherwise the live room still opens. E.g. 10 minutes after the "21:00" end of
            // "19:00-21:00" opens it.
            3 -> {
                val courseEndTime = lessonEntity.attendClassDate + " " + parseEndTime(lessonEntity.attendClassTime)
                val minutesFromNow = DateTimeUtils.minutesFromNow(courseEndTime)
                if (minutesFromNow > 30) {
                    ToastHelper.showToast(itemView.context, itemView.context.getString(R.string.live_end))
                } else {
                    startLive(lessonEntity, entity)
                }
            }
            // Not started: when the date helper's half-hour-before check returns true, a
            // not-started toast shows; otherwise the live room opens.
            0 -> {
                val courseStartTime = lessonEntity.attendClassDate + " " + parseStartTime(lessonEntity.attendClassTime)
                if (DateTimeUtils.isWithinHalfHourBefore(courseStartTime)) {
                    ToastHelper.showToast(itemView.context, itemView.context.getString(R.string.live_not_start))
                } else {
                    startLive(lessonEntity, entity)
                }
            }
            1 -> {
                startLive(lessonEntity, entity)
            }
            4 -> {
                // Status 4 opens playback with "POINT"; a "melsanor" provider in mode B goes
                // through CourseLauncher instead.
                if (CourseLauncher.isModeB() && "melsanor" == lessonEntity.liveProvider) {
                    CourseLauncher.launch(itemView.context, entity)
                } else {
                    LessonNavigator.openLessonPlayer(lessonEntity, "POINT")
                }
            }
        }
    }

    /**
     * Writes subjectName into the lesson object itself, so later reads of that same entity see it.
     * A null lesson still builds a CourseEntity filled with nulls and zeros.
     */
    private fun showCourseDialog(context: Context, lessonEntity: LessonEntity?) {
        lessonEntity?.let {
            if (subjectName != null) it.subjectName = subjectName
        }

        // Positional arguments: lesson fields fill their slots and the rest are fixed values.
        // isAttend and isWorkFinished become true only when equal to 1.
        var courseEntity = CourseEntity(lessonEntity?.teachUnitId, lessonEntity?.attendClassDate, lessonEntity?.attendClassTime,
                null, lessonEntity?.courseLiveStatus, lessonEntity?.packageName, lessonEntity?.teachUnitName,
                lessonEntity?.courseOnShowId, null, lessonEntity?.attendClassTeacher,
                lessonEntity?.liveProvider, lessonEntity?.playWebcastId, lessonEntity?.quizzesGroupId,
                false, lessonEntity != null && lessonEntity.isAttend == 1,
                lessonEntity?.isTraining, lessonEntity?.attachmentList, null,
                null, lessonEntity?.audioURL, lessonEntity?.homeworkId, lessonEntity?.attachmentForMakeUp?.pdfReadTimeForMakeUp?.toString(), lessonEntity?.attachmentForMakeUp, null,
                0, null, lessonEntity?.preparePostUrl, lessonEntity?.teacherAvatar, "lesson", "0",
                0, null, null, null, 0, 0,
                null, 0, 0, null, 0, 0L, null, null, lessonEntity?.teacherId ?: 0,
                if (lessonEntity != null && lessonEntity.isWorkFinished == 1) true else false, null, lessonEntity?.replayState ?: 0, lessonEntity?.liveProviderMakeUp, 0, 0,
                0, null, lessonEntity?.subjectName);


        // The cast requires the holder's context to be a HomeActivity; any other context throws
        // ClassCastException.
        val mCoursewareDialog = CoursewareDialog(context as HomeActivity, R.style.shareDialogTheme, courseEntity, lessonEntity?.packageName)
        mCoursewareDialog.show()

    }

    /**
     * Mode B with the "melsanor" provider goes through CourseLauncher with the CourseEntity, and
     * everything else opens the player with "ONLIVE". Status 4 uses the same split with "POINT".
     */
    private fun startLive(lessonEntity: LessonEntity, courseEntity: CourseEntity) {
        if (CourseLauncher.isModeB() && "melsanor" == lessonEntity.liveProvider) {
            CourseLauncher.launch(itemView.context, courseEntity)
        } else {
            LessonNavigator.openLessonPlayer(lessonEntity, "ONLIVE")
        }
    }

    /**
     * Splits on '-' and drops trailing empty pieces, so "19:00-21:00" gives "19:00", and null or
     * an empty string gives "".
     */
    private fun parseStartTime(attendClassTime: String?): String {
        return if (attendClassTime == null) "" else attendClassTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let { if (it.isEmpty()) "" else it[0] }
    }

    /**
     * Takes the second piece of the range, so "19:00-21:00" gives "21:00", and null gives "".
     */
    private fun parseEndTime(attendClassTime: String?): String {
        return if (attendClassTime == null) "" else attendClassTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let { if (it.isEmpty()) "" else it[1] }
    }
}
