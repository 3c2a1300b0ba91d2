/*
 * Binds SubjectShopEntity rows for a quick adapter. It sets the title, and uses liveStatus to
 * choose the live tip, the icon and the tip colour. It hides the divider on the last row. The base
 * is given layout id 0.
 */
package com.zenvetia.app.ui.learn

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.core.utils.expand.ViewExpandUtils
import com.zenvetia.core.utils.expand.loadResource
import com.zenvetia.shangxue.youtu.R
import com.zhy.view.flowlayout.TagFlowLayout

class AllCoursSubAdapter protected constructor() :
    BaseQuickAdapter<SubjectShopEntity, BaseViewHolder>(0, null) {
    val subjects: List<SubjectShopEntity>? = null

    override fun convert(helper: BaseViewHolder, item: SubjectShopEntity) {
        helper.setText(R.id.course_title, item.subjectName)

        // Status 0 hides the whole live tip container.
        helper.setGone(R.id.live_tip_container, item.liveStatus == 0)
        // Status 3 hides the icon here, and setVisible below hides it again for the same case.
        helper.setGone(R.id.live_image_iv, item.liveStatus == 3)
        val position = helper.adapterPosition
        // The divider is hidden only on the final row; with five items that is adapterPosition 4.
        helper.setGone(R.id.split_line_view, position == data.size - 1)


        val imageView = helper.getView<android.view.View>(R.id.live_image_iv) as ImageView
        ViewExpandUtils.setVisible(imageView, item.liveStatus != 3)
        // Status 1 gives the play icon with orange text, 2 gives the alarm icon with dark text,
        // and 3 gives grey text with no icon. Other values set no icon or colour in this method.
        when (item.liveStatus) {
            1 -> {
                imageView.loadResource(R.drawable.icon_course_detail_live_play)
                helper.setTextColor(
                    R.id.live_tip_tv,
                    ContextCompat.getColor(context, R.color.color_value_ff6e44)
                )
            }
            2 -> {
                imageView.loadResource(R.drawable.icon_home_learn_item_alarm)
                helper.setTextColor(R.id.live_tip_tv, ContextCompat.getColor(context, R.color.color_value_333333))
            }
            3 -> helper.setTextColor(
                R.id.live_tip_tv,
                ContextCompat.getColor(context, R.color.color_value_cacaca)
            )
        }
        val view = helper.getView<android.view.View>(R.id.rl_homework_all_course_holder) as TagFlowLayout
    }

}
