/*
 * Binds one grid cell per CalendarEntity of a single month, where selectedYear and selectedMonth
 * name the month shown. Cells with day 0 are hidden, today's cell is outlined and labelled with a
 * fixed marker, and the selected cell is filled. Binding the selected cell calls the listener,
 * while taps only post a CalendarSelectEvent on the default EventBus. setPunchList swaps the data
 * and rebinds every cell.
 */
package com.zenvetia.course.studypunch.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class CalendarAdapter(
        private var selectedYear: Int,
        private var selectedMonth: Int,
        private var punchList: List<CalendarEntity>,
        private var listener: OnDaySelectedListener?) : RecyclerView.Adapter<CalendarAdapter.Holder>() {
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(punchList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_calendar_view, parent, false)
        return Holder(view)
    }

    fun setPunchList(punchList: List<CalendarEntity>) {
        this.punchList = punchList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = punchList.size

    interface OnDaySelectedListener {
        fun onDaySelected(entity: CalendarEntity)
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(entity: CalendarEntity) {
            // Day 0 entries are hidden rather than removed, so adapter positions still match
            // punchList indexes.
            if (entity.day == 0) {
                itemView.visibility = View.GONE
            } else {
                itemView.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the cell the same size whether or not the
                // completed mark shows.
                itemView.findViewById<ImageView>(CourseViewIds.iv_complete).visibility = if (entity.status == 1) View.VISIBLE else View.INVISIBLE
                val today = Calendar.getInstance()
                val currentYear = today.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, hence the + 1 to compare with selectedMonth.
                val currentMonth = today.get(Calendar.MONTH) + 1
                val currentDay = today.get(Calendar.DAY_OF_MONTH)
                // Selection takes priority over today: a selected today cell is filled rather than
                // outlined, though its label still uses the today marker below.
                val (textColor, background) = when {
                    entity.selected -> ColorRes.white to DrawableRes.ff7767_circle
                    currentDay == entity.day && currentYear == selectedYear && currentMonth == selectedMonth ->
                        ColorRes.color_value_ff7767 to DrawableRes.ff7767_stroken
                    else -> ColorRes.color_value_666666 to ColorRes.color_value_f8f8f8
                }
                itemView.findViewById<TextView>(CourseViewIds.tv_day_calendar).setBackgroundResource(background)
                itemView.findViewById<TextView>(CourseViewIds.tv_day_calendar).setTextColor(ContextCompat.getColor(itemView.context, textColor))
                if (currentDay == entity.day && currentYear == selectedYear && currentMonth == selectedMonth)
                    itemView.findViewById<TextView>(CourseViewIds.tv_day_calendar).text = "今"
                else
                    itemView.findViewById<TextView>(CourseViewIds.tv_day_calendar).text = entity.day.toString()
                // This runs on every bind of the selected cell, so rebinding or setPunchList calls
                // the listener again.
                if (entity.selected)
                    listener?.onDaySelected(entity)
            }
            // The click listener is set even on hidden cells, and taps go through EventBus rather
            // than through the listener.
            itemView.setOnClickListener {
                onItemClick(entity, it)
            }
        }

        private fun onItemClick(entity: CalendarEntity, view: View) {
            EventBus.getDefault().post(CalendarSelectEvent(entity))
        }
    }
}
