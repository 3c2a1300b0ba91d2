/*
 * Shows AskItemBean rows with one of two holders, chosen by each item's isTop value, and passes
 * row clicks to an OnAskClickListener. The item count, view type and binding all read the current
 * items reference, and setItems replaces that reference before redrawing everything.
 */
package com.zenvetia.course.ui.video.newVideo.ask

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.ui.video.newVideo.ask.holder.VideoAskHolder
import com.zenvetia.course.ui.video.newVideo.ask.holder.VideoTopAskHolder

class VideoAskStudentAdapter(
    private var context: Context,
    private var items: List<AskItemBean>?,
    private val listener: OnAskClickListener?
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    interface OnAskClickListener {
        fun onAskItemClick(item: AskItemBean)
    }

    override fun getDataCount(): Int = items?.size ?: 0

    override fun getDataViewType(position: Int): Int {
        // A null isTop becomes type 0. createDataViewHolder gives VideoTopAskHolder only for 1 and
        // VideoAskHolder for any other value.
        return items!![position].isTop ?: 0
    }

    override fun bindDataItem(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = items!![position]
        // Both holder types bind the same way and forward the whole item on click. A holder of any
        // other type is left unbound.
        if (holder is VideoTopAskHolder) {
            holder.bind(item)
            holder.itemView.setOnClickListener {
                listener?.onAskItemClick(item)
            }
        } else if (holder is VideoAskHolder) {
            holder.bind(item)
            holder.itemView.setOnClickListener {
                listener?.onAskItemClick(item)
            }
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            VideoTopAskHolder(parent)
        } else {
            VideoAskHolder(parent)
        }
    }

    fun setItems(items: List<AskItemBean>) {
        this.items = items
        // Redraws every row, with no per-item change events.
        notifyDataSetChanged()
    }
}
