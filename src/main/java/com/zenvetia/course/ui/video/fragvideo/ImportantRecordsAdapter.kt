/*
 * Binds the record rows for the list screen: each row shows a name and two counts, and a tap hands
 * the row's entity to the listener the activity set. Rows come from an internal list, which
 * replaceItems swaps out for a first page and addItems extends for later pages.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsListEntity

class ImportantRecordsAdapter : RecyclerView.Adapter<ImportantRecordsAdapter.VH>() {
    interface OnItemClickListener {
        fun onItemClick(item: ImportantRecordsListEntity?)
    }

    /**
     * Owned by the adapter; callers change it only through replaceItems and addItems, and both
     * redraw every row.
     */
    private val items = ArrayList<ImportantRecordsListEntity>()
    private var listener: OnItemClickListener? = null

    class VH(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_important_records, parent, false)
    ) {
        fun bind(entity: ImportantRecordsListEntity?) {
            itemView.findViewById<TextView>(CourseViewIds.tv_name).text = entity?.teachUnitName
            // Counts are capped for display: null shows "0", 998 shows "998", and both 999 and
            // 1200 show "999".
            itemView.findViewById<TextView>(CourseViewIds.tv_import_num).text =
                if ((entity?.importantNum ?: 0) < 999) "${entity?.importantNum ?: 0}" else "999"
            itemView.findViewById<TextView>(CourseViewIds.tv_question_num).text =
                if ((entity?.doubtNum ?: 0) < 999) "${entity?.doubtNum ?: 0}" else "999"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
        // The listener is set on every bind because holders are reused; a click reports the item
        // at the position bound here.
        holder.itemView.setOnClickListener { dispatchItemClick(position, it) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newItems: List<ImportantRecordsListEntity>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(newItems: List<ImportantRecordsListEntity>) {
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    private fun dispatchItemClick(position: Int, view: View) {
        // Does nothing when no listener has been set.
        listener?.onItemClick(items[position])
    }
}
