/*
 * Shows the study calendar page. It uses an activity-scoped StudyPunchVModel to fill a tip with
 * the current year and the days left in it. It then gives the supportFragmentManager to the
 * BaseCalendarView.
 */
package com.zenvetia.course.studypunch.calendar

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.studypunch.StudyPunchVModel

/**
 * 学习日历页
 */
class StudyCalendarActivity : BaseActivity() {

    private lateinit var vModel: StudyPunchVModel


    private fun initViewModel() {
        vModel = ViewModelProviders.of(this)[StudyPunchVModel::class.java]
    }

    private fun bindViews() {
        // The tip format resource is filled with two values: the current year, then the days left
        // in that year.
        findViewById<TextView>(CourseViewIds.tv_calendar_tip).text = getString(CourseResourceIds.tv_study_calendar_tip, vModel.currentYear(), vModel.daysLeftInYear())
        findViewById<BaseCalendarView>(CourseViewIds.calendar_study).setCalendar(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activity_study_calendar)
        super.onCreate(savedInstanceState)
        // Must run before bindViews, which reads the lateinit vModel and would throw if it were
        // not yet set.
        initViewModel()
        bindViews()
    }
}
