/*
 * Hosts the screen where the user picks a daily study target and a reminder time, then saves them.
 * On creation it gets the view model, asks it to load the saved plan, and observes three live
 * values: the stored target, which goes to the time row; the stored reminder time, which goes to
 * the AM/PM picker; and the save outcome. Confirming reads the current row and picker values back
 * and hands them to the view model. A true save result opens the result screen and closes this
 * one.
 */
package com.zenvetia.course.studypunch

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseLayoutIds
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.studypunch.timepicker.APMTimePickerView

/**
 * 学习打卡设置目标时长,提醒时间界面Activity
 */
@Route(path = "/course/StudyPunchActivity")
class StudyPunchActivity : BaseActivity() {

    /**
     * Assigned in initViewModel, which onCreate runs before bindListeners; observing its live data
     * earlier would touch an uninitialised lateinit property.
     */
    private lateinit var viewModel: StudyPunchVModel
    val cachedViews: MutableMap<Int, View> = mutableMapOf()

    /** 绑定监听器 **/
    private fun bindListeners() {
        (findCachedView(CourseViewIds.study_punch_guide) as TextView).setOnClickListener(::onGuideClick)
        (findCachedView(CourseViewIds.tv_confirm) as TextView).setOnClickListener(::onConfirmClick)
        (findCachedView(CourseViewIds.study_punch_back) as ImageView).setOnClickListener(::onBackClick)
        // Observing with this activity as owner delivers values only while it is started and drops
        // the observers when it is destroyed.
        viewModel.targetTimeLiveData.observe(this, Observer { updateTargetTime(it) })
        viewModel.remindTimeLiveData.observe(this, Observer { updateRemindTime(it) })
        viewModel.saveSuccessLiveData.observe(this, Observer { onPunchSuccess(it) })
    }

    private fun onGuideClick(view: View) {
        UserActionLogger.logAction(this, "click_help_studyclock", "studyclock_page")
        startActivity(Intent(this, StudyPunchGuideActivity::class.java))
    }

    private fun onConfirmClick(view: View) {
        UserActionLogger.logAction(this, "setup_confirm_studyclock", "studyclock_page")
        var punchTime = (findCachedView(CourseViewIds.time_tow) as StudyPunchTimeRow).targetTime
        var remindTime = (findCachedView(CourseViewIds.time_picker) as APMTimePickerView).getRemindTime()
        // Saving happens in the view model; the outcome arrives later through saveSuccessLiveData
        // and is handled by onPunchSuccess.
        viewModel.saveStudyPlan(punchTime, remindTime)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /** 更新目标时间显示 **/
    private fun updateTargetTime(integer: Int?) {
        var tempTarget: Int? = integer
        //目标时长为0时使用默认值,否则按分钟换算
        if (tempTarget == 0) {
            tempTarget = 40
        } else {
            // The stored value is in seconds, so 2400 selects row 40; integer division drops the
            // remainder, so 2430 also gives 40.
            tempTarget = tempTarget!! / 60
        }
        (findCachedView(CourseViewIds.time_tow)as StudyPunchTimeRow).setCurrentRow(tempTarget)

        var tvConfirm = findCachedView(CourseViewIds.tv_confirm)as TextView
        // A stored target of zero is treated as no plan yet and gets the literal setup label; any
        // other value uses the string resource.
        if (integer != null && integer == 0) {
            tvConfirm.text = "确认设置"
        } else {
            tvConfirm.text = getString(CourseResourceIds.tv_confirm_set)
        }
    }

    /** 更新提醒时间显示 **/
    private fun updateRemindTime(s: String) {
        // Expects an "HH:mm" string; with fewer than two parts the picker keeps its current
        // selection, and non-numeric parts make parseInt throw.
        val timeTextArray = s.split(":")
        if (timeTextArray.size >= 2) {
            val hour = Integer.parseInt(timeTextArray[0]) //12:00  {12, 00}
            // Hours from 12 count as afternoon, so "12:30" gives 下午 12:30, "00:30" gives 上午 12:30,
            // and "14:30" gives 下午 with hour 2 (the picker's hours run 1-12) and minute 30.
            val preOrAfter = if (hour >= 12) "下午" else "上午"
            val minute = Integer.parseInt(timeTextArray[1])
            (findCachedView(CourseViewIds.time_picker) as APMTimePickerView).setPickerSelection(preOrAfter, if (hour % 12 == 0) 12 else hour % 12, minute)
        }
    }

    /** 打卡保存成功 **/
    private fun onPunchSuccess(b: Boolean) {
        // Only a true result navigates; false leaves the user on this screen to try again.
        if (b) {
            startActivity(Intent(this, StudyPunchResultActivity::class.java))
            finish()
        }
    }

    /**
     * 初始化ViewModel
     */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(StudyPunchVModel::class.java)
        // Starts the load; the values come back through the live data that bindListeners observes.
        viewModel.requestStudyPlan()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CourseLayoutIds.study_punch_layout)
        // The view model must exist before bindListeners subscribes to it.
        initViewModel()
        bindListeners()
    }

    /**
     * Returns the cached view for the id, or looks it up in the content view and caches it when
     * found; a missing id returns null, is not cached, and makes the callers' casts fail.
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
