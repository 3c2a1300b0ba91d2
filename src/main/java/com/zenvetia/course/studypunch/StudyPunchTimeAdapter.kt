/*
 * Supplies RecyclerView items built from a list of integers, using a big layout for even values
 * and a small one for odd values. Only big items get content: a label equal to the value times
 * five, plus shadows at the first and last positions.
 */
package com.zenvetia.course.studypunch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.CourseLayoutIds
import com.zenvetia.course.CourseViewIds

class StudyPunchTimeAdapter(private var dataList: MutableList<Int>) : BaseRecyclerAdapter<StudyPunchTimeAdapter.MyHolder>() {

    private val smallViewType = 0
    private val bigViewType = 1

    override fun getDataCount(): Int = dataList.size

    /**
     * The type follows the value, not the position, so [7, 8, 9] gives small, big, small.
     */
    override fun getDataViewType(position: Int): Int =
        if (dataList[position] % 2 == 0) bigViewType else smallViewType


    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {

        val holder: MyHolder
        if (viewType == bigViewType) {
            val view: View = LayoutInflater.from(parent?.context)
                .inflate(CourseLayoutIds.item_study_time_big, parent, false)
            holder = MyHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent?.context)
                .inflate(CourseLayoutIds.item_study_time_small, parent, false)
            holder = MyHolder(view)
        }
        return holder
    }

    override fun bindDataItem(holder: MyHolder?, position: Int) {
        // The base signature allows a null holder; a null one is skipped.
        holder?.bindItem(dataList[position], position)
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(value: Int, position: Int) {
            // Recomputed from the position, so it matches the layout the holder was created with.
            if (getDataViewType(position) == bigViewType) {
                // A value of 8 shows "40".
                itemView.findViewById<TextView>(CourseViewIds.tv_rule).text = (value * 5).toString()

                // Holders are recycled, so the last branch hides both shadows that an earlier edge
                // binding may have shown. A single-item list counts as first and shows only the
                // start shadow.
                if (position == 0) {
                    itemView.findViewById<View>(CourseViewIds.iv_shadow_start).visibility = View.VISIBLE
                } else if (position == dataList.size - 1) {
                    itemView.findViewById<View>(CourseViewIds.iv_shadow_end).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<View>(CourseViewIds.iv_shadow_start).visibility = View.GONE
                    itemView.findViewById<View>(CourseViewIds.iv_shadow_end).visibility = View.GONE
                }
            }
        }
    }
}
