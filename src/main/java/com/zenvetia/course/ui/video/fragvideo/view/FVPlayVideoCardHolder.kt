/*
 * Inflates the card for the video being played: the same title and length as the other card, plus
 * a button that toggles between play and pause and a tap on the whole card.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity

internal class FVPlayVideoCardHolder(parent: ViewGroup) : FVBaseVideoCardHolder<FragShortVideoEntity?>(
    LayoutInflater.from(parent.context)
        .inflate(LayoutIds.item_fv_play_video_card, parent, false)
) {
    /**
     * Held by the holder, not the item, so it carries over when the holder is bound again;
     * starting true, the first tap makes it false and shows the play image.
     */
    private var isPlaying = true

    override fun bind(item: FragShortVideoEntity?, listener: FragVideoCardAdapter.CardActionListener?, position: Int) {
        val holderView = itemView

        // A null item leaves the view and its listeners unchanged.
        item?.let { entity ->
            val title_: String = if (entity.type == "normal") {
                "未拆分知识点"
            } else {
                "知识点:" + entity.knowledgeNodeList?.firstOrNull()?.knowledgeNodeName
            }
            holderView.findViewById<TextView>(CourseViewIds.title).text = title_
            holderView.findViewById<TextView>(CourseViewIds.the_length).text = DateTimeUtils.formatElapsed(entity.duration * 1000)

            holderView.findViewById<ImageView>(CourseViewIds.collector_btn).setOnClickListener {
                // 播放按钮点击
                isPlaying = !isPlaying
                // The new state chooses both the image and the callback, so the icon always
                // matches the last call made.
                if (isPlaying) {
                    holderView.findViewById<ImageView>(CourseViewIds.collector_btn).setImageResource(DrawableRes.pause_btn)
                    listener?.onPlay()
                } else {
                    holderView.findViewById<ImageView>(CourseViewIds.collector_btn).setImageResource(DrawableRes.play_btn)
                    listener?.onPause()
                }
            }

            // Card taps call onCardClick with no position, unlike the other card's onItemClick.
            holderView.setOnClickListener {
                // 卡片点击
                listener?.onCardClick()
            }
        }
    }
}
