/*
 * Binds each StudyTimeEntity to an item_study_time row showing its name, recorded and live
 * durations in hours, and a divider line; a single-item list hides the divider.
 */
package com.zenvetia.app.ui.main.studyDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.shangxue.youtu.R

class StudyTimeAdapter(private val context: Context?, val studyList: List<StudyTimeEntity>?) :
    BaseRecyclerAdapter<StudyTimeAdapter.ViewHolder>() {

    /**
     * A null list shows no rows.
     */
    override fun getDataCount(): Int = studyList?.size ?: 0

    override fun createDataViewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // context must be non-null here because of !!.
        val view = LayoutInflater.from(context!!).inflate(R.layout.item_study_time, group, false)
        return ViewHolder(context,view)
    }

    override fun bindDataItem(holder: ViewHolder?, position: Int) {
        holder?.bind(studyList?.get(position), position)
    }

    inner class ViewHolder(context: Context?,itemView:View) : RecyclerView.ViewHolder(itemView) {

        fun bind(entity: StudyTimeEntity?, position: Int) {

            // With exactly one item the divider is hidden, and the flag is written back into the
            // entity itself.
            if (studyList?.size == 1) {
                entity?.hideDivider = true
            }

            itemView.findViewById<TextView>(ViewIds.tv_study_title).text = entity?.name

            // Null durations count as 0; lessonType1 is shown as recorded time and lessonType0 as
            // live time.
            val reTime: Long = entity?.lessonType1 ?: 0
            val liveTime: Long = entity?.lessonType0 ?: 0

            // Dividing by 3600.0 keeps fractions: 5400 becomes 1.5 before formatting.
            itemView.findViewById<TextView>(ViewIds.tv_re_video_time).text =
                DisplayUtils.formatHours(reTime / 3600.0)
            itemView.findViewById<TextView>(ViewIds.tv_live_video_time).text =
                DisplayUtils.formatHours(liveTime / 3600.0)
            itemView.findViewById<ImageView>(ViewIds.iv_divider_line).visibility =
                if (entity?.hideDivider == true) View.GONE else View.VISIBLE
        }


    }

}
