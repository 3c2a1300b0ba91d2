/*
 * RecyclerView adapter that lists feedback types from a possibly null list. Each row shows
 * feedbackTypeInfo, and its selected state follows isChoose. A tap passes the row's entity to the
 * optional listener. The adapter never changes selection itself; that is left to the listener.
 */
package com.zenvetia.app.ui.screenshot

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.entity.FeedBackTypeEntity
import com.zenvetia.shangxue.youtu.R
import kotlinx.android.synthetic.main.feed_back_item.view.*

class ScreenShotFeedBackAdapter : RecyclerView.Adapter<ScreenShotFeedBackAdapter.ViewHolder> {

    // May be null; getItemCount then reports 0 rows.
    val feedbackTypes: List<FeedBackTypeEntity>?
    val listener: OnItemClickListener?
    private val inflater: LayoutInflater
    private var context: Context

    constructor(context: Context, feedbackTypes: List<FeedBackTypeEntity>?, onItemClickListener: OnItemClickListener?) : super() {
        this.context = context
        this.feedbackTypes = feedbackTypes
        this.listener = onItemClickListener
        this.inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.feed_back_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return feedbackTypes?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int) {
            // A null list ends binding early and leaves the row's views unchanged.
            val entity = feedbackTypes?.get(position) ?: return

            itemView.tv_content.text = entity.feedbackTypeInfo
            // A null isChoose is treated as not selected.
            itemView.tv_content?.isSelected = entity.isChoose ?: false
            // With no listener, taps are ignored.
            itemView.setOnClickListener {
                if (listener != null) {
                    listener.onItemClick(entity)
                }
            }
        }

    }

    interface OnItemClickListener {
        fun onItemClick(type: FeedBackTypeEntity)
    }
}
