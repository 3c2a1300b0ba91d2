/*
 * Shows a course's knowledge points as rows, each with a slide image, a name and a start time, and
 * turns a tap on a row into a seek request. The adapter keeps a single selectedPosition. A tap
 * stores it, rebinds every row so that only that row is highlighted, and then passes the row's
 * start time to KnowledgeSeekListener.onSeek. KnowledgeListDialog and KnowledgeListFragment both
 * create it and drive the highlight through setSelectedPosition.
 */
package com.zenvetia.course.ui.video.newVideo.knowledge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.KnowledgeLisEntity
import com.zenvetia.course.util.CourseDialogUtils

class KnowledgeListAdapter(private val context: Context?, private var items: List<KnowledgeLisEntity>?, private var listener: KnowledgeSeekListener?) : BaseRecyclerAdapter<KnowledgeListAdapter.ViewHolder>() {
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * -1 means no row is highlighted, because no adapter position equals it.
     */
    private var selectedPosition = -1
    /**
     * A null list counts as empty, so no data rows are created.
     */
    override fun getDataCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(LayoutIds.knowledge_list_item, parent, false))
    }

    override fun bindDataItem(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * notifyDataSetChanged rebinds every row, so the row that was highlighted before is reset
     * without its position having to be kept.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            val entity: KnowledgeLisEntity? = if (items == null) null else items!![position]
            var imageView: SimpleDraweeView = itemView.findViewById<SimpleDraweeView>(CourseViewIds.iv_knowledge)
            // A missing entity or slide URL is passed to the image view as an empty string rather
            // than null.
            var uri: String? = entity?.ppt ?: ""
            imageView.setImageURI(uri)
            itemView.findViewById<TextView>(CourseViewIds.tv_name).text = entity?.knowledgeNodeName
            // The start time is truncated only for the label. For example, 125.9 is formatted as
            // 125, while a tap still passes the full 125.9 to the seek.
            var startTime: Float = entity?.startTime ?: 0F
            itemView.findViewById<TextView>(CourseViewIds.tv_time).text = CourseDialogUtils.formatDuration(startTime.toInt())
            // Both branches set the background, both text colours and the badge visibility,
            // because a reused row must not keep the look of the row it showed before. context
            // must be non-null here.
            if (selectedPosition == position) {
                itemView.setBackgroundResource(DrawableRes.knowledge_item_select_bg)
                itemView.findViewById<TextView>(CourseViewIds.tv_name).setTextColor(ContextCompat.getColor(context!!, ColorRes.color_value_ce0000))
                itemView.findViewById<TextView>(CourseViewIds.tv_time).setTextColor(ContextCompat.getColor(context!!, ColorRes.color_value_ce0000))
                itemView.findViewById<TextView>(CourseViewIds.tv_online).visibility = View.VISIBLE
            } else {
                itemView.setBackgroundResource(DrawableRes.knowledge_item_unselect_bg)
                itemView.findViewById<TextView>(CourseViewIds.tv_name).setTextColor(ContextCompat.getColor(context!!, ColorRes.color_value_666666))
                itemView.findViewById<TextView>(CourseViewIds.tv_time).setTextColor(ContextCompat.getColor(context!!, ColorRes.color_value_999999))
                itemView.findViewById<TextView>(CourseViewIds.tv_online).visibility = View.GONE
            }
            // The click handler captures this bind's position and start time, and each rebind
            // replaces it.
            itemView.setOnClickListener { onItemClick(position, startTime) }
        }

        /**
         * The row is highlighted before the seek. With no listener only the highlight changes.
         */
        private fun onItemClick(position: Int, time: Float) {
            // 高亮选中的item
            setSelectedPosition(position)
            // 跳转视频的对应时间点
            if (listener != null) {
                listener!!.onSeek(time)
            }
        }
    }
}
