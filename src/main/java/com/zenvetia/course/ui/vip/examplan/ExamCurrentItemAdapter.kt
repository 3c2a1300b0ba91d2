/*
 * Shows a list of rounds, one row per RoundEntity, each with a title built from its type and a
 * start-to-end date range.
 */
package com.zenvetia.course.ui.vip.examplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.RoundEntity

class ExamCurrentItemAdapter(private val context: Context,
                             private var items: List<RoundEntity>?) : BaseRecyclerAdapter<ExamCurrentItemAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * A null list counts as zero rows, so binding never runs until setItems supplies data.
     */
    override fun getDataCount(): Int = items?.size ?: 0

    override fun createDataViewHolder(group: ViewGroup?, viewType: Int): ViewHolder =
            ViewHolder(inflater.inflate(LayoutIds.item_current_change_subject, group, false))

    override fun bindDataItem(holder: ExamCurrentItemAdapter.ViewHolder?, position: Int) {
        // Positions come from getDataCount, so they stay inside the current list; bind still
        // accepts a null entity.
        val entity = items?.get(position)
        holder?.bind(entity)
    }

    /**
     * Replaces the whole list and redraws every row; there is no per-item diff.
     */
    fun setItems(items: List<RoundEntity>?) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(entity: RoundEntity?) {
            // Every hyphen in a date becomes a dot, and a missing date becomes an empty string.
            // With both dates missing, the row reads " ~ ".
            val startDate = entity?.roundStartDate?.replace("-", ".") ?: ""
            val endDate = entity?.roundEndDate?.replace("-", ".") ?: ""
            val tv_round_name = itemView.findViewById<TextView>(CourseViewIds.tv_round_name)
            // A null round type leaves only the fixed suffix "时间".
            tv_round_name?.text = (entity?.roundType ?: "") + "时间"
            val tv_round_time = itemView.findViewById<TextView>(CourseViewIds.tv_round_time)
            tv_round_time?.text = "$startDate ~ $endDate"
        }
    }

}
