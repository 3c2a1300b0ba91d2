/*
 * Fills one lesson card in a learning-task list from a LearnTaskEntity and routes the card's taps
 * to screens or toasts. bind sets the header text, then decides in a fixed order the visibility of
 * the material slot, the homework slot, the tip row, the preview button, the divider and the
 * bottom bar. Later steps read the visibility that earlier steps left on the views, so reordering
 * them changes the layout. The click handlers report an action code through the inherited
 * callback, then open homework, courseware, preview or a teacher page.
 */
package com.zenvetia.app.ui.learn

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.LearnTaskEntity
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.ui.vip.CoursewareDialog
import com.zenvetia.shangxue.youtu.R

/**
 * Card holder for LearnTaskEntity rows; all state lives in the item views, and every lookup is a
 * fresh findViewById.
 */
class LessonHolder(itemView: View) : LearnTaskBaseHolder<LearnTaskEntity>(itemView) {

    /**
     * Sets a local drawable as the video background; bind never changes this image, only its
     * corner rounding.
     */
    fun setVideoBackground(bgRes: Int) {
        itemView.findViewById<SimpleDraweeView>(R.id.lesson_video_bg).setActualImageResource(bgRes)
    }

    /**
     * Every view state and listener is written again on each call, and later branches test
     * visibilities set earlier in this method. A null entity still runs through: text fields
     * become null and most checks fall through to their else branches.
     */
    override fun bind(entity: LearnTaskEntity?) {
        itemView.findViewById<TextView>(R.id.teach_unit_name).text = entity?.teachUnitName
        itemView.findViewById<TextView>(R.id.teach_unit_name).paint.isFakeBoldText = true
        itemView.findViewById<SimpleDraweeView>(R.id.teacher_avatar).setImageURI(entity?.teacherAvatar)
        itemView.findViewById<TextView>(R.id.attend_class_teacher).text = entity?.attendClassTeacher
        // Status 1 and 0 show red text, status 3 grey text, status 4 empty text. Any other value,
        // including null, leaves the begin_time text and color as they were last set on this view.
        when (entity?.courseLiveStatus) {
            1 -> {
                itemView.findViewById<TextView>(R.id.begin_time).text = itemView.context.getString(R.string.in_live)
                itemView.findViewById<TextView>(R.id.begin_time).setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_e26666))
            }
            3 -> {
                itemView.findViewById<TextView>(R.id.begin_time).text = itemView.context.getString(R.string.end_live)
                itemView.findViewById<TextView>(R.id.begin_time).setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_999999))
            }
            0 -> {
                // The raw beginTime is parsed and reformatted before it is substituted into the
                // live_begin_time string.
                val date = DateTimeUtils.formatTime(DateTimeUtils.parseTime(entity?.beginTime))
                val content = itemView.context.getString(R.string.live_begin_time, "$date")
                itemView.findViewById<TextView>(R.id.begin_time).text = content
                itemView.findViewById<TextView>(R.id.begin_time).setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_e26666))
            }
            4 -> itemView.findViewById<TextView>(R.id.begin_time).text = ""
        }

        //课件
        if (entity?.hasAttachment == 0) {
            itemView.findViewById<LearnTaskTextView>(R.id.course_material).visibility = View.GONE
        } else {
            itemView.findViewById<LearnTaskTextView>(R.id.course_material).visibility = View.VISIBLE
            itemView.findViewById<LearnTaskTextView>(R.id.course_material).setContent(R.string.course_material)
            itemView.findViewById<LearnTaskTextView>(R.id.course_material).setImgResources(R.drawable.icon_download_3x)
            itemView.findViewById<LearnTaskTextView>(R.id.course_material).setOnClickListener {
                onMaterialClick(entity, it)
            }
        }

        //作业
        if (!TextUtils.isEmpty(entity?.homeworkId)) {
            // An unfinished homework on an ended, COMPLETE lesson hides the small homework slot.
            // Its entry moves to the large do_homework button chosen further down.
            if (entity?.isWorkFinished == 0 && entity.courseLiveStatus == 3 && entity.statusCode == "COMPLETE") {
                itemView.findViewById<LearnTaskTextView>(R.id.home_work).visibility = View.INVISIBLE
            } else if (entity != null && entity.isWorkFinished == 1) {
                // This reads the material visibility decided just above. With a material slot,
                // homework goes in the second slot; without one, the material slot is reused for
                // homework.
                if (itemView.findViewById<LearnTaskTextView>(R.id.course_material).visibility == View.VISIBLE) {
                    itemView.findViewById<LearnTaskTextView>(R.id.home_work).visibility = View.VISIBLE
                    itemView.findViewById<LearnTaskTextView>(R.id.home_work).setContent(R.string.finish_homework)
                    itemView.findViewById<LearnTaskTextView>(R.id.home_work).setImgResources(R.drawable.icon_finish_3x)
                    itemView.findViewById<LearnTaskTextView>(R.id.home_work).setOnClickListener {
                        onFinishHomeworkClick(entity, it)
                    }
                } else {
                    // The homework slot is made INVISIBLE, not GONE, and the material slot is
                    // repurposed, so later checks see material VISIBLE and homework INVISIBLE.
                    itemView.findViewById<LearnTaskTextView>(R.id.home_work).visibility = View.INVISIBLE
                    itemView.findViewById<LearnTaskTextView>(R.id.course_material).visibility = View.VISIBLE
                    itemView.findViewById<LearnTaskTextView>(R.id.course_material).setContent(R.string.finish_homework)
                    itemView.findViewById<LearnTaskTextView>(R.id.course_material).setImgResources(R.drawable.icon_finish_3x)
                    itemView.findViewById<LearnTaskTextView>(R.id.course_material).setOnClickListener {
                        onMaterialFinishHomeworkClick(entity, it)
                    }
                }

            } else {
                if (itemView.findViewById<LearnTaskTextView>(R.id.course_material).visibility == View.VISIBLE) {
                    itemView.findViewById<LearnTaskTextView>(R.id.home_work).visibility = View.VISIBLE
                    itemView.findViewById<LearnTaskTextView>(R.id.home_work).setContent(R.string.home_work)
                    itemView.findViewById<LearnTaskTextView>(R.id.home_work).setImgResources(R.drawable.icon_homework_3x)
                    itemView.findViewById<LearnTaskTextView>(R.id.home_work).setOnClickListener {
                        onHomeworkClick(entity, it)
                    }
                } else {
                    itemView.findViewById<LearnTaskTextView>(R.id.home_work).visibility = View.INVISIBLE
                    itemView.findViewById<LearnTaskTextView>(R.id.course_material).visibility = View.VISIBLE
                    itemView.findViewById<LearnTaskTextView>(R.id.course_material).setContent(R.string.home_work)
                    itemView.findViewById<LearnTaskTextView>(R.id.course_material).setImgResources(R.drawable.icon_homework_3x)
                    itemView.findViewById<LearnTaskTextView>(R.id.course_material).setOnClickListener {
                        onMaterialHomeworkClick(entity, it)
                    }
                }
            }
        } else
            itemView.findViewById<LearnTaskTextView>(R.id.home_work).visibility = View.INVISIBLE

        //作业提示
        if (entity?.courseLiveStatus == 3 && entity.statusCode == "UNCOMPLETED") {
            itemView.findViewById<RelativeLayout>(R.id.rl_tip_content).visibility = View.VISIBLE
        } else if (entity?.courseLiveStatus == 3 && entity.statusCode == "COMPLETE" && TextUtils.isEmpty(entity.homeworkId)) {
            itemView.findViewById<RelativeLayout>(R.id.rl_tip_content).visibility = View.VISIBLE
        } else if (entity?.courseLiveStatus == 4) {
            itemView.findViewById<RelativeLayout>(R.id.rl_tip_content).visibility = View.GONE
        } else {
            itemView.findViewById<RelativeLayout>(R.id.rl_tip_content).visibility = View.GONE
        }

        // The first matching branch decides the preview button. The order is preview before a
        // status-0 lesson, classroom during a live lesson (status 1), and do-homework after an
        // ended lesson. The layout fallbacks come last.
        if (!TextUtils.isEmpty(entity?.preparePostUrl) && entity?.courseLiveStatus == 0) {
            itemView.findViewById<RelativeLayout>(R.id.rl_preview).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.preview).text = itemView.context.getString(R.string.to_preview)
            itemView.findViewById<TextView>(R.id.preview).background = AppUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg)
            itemView.findViewById<TextView>(R.id.preview).setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_t0_ffffff))
            itemView.findViewById<RelativeLayout>(R.id.rl_preview).setOnClickListener {
                onPreviewClick(entity, it)
            }
            // Both the row and its label get the preview handler, so taps anywhere on the row open
            // the preview.
            itemView.findViewById<TextView>(R.id.preview).setOnClickListener { onPreviewClick(entity, it) }
        } else if (entity?.courseLiveStatus == 1) {
            itemView.findViewById<RelativeLayout>(R.id.rl_preview).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.preview).text = itemView.context.getString(R.string.goto_class)
            itemView.findViewById<TextView>(R.id.preview).background = AppUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg)
            itemView.findViewById<TextView>(R.id.preview).setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_t0_ffffff))
            // Other branches clear the row listener, so only the label reacts. Without this, a
            // preview listener set during an earlier bind would stay.
            itemView.findViewById<RelativeLayout>(R.id.rl_preview).setOnClickListener(null)
            itemView.findViewById<TextView>(R.id.preview).setOnClickListener {
                onClassroomClick(entity, it)
            }
        } else if (!TextUtils.isEmpty(entity?.homeworkId) && entity?.isWorkFinished == 0 && entity.courseLiveStatus == 3 && entity.statusCode == "COMPLETE") {
            itemView.findViewById<RelativeLayout>(R.id.rl_preview).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.preview).text = itemView.context.getString(R.string.do_homework)
            itemView.findViewById<TextView>(R.id.preview).background = AppUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg1)
            itemView.findViewById<TextView>(R.id.preview).setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_ce0000))
            itemView.findViewById<RelativeLayout>(R.id.rl_preview).setOnClickListener(null)
            itemView.findViewById<TextView>(R.id.preview).setOnClickListener {
                onDoHomeworkClick(entity, it)
            }
        } else if (itemView.findViewById<LearnTaskTextView>(R.id.course_material).visibility == View.VISIBLE
                && itemView.findViewById<LearnTaskTextView>(R.id.home_work).visibility == View.INVISIBLE
                && itemView.findViewById<RelativeLayout>(R.id.rl_tip_content).visibility == View.GONE) {
            itemView.findViewById<RelativeLayout>(R.id.rl_preview).visibility = View.INVISIBLE
        } else if (itemView.findViewById<LearnTaskTextView>(R.id.course_material).visibility == View.GONE
                && itemView.findViewById<LearnTaskTextView>(R.id.home_work).visibility == View.VISIBLE
                && itemView.findViewById<RelativeLayout>(R.id.rl_tip_content).visibility == View.GONE) {
            itemView.findViewById<RelativeLayout>(R.id.rl_preview).visibility = View.INVISIBLE
        } else
            itemView.findViewById<RelativeLayout>(R.id.rl_preview).visibility = View.GONE

        // The divider between the slots appears only when both slots are VISIBLE.
        if (itemView.findViewById<LearnTaskTextView>(R.id.course_material).visibility == View.VISIBLE && itemView.findViewById<LearnTaskTextView>(R.id.home_work).visibility == View.VISIBLE)
            itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        else
            itemView.findViewById<View>(R.id.line).visibility = View.GONE

        // The radius is 5dp in pixels. With the bottom bar hidden, all four corners of the video
        // image are rounded. Otherwise only the top-left and top-right corners are rounded, so the
        // image meets the bar flush.
        val density = DisplayUtils.dpToPx(itemView.context, 5f).toFloat()
        // The material slot is GONE only when hasAttachment is 0 and there is no homework id,
        // because the homework branch would otherwise have made it VISIBLE. Only then can the
        // whole bottom bar collapse.
        if (itemView.findViewById<LearnTaskTextView>(R.id.course_material).visibility == View.GONE
                && itemView.findViewById<LearnTaskTextView>(R.id.home_work).visibility == View.INVISIBLE
                && itemView.findViewById<RelativeLayout>(R.id.rl_preview).visibility == View.GONE
                && itemView.findViewById<RelativeLayout>(R.id.rl_tip_content).visibility == View.GONE) {
            itemView.findViewById<LinearLayout>(R.id.ll_lesson_bottom).visibility = View.GONE
            itemView.findViewById<SimpleDraweeView>(R.id.lesson_video_bg).hierarchy.setRoundingParams(RoundingParams.fromCornersRadii(density, density, density, density))
        } else {
            itemView.findViewById<LinearLayout>(R.id.ll_lesson_bottom).visibility = View.VISIBLE
            itemView.findViewById<SimpleDraweeView>(R.id.lesson_video_bg).hierarchy.setRoundingParams(RoundingParams.fromCornersRadii(density, density, 0f, 0f))
        }

        // Listeners capture the entity of this bind and are replaced on each bind, so a tap always
        // acts on the current row.
        itemView.setOnClickListener {
            onCardClick(entity, it)
        }
        itemView.findViewById<SimpleDraweeView>(R.id.teacher_avatar).setOnClickListener {
            onTeacherAvatarClick(entity, it)
        }
        itemView.findViewById<TextView>(R.id.attend_class_teacher).setOnClickListener {
            onTeacherIconClick(entity, it)
        }
    }

    private fun onTeacherIconClick(entity: LearnTaskEntity?, it: View?) = openTeacherHome(entity)

    private fun onTeacherAvatarClick(entity: LearnTaskEntity?, it: View?) = openTeacherHome(entity)

    /**
     * Reports a card tap, then may warn with a toast, depending on the lesson's status and time.
     * It does not navigate.
     */
    private fun onCardClick(entity: LearnTaskEntity?, it: View?) {
        callback?.onTaskAction("click_questcard", entity)
        checkLiveTime(entity)
    }

    private fun onDoHomeworkClick(entity: LearnTaskEntity?, it: View?) = openHomework(entity)

    /**
     * 进入直播教室
     */
    private fun onClassroomClick(entity: LearnTaskEntity?, it: View?) {
        callback?.onTaskAction("click_questcard_classroom", entity)
        checkLiveTime(entity)
    }

    /**
     * 进入预习
     */
    private fun onPreviewClick(entity: LearnTaskEntity?, it: View?) = openPreview(entity)

    private fun onMaterialHomeworkClick(entity: LearnTaskEntity?, it: View?) = openHomework(entity)

    private fun onHomeworkClick(entity: LearnTaskEntity?, it: View?) = openHomework(entity)


    private fun onMaterialFinishHomeworkClick(entity: LearnTaskEntity?, it: View?) = openHomework(entity)

    private fun onFinishHomeworkClick(entity: LearnTaskEntity?, it: View?) = openHomework(entity)


    /**
     * An expired package (isExpired == 1) shows a toast naming the package. Anything else,
     * including a null entity, opens the courseware dialog.
     */
    private fun onMaterialClick(entity: LearnTaskEntity?, it: View?) {
        callback?.onTaskAction("click_questcard_resource", entity)
        if (entity != null && entity.isExpired == 1) {
            val tipTitle = itemView.context.getString(R.string.package_expired_tip, entity.packageName)
            ToastHelper.showToast(itemView.context, tipTitle)
        } else {
            // The CourseEntity is built positionally. Entity fields fill the matching slots and
            // the rest get null, 0, false or "0". Any change to that constructor's parameter order
            // silently misplaces values here.
            val courseEntity = CourseEntity(entity?.id, entity?.attendClassDate, entity?.attendClassTime, null, entity?.courseLiveStatus, entity?.packageName, entity?.teachUnitName, entity?.courseOnShowId, null, entity?.attendClassTeacher, entity?.liveProvider, entity?.playWebcastId, entity?.quizzesGroupId, false, entity?.isAttend == 1, entity?.isTraining, null, null, null, entity?.audioURL, entity?.homeworkId, null, null, null, entity?.isExpired ?: 0, null, entity?.preparePostUrl, entity?.teacherAvatar, entity?.type, "0", 0, null, null, null, 0, 0, null, 0, 0,  null, 0, 0L, null, null, entity?.teacherId?:0, entity?.isWorkFinished == 1, null, entity?.replayState?:0, entity?.liveProviderMakeUp, 0, 0, 0, null, "")
            // The view context is cast to HomeActivity, so this holder must be hosted in that
            // activity or the cast throws.
            val dialog = CoursewareDialog(itemView.context as HomeActivity, R.style.shareDialogTheme, courseEntity, entity?.packageName)
            dialog.show()
        }
    }

    private fun openHomework(entity: LearnTaskEntity?) {
        callback?.onTaskAction("click_questcard_homework", entity)
        // A missing entity id is passed as 0.
        AppRouter.startExamWork(itemView.context as HomeActivity, entity?.homeworkId, entity?.id ?: 0, 0, true, false)
    }

    /**
     * Returns the part after the first hyphen, so "09:00-10:30" gives "10:30". Null input or input
     * with no hyphen gives "".
     */
    private fun parseEndTime(attendClassTime: String?): String {
        attendClassTime ?: return ""
        val times = attendClassTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (times.size > 1) times[1] else ""
    }

    /**
     * Returns the part before the first hyphen, so "09:00-10:30" gives "09:00". Null gives "", and
     * an empty string splits to one empty piece that dropLastWhile removes, also giving "".
     */
    private fun parseStartTime(attendClassTime: String?): String {
        attendClassTime ?: return ""
        val times = attendClassTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (times.isNotEmpty()) times[0] else ""
    }

    /**
     * check live begin or end
     */
    private fun checkLiveTime(entity: LearnTaskEntity?) {
        when (entity?.courseLiveStatus) {
        //before
            0 -> {
                val beginTimeString = "${entity?.attendClassDate} ${parseStartTime(entity?.attendClassTime)}"
                if (DateTimeUtils.minutesFromNow(beginTimeString) > 30)
                    ToastHelper.showToast(itemView.context, itemView.context.getString(R.string.live_not_start))
            }
        //finish
            3 -> {
                val endTimeString = "${entity?.attendClassDate} ${parseEndTime(entity?.attendClassTime)}"
                if (DateTimeUtils.minutesFromNow(endTimeString) > 30)
                    ToastHelper.showToast(itemView.context, itemView.context.getString(R.string.live_end))
            }
        }

    }

    /**
     * A teacherId of 0 is treated as having no teacher page, and a toast is shown instead. Only a
     * successful open is logged with the teacher id.
     */
    private fun openTeacherHome(entity: LearnTaskEntity?) {
        if (entity != null && entity.teacherId != 0) {
            AppRouter.openUserBbs(entity.teacherId)
            UserActionLogger.logActionWithCode(itemView.context, "click_questcard_teachericon", "studypage", entity.teacherId)
        } else {
            ToastHelper.showToast(itemView.context, itemView.context.getString(R.string.no_teacher_home))
        }
    }

    /**
     * Reports the tap and opens the preparePostUrl page with an empty second argument. bind only
     * wires this when the URL is non-empty and the status is 0.
     */
    private fun openPreview(entity: LearnTaskEntity?) {
        callback?.onTaskAction("click_questcard_preview", entity)
        AppRouter.openScheduleWeb(entity?.preparePostUrl, "")
    }
}
