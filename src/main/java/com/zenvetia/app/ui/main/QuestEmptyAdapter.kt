/*
 * Shows QuestItemBean items in QuestEmptyHolder rows and reports row clicks with their position to
 * the base adapter's listener.
 */
package com.zenvetia.app.ui.main

import android.content.Context
import android.view.ViewGroup
import com.zenvetia.course.exam.BaseNoHeadRecyclerAdapter

class QuestEmptyAdapter(mContext: Context) : BaseNoHeadRecyclerAdapter<QuestItemBean, QuestEmptyHolder>(mContext) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestEmptyHolder {
        return QuestEmptyHolder(parent)
    }

    override fun onBindViewHolder(holder: QuestEmptyHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The position is captured at bind time, and nothing happens when no listener is set.
        holder.itemView.setOnClickListener { view -> listener?.onItemClick(view, position)}
    }
}
