/*
 * Binds the ranking entries that follow the podium into RecyclerView rows, reading from the list
 * handed in at construction. BaseRecyclerAdapter gets the size from getDataCount, new rows from
 * createDataViewHolder and each position from bindDataItem, which forwards to MyHolder.bind.
 */
package com.zenvetia.course.questionbank.rank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.questionbank.examentity.RankItemEntity

class RankAdapter(private var rankList: List<RankItemEntity>) : BaseRecyclerAdapter<RankAdapter.MyHolder>() {

    override fun getDataCount(): Int {
        return rankList.size
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against parent for its layout params but not attached; RecyclerView adds the
        // row itself.
        return MyHolder(LayoutInflater.from(parent?.context).inflate(LayoutIds.item_rank_exam, parent, false))
    }

    override fun bindDataItem(holder: MyHolder?, position: Int) {
        holder?.bind(rankList[position], position)
    }

    inner class MyHolder(mView: View) : RecyclerView.ViewHolder(mView) {

        fun bind(entity: RankItemEntity?, index: Int) {
            entity ?: return
            itemView.apply {
                // index counts within this list, so only its first two rows get the red badge and
                // all later rows get grey.
                findViewById<TextView>(CourseViewIds.tv_rank).setBackgroundResource(if (index < 2) DrawableRes.icon_rank_red else DrawableRes.icon_rank_grey)
                findViewById<TextView>(CourseViewIds.tv_rank).text = entity.stuRank.toString()
                findViewById<TextView>(CourseViewIds.tv_name).text = entity.stuName ?: ""
                findViewById<TextView>(CourseViewIds.tv_score).text = DensityUtils.formatDouble(entity.stuScore)
                // Answer time is in seconds and is scaled to milliseconds for formatHms.
                findViewById<TextView>(CourseViewIds.tv_time).text = DateTimeUtils.formatHms(entity.stuAnswerTime * 1000L)
            }
        }
    }
}
