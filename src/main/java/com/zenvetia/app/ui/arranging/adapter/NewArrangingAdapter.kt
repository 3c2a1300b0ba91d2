/*
 * Renders AddExamArrange rows in the same way ChangeArrangingAdapter renders removed ones, using
 * the same five view ids, so both lists can use one item layout.
 */
package com.zenvetia.app.ui.arranging.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetia.app.ui.arranging.bean.AddExamArrange
import com.zenvetia.shangxue.youtu.R

class NewArrangingAdapter (layoutResId: Int, private var addExamArranges: MutableList<AddExamArrange>?) :
        BaseQuickAdapter<AddExamArrange, BaseViewHolder>(
                layoutResId, addExamArranges) {

    override fun convert(helper: BaseViewHolder, item: AddExamArrange) {
        helper.setText(R.id.tv_item_course_name, item.subjectName)
        helper.setText(R.id.tv_item_course_degree, item.difficulty)
        helper.setText(R.id.tv_item_course_type, item.labelType)
        // The match is case-sensitive, so "AM" falls through to 下午.
        helper.setText(R.id.tv_item_course_time, item.examTime + "\n" + if ("am" == item.period) "上午" else "下午")
        helper.setText(R.id.tv_item_course_date, item.beginDate)
    }

}
