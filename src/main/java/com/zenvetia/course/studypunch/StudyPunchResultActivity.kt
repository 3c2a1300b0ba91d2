/*
 * Shows today's punch-in progress against the target: studied minutes, target minutes, consecutive
 * and total days, a completion label, a circular progress bar, a background image and the current
 * date. onCreate inflates the layout, then initViewModel binds listeners and observers before
 * asking the view model for the background and the result, so the responses reach observers that
 * are already attached. Tapping the progress area opens the results dialog, but only when the
 * latest result is marked complete. Resetting reopens the setup screen and closes this one, while
 * the calendar opens on top.
 */
package com.zenvetia.course.studypunch

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseLayoutIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.studypunch.calendar.StudyCalendarActivity
import com.zenvetia.course.ui.vip.vipCourse.CircleStudyBar
import java.util.Calendar

/**
 * 学习打卡提交目标时长后返回结果界面Activity
 */

class StudyPunchResultActivity : BaseActivity() {

    /**
     * Assigned in initViewModel before bindListeners reads its live data.
     */
    private lateinit var viewModel: StudyPunchVModel
    val cachedViews: MutableMap<Int, View> = mutableMapOf()

    /** 绑定监听器 **/
    private fun bindListeners() {
        (findCachedView(CourseViewIds.re_study_punch) as TextView).setOnClickListener(::onResetClick)
        (findCachedView(CourseViewIds.study_punch_back) as ImageView).setOnClickListener(::onBackClick)
        (findCachedView(CourseViewIds.ll_go_calendar) as LinearLayout).setOnClickListener(::onCalendarClick)
        (findCachedView(CourseViewIds.ll_progress) as LinearLayout).setOnClickListener(::onProgressClick)
        viewModel.backgroundLiveData.observe(this, Observer { updateSignBackground(it) })
        viewModel.punchResultLiveData.observe(this, Observer { showResult(it) })
    }

    private fun onResetClick(view: View) {

        UserActionLogger.logAction(this,"click_reset_studyclock_plan","studyclock_result_page")
        // Finishing here keeps a later save on the setup screen, which opens a fresh result
        // screen, from stacking it on top of this one.
        startActivity(Intent(this, StudyPunchActivity::class.java))
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCalendarClick(view: View) {
        UserActionLogger.logAction(this,"click_studyclock_date","studyclock_result_page")
        startActivity(Intent(this, StudyCalendarActivity::class.java))
    }

    private fun onProgressClick(view: View) {
        // The last delivered value; it is null until the result arrives, and then the tap does
        // nothing.
        var punchResultEntity = viewModel.punchResultLiveData.value
        if (punchResultEntity != null && punchResultEntity.completeStatus == 1) {
            val dialog = StudyPunchDialog()
            val bundle = Bundle()
            // The key must match the one StudyPunchDialog reads; fromLearnTab is not set, so the
            // dialog skips its view model call.
            bundle.putParcelable("punchResultEntity", viewModel.punchResultLiveData.value)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "打卡弹窗")
        }
    }

    /** 更新背景图 **/
    private fun updateSignBackground(s: String) {
        (findCachedView(CourseViewIds.sdv_sign_bg) as SimpleDraweeView).setImageURI(s)
    }

    /** 更新打卡结果显示 **/
    private fun showResult(entity: PunchResultEntity) {
        (findCachedView(CourseViewIds.tv_punch_get_time) as TextView).text = (entity.currentStudyTime / 60).toString()
        (findCachedView(CourseViewIds.tv_minute) as TextView).text = "${(entity.targetTime / 60).toString()}分钟"
        (findCachedView(CourseViewIds.tv_study_time)as TextView).text = entity.continueDays.toString()
        (findCachedView(CourseViewIds.tv_study_time_total)as TextView).text = entity.totalDays.toString()
        // Times arrive in seconds and are shown as whole minutes, so 1830 shows 30. Only status 1
        // counts as complete; any other value shows the incomplete label.
        if (entity.completeStatus == 1) {
            (findCachedView(CourseViewIds.tv_punch_state)as TextView).text = "打卡已完成"
        } else {
            (findCachedView(CourseViewIds.tv_punch_state)as TextView).text = "打卡未完成"
        }
        (findCachedView(CourseViewIds.result_progress)as CircleStudyBar).animateProgress(entity.currentStudyTime, entity.targetTime)
    }

    /**
     * 初始化 viewModel
     */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(StudyPunchVModel::class.java)
        // Bound here rather than in onCreate so the observers exist before the two requests below.
        bindListeners()
        viewModel.requestBackground()
        viewModel.requestPunchResult()
    }


    /**
     * Uses the device's current day and month; Calendar months count from 0, hence the +1, so
     * March shows "/3月".
     */
    private fun showDate() {
        (findCachedView(CourseViewIds.tv_punch_day) as TextView).text = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        (findCachedView(CourseViewIds.tv_punch_month) as TextView).text = "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CourseLayoutIds.activity_study_punch_result)
        initViewModel()
        // Both initViewModel and showDate run after setContentView because their view lookups need
        // the inflated layout.
        showDate()
    }

    /**
     * Cached lookup: a found view is stored by id, and a missing one returns null without being
     * cached.
     */
    fun findCachedView(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null)
                cachedViews[id] = view
        }
        return view
    }
}
