/*
 * Inflates the course calendar row from its parent without attaching it; bind does nothing, so the
 * row shows the layout exactly as inflated.
 */
package com.zenvetia.app.ui.learn

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.shangxue.youtu.R

class ShowCourseCalendarHolder(private val parentView: ViewGroup): LearnTaskBaseHolder<SubjectShopEntity>(
        LayoutInflater.from(parentView.context).inflate(R.layout.item_show_course_calendar, parentView, false)
) {
    override fun bind(entity: SubjectShopEntity?) {
    }

}
