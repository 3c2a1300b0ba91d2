/*
 * Binds each DeleteExamArrange to one row of the given layout, filling five text views from its
 * fields. The list passed in goes straight to BaseQuickAdapter, which calls convert for each row
 * it binds.
 */
package com.zenvetia.app.ui.arranging.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetia.app.ui.arranging.bean.DeleteExamArrange
import com.zenvetia.shangxue.youtu.R

/**
 * Desc  课表变化项目adapter
 */

class ChangeArrangingAdapter (layoutResId: Int, private var deleteExamArranges: MutableList<DeleteExamArrange>?) :
        BaseQuickAdapter<DeleteExamArrange, BaseViewHolder>(
                layoutResId, deleteExamArranges) {

    override fun convert(helper: BaseViewHolder, item: DeleteExamArrange) {
        helper.setText(R.id.tv_item_course_name, item.subjectName)
        helper.setText(R.id.tv_item_course_degree, item.difficulty)
        helper.setText(R.id.tv_item_course_type, item.labelType)
        // The time cell holds two lines. Only a period of exactly "am" shows 上午, and any other
        // value shows 下午, so examTime "09:00" with period "pm" gives "09:00\n下午".
        helper.setText(R.id.tv_item_course_time, item.examTime + "\n" + if ("am" == item.period) "上午" else "下午")
        helper.setText(R.id.tv_item_course_date, item.beginDate)
    }

}
