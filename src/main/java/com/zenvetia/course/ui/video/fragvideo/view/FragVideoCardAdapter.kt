/*
 * Adapter for short-video cards: the item at playPosition gets the play card holder as view type
 * 0, every other item gets the plain card, and both bind the same entity type and report to one
 * CardActionListener.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity

internal class FragVideoCardAdapter : RecyclerView.Adapter<FVBaseVideoCardHolder<in FragShortVideoEntity?>>() {

    interface CardActionListener {
        fun onPlay()
        fun onPause()
        fun onCardClick()

        fun onItemClick(position: Int)
    }

    private var items: List<FragShortVideoEntity?>? = null
    private var listener: CardActionListener? = null

    /**
     * The position that receives view type 0; it starts at 0.
     */
    private var playPosition = 0

    fun getItem(position: Int): FragShortVideoEntity? {
        // Needs items to be set; while items is null getItemCount returns 0, so nothing is bound.
        return items!![position]
    }

    override fun onBindViewHolder(holder: FVBaseVideoCardHolder<in FragShortVideoEntity?>, position: Int) {
        val entity = getItem(position)
        holder.bind(entity, listener, position)
        // Each row's view carries its bound position as its tag.
        holder.itemView.tag = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FVBaseVideoCardHolder<in FragShortVideoEntity?> {
        return if (viewType == 0) FVPlayVideoCardHolder(parent) else FVOtherVideoCardHolder(parent)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == playPosition) {
            0
        } else 1
    }
}
