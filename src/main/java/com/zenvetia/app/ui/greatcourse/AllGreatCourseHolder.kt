/*
 * Binds one lesson row of a course list and routes taps on it to homework, courseware, a teacher
 * profile or a player. bind fills the title, avatar, teacher line, attendance label and the
 * homework and courseware entries, then sets the right-hand button from isTodayLive, leftTime and
 * courseLiveStatus; every listener it attaches captures the entity from that bind. A tap on the
 * row or the button goes to onCourseClick, which may show a renewal dialog first. It then reaches
 * dispatchLessonClick, which reports a statistic and either shows a toast or calls startPlayback
 * to pick a player by liveProvider. subjectId and subjectName are read only when the courseware
 * dialog opens, so set them before the row can be tapped.
 */
package com.zenvetia.app.ui.greatcourse

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.app.ui.learn.LearnTaskBaseHolder
import com.zenvetia.core.AppRouter
import com.zenvetia.core.BbsRouter
import com.zenvetia.core.WebViewBuilder
import com.zenvetia.core.bean.LiveProvider
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.LessonNavigator
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.stat.ParamBag
import com.zenvetia.core.utils.stat.UserActionStatistics
import com.zenvetia.course.ui.vip.CoursewareDialog
import com.zenvetia.shangxue.youtu.R

class AllGreatCourseHolder(
    parent: ViewGroup,
    private val viewModel: GreatCourseModel
) : LearnTaskBaseHolder<LessonEntity>(
    LayoutInflater.from(parent.context).inflate(
        R.layout.item_great_course,
        parent,
        false
    )
) {

    /**
     * Set from outside the holder and read only by showCoursewareDialog, which passes it with
     * subjectName to CoursewareDialog.
     */
    var subjectId: Int = 0

    var subjectName: String = ""

    override fun bind(entity: LessonEntity?) {
        // A null entity returns before any view is touched, so the row keeps whatever the previous
        // bind put there.
        entity ?: return
        itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_title).text = entity.teachUnitName
        itemView.findViewById<SimpleDraweeView>(com.zenvetia.app.ViewIds.teacher_avatar).setImageURI(entity.teacherAvatar);
        // The teacher line has three forms: no teacher gives a fixed placeholder text, a teacher
        // without classDateDesc shows the name alone, and with both it fills
        // learn_task_course_item_teacher_name with the name and the date text.
        if(TextUtils.isEmpty(entity.attendClassTeacher)){
            itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.teacher_name).text = "讲师暂未确定"
        }else{
            if(TextUtils.isEmpty(entity.classDateDesc)){
                itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.teacher_name).text = entity.attendClassTeacher
            }else{
                itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.teacher_name).text = itemView.resources.getString(
                    R.string.learn_task_course_item_teacher_name,
                    entity.attendClassTeacher,
                    entity.classDateDesc
                )
            }
        }

        // The attendance label is shown for every status except 0 and 5. INVISIBLE keeps its space
        // in the layout, unlike the GONE used for the entries below.
        if(entity.courseLiveStatus
            != 0
            && entity.courseLiveStatus
            != 5
        ){
            itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.is_attendance).visibility = View.VISIBLE
        }else{
            itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.is_attendance).visibility = View.INVISIBLE
        }
        // isAttend 0 and 1 each set their own text and colour. Any other value clears the text and
        // leaves the colour as it was.
        when(entity.isAttend){
            0 ->{
                itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.is_attendance).text = itemView.resources.getString(
                    R.string.learn_task_course_not_attend
                )
                itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.is_attendance).setTextColor(Color.parseColor("#FF7767"))
            }
            1 ->{
                itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.is_attendance).text = itemView.resources.getString(
                    R.string.learn_task_course_attend
                )
                itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.is_attendance).setTextColor(Color.parseColor("#CCCCCC"))
            }
            else ->{
                itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.is_attendance).text = ""
            }
        }
        itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.home_work).visibility = if(TextUtils.isEmpty(entity.homeworkId)) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_material).visibility = if(entity.hasAttachment == 1) View.VISIBLE else View.GONE

        // An empty teacherEmail shows a toast instead of opening the profile. Otherwise teacherId
        // goes in as a string and a null avatar as an empty string.
        itemView.findViewById<SimpleDraweeView>(com.zenvetia.app.ViewIds.teacher_avatar).setOnClickListener {
            if(entity.teacherEmail.isNullOrEmpty()){
                ToastHelper.showToast(itemView.context,"该老师暂无个人主页")
            }else{
                BbsRouter.openTeacherProfile(entity.teacherEmail,entity.teacherId.toString(),
                    entity.teacherAvatar ?: "",entity.teachUnitName);
            }
        }
        itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.home_work).setOnClickListener {
            openHomework(itemView.context, entity)
        }
        itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_material).setOnClickListener {
            showCoursewareDialog(itemView.context, entity)
        }

        // The right button has two branches. For a lesson live today, the leftTime window decides
        // between go-to-class, replay and not-started. For other lessons, courseLiveStatus alone
        // decides. Each branch sets visibility itself, so a reused row does not keep an old button
        // state.
        if(entity.isTodayLive == 1){
            // Trace with isTodayLive 1: leftTime 600 and status 2 give go-to-class. leftTime -3000
            // and status 3 pass this test but fail the next, so they reach the status 3/4 check
            // and get the rebroadcast text. leftTime 2000, or status 0 or 5, fail here and get the
            // not-started style.
            if(entity.leftTime <= 1800 && entity.courseLiveStatus != 0 && entity.courseLiveStatus != 5){
                if(entity.leftTime in 0..1800 || entity.courseLiveStatus == 1 || (entity.leftTime < 0 && entity.leftTime > -1800)){
                    itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).background = ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.estimate_score_item_btn_bg,
                        null
                    )
                    itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).text = itemView.resources.getString(
                        R.string.learn_task_goto_class
                    )
                }else{
                    // After the go-to-class window has passed, only status 3 or 4 keeps the button
                    // visible, with learn_task_rebroadcast. Any other status hides it.
                    if(entity.courseLiveStatus == 3 ||
                        entity.courseLiveStatus == 4){
                        itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).background = ResourcesCompat.getDrawable(
                            itemView.resources,
                            R.drawable.estimate_score_item_btn_bg,
                            null
                        )
                        itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).text = itemView.resources.getString(
                            R.string.learn_task_rebroadcast
                        )
                    }else{
                        itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).visibility = View.GONE
                    }
                }
            }else{
                // Not-started uses the unselect background, while go-to-class and rebroadcast both
                // use estimate_score_item_btn_bg.
                itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).visibility = View.VISIBLE
                itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.estimate_score_item_btn_unselect_bg,
                    null
                )
                itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).text = itemView.resources.getString(
                    R.string.learn_task_live_not_start
                )
            }
        }else{
            // On days other than the live day, leftTime is ignored. Status 0 or 5 shows
            // not-started, 3 or 4 shows rebroadcast, and anything else hides the button.
            if(entity.courseLiveStatus == 0 || entity.courseLiveStatus == 5){
                itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).visibility = View.VISIBLE
                itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.estimate_score_item_btn_unselect_bg,
                    null
                )
                itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).text = itemView.resources.getString(
                    R.string.learn_task_live_not_start
                )
            }else{
                if(entity.courseLiveStatus == 3 ||
                    entity.courseLiveStatus == 4){
                    itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).background = ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.estimate_score_item_btn_bg,
                        null
                    )
                    itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).text = itemView.resources.getString(
                        R.string.learn_task_rebroadcast
                    )
                }else{
                    itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).visibility = View.GONE
                }
            }
        }
        // With no homework and no attachment, the homework row is hidden and the second button
        // copies the first button's visibility, background and text. This must run after the
        // branches above, or it would copy the state from the previous bind.
        if(TextUtils.isEmpty(entity.homeworkId) && entity.hasAttachment != 1){
            itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn2).visibility = itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).visibility
            itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn2).background = itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).background
            itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn2).text = itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).text
            itemView.findViewById<RelativeLayout>(com.zenvetia.app.ViewIds.rl_homework_all_course_holder).visibility = View.GONE
        }else{
            itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn2).visibility = View.GONE
            itemView.findViewById<RelativeLayout>(com.zenvetia.app.ViewIds.rl_homework_all_course_holder).visibility = View.VISIBLE
        }

        // The button and the whole row share one path. Each passes the tapped view to
        // ClickDebouncer.disableClickTemporarily before calling onCourseClick with the entity
        // captured at bind time.
        itemView.findViewById<TextView>(com.zenvetia.app.ViewIds.course_right_btn).setOnClickListener {
            AppUtils.ClickDebouncer.disableClickTemporarily(it)
            onCourseClick(entity)
        }
        itemView.setOnClickListener {
            AppUtils.ClickDebouncer.disableClickTemporarily(it)
            onCourseClick(entity)
        }
    }

    /**
     * A null entity or teachUnitId gives 0 for the unit id. The last three arguments are fixed.
     */
    private fun openHomework(context: Context?, entity: LessonEntity?) {
        AppRouter.startExamWork(
            context, entity?.homeworkId, entity?.teachUnitId ?: 0,
            0, true, false
        )
    }

    /**
     * The CourseEntity constructor is positional, so the argument order must match its parameters
     * exactly. A null entity leaves nullable fields null and numeric ones 0. isAttend and
     * isWorkFinished become true only when equal to 1, and pdfReadTimeForMakeUp is passed as a
     * string.
     */
    private fun showCoursewareDialog(context: Context?, entity: LessonEntity?) {
        val courseEntity = CourseEntity(
                entity?.teachUnitId, entity?.attendClassDate,
                entity?.attendClassTime, null, entity?.courseLiveStatus, entity?.packageName,
                entity?.teachUnitName, entity?.courseOnShowId, null, entity?.attendClassTeacher,
                entity?.liveProvider, entity?.playWebcastId, entity?.quizzesGroupId, false,
                entity != null && entity.isAttend == 1, entity?.isTraining, entity?.attachmentList, null, null,
                entity?.audioURL , entity?.homeworkId, entity?.attachmentForMakeUp?.pdfReadTimeForMakeUp?.toString()
                , entity?.attachmentForMakeUp, entity?.playWebCastIdForMakeUp, entity?.isExpired ?: 0,
                null, entity?.preparePostUrl, entity?.teacherAvatar,
                "lesson", "0", 0, null, null, null, 0, 0,
                null, 0, 0, null, 0, 0L, null,
                null, entity?.teacherId ?: 0, entity != null && entity.isWorkFinished == 1, null, entity?.replayState ?: 0,
                entity?.liveProviderMakeUp, entity?.videoTimeForReplay ?: 0,
                entity?.videoTimeForMakeup ?: 0, entity?.hasFragment ?: 0, null,entity?.subjectName
            )
        // The context is cast to Activity for the dialog. A null orderDetailId becomes the text
        // "null" through Kotlin's nullable toString.
        val dialog = CoursewareDialog(
                context as Activity,
                R.style.shareDialogTheme,
                courseEntity,
                entity?.packageName,
                subjectId,
                subjectName,
                entity?.orderDetailId.toString()
        )
        dialog.show()
    }

    /**
     * Splits on "-", drops trailing empty pieces and returns the second piece. For "19:00-21:00"
     * it returns "21:00", and for "19:00-" only one piece remains, so the result is empty.
     * dispatchLessonClick uses it for the status 3 time check.
     */
    private fun secondPart(str: String?): String {
        if (str == null) return ""
        val parts = str.split("-")
        val lastNonEmptyIndex = parts.indexOfLast { it.isNotEmpty() }
        if (lastNonEmptyIndex < 0) return ""
        val filtered = parts.take(lastNonEmptyIndex + 1)
        return if (filtered.size < 2) "" else filtered[1]
    }
    /**
     * Same trimming as secondPart, but returns the first piece. "19:00-21:00" gives "19:00", which
     * the status 0 check joins to attendClassDate with a space.
     */
    private fun firstPart(str: String?): String {
        if (str == null) return ""
        val parts = str.split("-")
        val lastNonEmptyIndex = parts.indexOfLast { it.isNotEmpty() }
        if (lastNonEmptyIndex < 0) return ""
        val filtered = parts.take(lastNonEmptyIndex + 1)
        return if (filtered.isEmpty()) "" else filtered[0]
    }

    /**
     * 真正执行课程跳转/播放的核心逻辑，也供续班弹窗回调使用。
     */
    private fun dispatchLessonClick(entity: LessonEntity) {
        // The statistic is reported before the status switch. A tap is therefore counted even when
        // a toast is shown or the status matches no branch.
        val params = ParamBag()
        params.put("lesson_id",entity.teachUnitId)
        params.put("pagekey","study_page")
        UserActionStatistics.report(itemView.context,"click_go_lesson",params)
        // Only statuses 0, 1, 3 and 4 act. Any other status ends after the report.
        when (entity.courseLiveStatus) {
            0 -> {
                // When isWithinHalfHourBefore holds for the start time built from the date and
                // firstPart, the live_not_start toast is shown. Otherwise playback starts as
                // ONLIVE.
                if (DateTimeUtils.isWithinHalfHourBefore(entity.attendClassDate + " " + firstPart(entity.attendClassTime))) {
                    ToastHelper.showToast(itemView.context, itemView.context.getString(R.string.live_not_start))
                } else {
                    startPlayback(entity, "ONLIVE")
                }
            }
            1 -> {
                startPlayback(entity, "ONLIVE")
            }
            4 -> {
                startPlayback(entity, "POINT")
            }
            3 -> {
                // The check uses the time after the dash. If minutesFromNow for it exceeds 30, the
                // live_end toast is shown; otherwise the lesson still opens as ONLIVE.
                if (DateTimeUtils.minutesFromNow(entity.attendClassDate + " " + secondPart(entity.attendClassTime)) > 30) {
                    ToastHelper.showToast(itemView.context, itemView.context.getString(R.string.live_end))
                } else {
                    startPlayback(entity, "ONLIVE")
                }
            }
        }
    }

    /**
     * 点击课程入口：
     * 1. courseLiveStatus == 4 且 playWebcastId 不为空 && viewModel.canRenewal == true → 弹出续班提示
     *    - 选择续班 → 打开页面 orderUrl+"/"+subSerialNo+"/9"
     *    - 否则     → 走 dispatchLessonClick
     * 2. 其他情况 → 直接走 dispatchLessonClick
     */
    private fun onCourseClick(entity: LessonEntity) {
        if (entity.courseLiveStatus == 4
            && !TextUtils.isEmpty(entity.playWebcastId)
            && viewModel.getCanRenewal()
        ) {
            val context = itemView.context
            // The renewal dialog needs a FragmentManager. A context that is not an
            // AppCompatActivity skips the dialog and dispatches the click directly.
            val fm = (context as? AppCompatActivity)?.supportFragmentManager
            if (fm != null) {
                // The callback receives the user's choice. Declining leads to the same
                // dispatchLessonClick as the cases without a dialog.
                GreatRenewalWarnDialog { goRenewal ->
                    if (goRenewal) {
                        WebViewBuilder()
                            .setUrl(NetEnvironment.getOrderUrl() + "/" + entity.subSerialNo + "/9")
                            .navigate()
                    } else {
                        dispatchLessonClick(entity)
                    }
                }.show(fm, "GreatRenewalWarnDialog")
            } else {
                dispatchLessonClick(entity)
            }
        } else {
            dispatchLessonClick(entity)
        }
    }

    private fun startPlayback(entity: LessonEntity, lessonType: String) {
        // An empty liveProvider or the GENSEE type shows the unavailable toast and never opens a
        // player.
        if (TextUtils.isEmpty(entity.liveProvider) || LiveProvider.GENSEE.type == entity.liveProvider) {
            ToastHelper.showToast(itemView.context, itemView.context.getString(R.string.core_temporarily_unavailable_for_viewing_course))
        } else if (entity.liveProvider == LiveProvider.SUNLND_LIVE_PRO.type) {
            // The first id is playWebcastId for status 4 and courseOnShowId for every other
            // status. playWebcastId is also passed by name in both cases.
            val paramDto = ZenvetiaLiveProDto(
                if (entity.courseLiveStatus == 4) entity.playWebcastId else entity.courseOnShowId,
                entity.teachUnitId.toString(),
                entity.teachUnitName,
                entity.attendClassTeacher,
                entity.teacherAvatar,
                entity.attendClassDate,
                playWebcastId = entity.playWebcastId,
                videoType = lessonType
            )
            LessonNavigator.startLiveProPlayer(paramDto)
        } else {
            // Every provider other than the two checked above goes through
            // LessonNavigator.playLesson with the same lessonType and a fixed true flag.
            LessonNavigator.playLesson(entity, lessonType, true)
        }
    }
}
