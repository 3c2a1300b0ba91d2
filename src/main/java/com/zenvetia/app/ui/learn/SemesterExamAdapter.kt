/*
 * Binds subject tiles in a list. Each row shows the subject name, its first Chinese character in a
 * separate label, a background chosen by position from four drawables, and a live badge. The base
 * adapter calls convert for each item it displays.
 */
package com.zenvetia.app.ui.learn

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.core.utils.expand.ViewExpandUtils
import com.zenvetia.core.utils.expand.firstChineseChar
import com.zenvetia.core.utils.expand.loadResource
import com.zenvetia.shangxue.youtu.R

class SemesterExamAdapter(list: MutableList<SubjectShopEntity>) : BaseQuickAdapter<SubjectShopEntity, BaseViewHolder>(R.layout.adapter_semester_exam_item_layout,list){
    // 第一次调用到的时候创建并赋值（且这个过程是线程安全的）。
    private val bgIcons: Array<Int> by lazy{ arrayOf(
            R.drawable.icon_semester_exam_1,
            R.drawable.icon_semester_exam_2,
            R.drawable.icon_semester_exam_3,
            R.drawable.icon_semester_exam_4
    )}


    override fun convert(helper: BaseViewHolder, item: SubjectShopEntity) {
        helper.setText(R.id.exam_subject_name_tv, item.subjectName)
        helper.setText(R.id.exam_first_letter_tv, item.subjectName?.firstChineseChar())
        // The background cycles through the four icons by adapter position: position 5 gives 5 % 4
        // = 1, the second icon, so rows 1 and 5 look the same.
        setBgIcon(helper.getView<ImageView>(R.id.exam_bg_iv), getBgIcon(helper))
        // The badge is shown only when liveStatus equals 1, but its drawable is loaded on every
        // bind either way.
        setLiveStatus(helper.getView<ImageView>(R.id.living_now_iv), item!!.liveStatus == 1)
    }


    /**
     * 设置Background Icon
     */
    private fun setBgIcon(iv: ImageView, resId: Int){
        iv.setImageResource(resId)
    }

    /**
     * 获取背景icon
     */

    private fun getBgIcon(helper: BaseViewHolder):Int{
        // 背景 Icon 规则：4个一轮
        return bgIcons[helper.adapterPosition % bgIcons.size]
    }

    /**
     * 设置直播状态
     */
    private fun setLiveStatus(direct1v1Iv: ImageView, isLiveNow: Boolean) {
        direct1v1Iv.loadResource(R.drawable.icon_course_detail_live_play)
        ViewExpandUtils.setVisible(direct1v1Iv, isLiveNow)
    }


}
