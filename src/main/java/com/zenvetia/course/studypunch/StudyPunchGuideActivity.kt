/*
 * Shows the static how-to-punch-in guide: it inflates the guide layout and sets the action bar
 * title, with no other behaviour.
 */
package com.zenvetia.course.studypunch

import android.os.Bundle
import android.view.View
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.course.CourseLayoutIds

/**
 * 学习打卡教程说明界面Activity
 */
class StudyPunchGuideActivity : BaseActivity() {

    val cachedViews: MutableMap<Int, View> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(CourseLayoutIds.activity_study_punch_guide)
        super.onCreate(savedInstanceState)
        setActionBarTitle("如何打卡")
    }
}
