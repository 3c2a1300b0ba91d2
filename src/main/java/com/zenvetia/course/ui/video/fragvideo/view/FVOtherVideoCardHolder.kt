/*
 * Inflates the card for a video other than the playing one, shows its knowledge-point title and
 * length, and reports taps with the position it was bound at.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity

internal open class FVOtherVideoCardHolder(parent: ViewGroup) : FVBaseVideoCardHolder<FragShortVideoEntity?>(
    LayoutInflater.from(parent.context)
        .inflate(LayoutIds.item_fv_other_video_card, parent, false)
) {

    override fun bind(item: FragShortVideoEntity?, listener: FragVideoCardAdapter.CardActionListener?, position: Int) {
        val holderView = itemView

        // A null item leaves the recycled view as it was, old click listener included.
        item?.let { entity ->
            val title_: String = if (entity.type == "normal") {
                "未拆分知识点"
            } else {
                "知识点:" + entity.knowledgeNodeList?.firstOrNull()?.knowledgeNodeName
            }
            holderView.findViewById<TextView>(CourseViewIds.title).text = title_
            // The duration is multiplied by 1000 before formatting, so 90 is passed as 90000.
            holderView.findViewById<TextView>(CourseViewIds.the_length).text = DateTimeUtils.formatElapsed(entity.duration * 1000)

            // The position reported is the one passed to bind, until the holder is bound again.
            holderView.setOnClickListener { listener?.onItemClick(position) }
        }
    }
}
