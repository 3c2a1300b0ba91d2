/*
 * Lists round groups, each row holding a nested list of rounds drawn by ExamCurrentItemAdapter.
 * Groups with isOptional 1 can be tapped and are reported to the listener given to the
 * constructor; their isSelect flag picks the icon and background. Other groups show their
 * conflictDetail text and a shadow, and ignore taps. The adapter never changes isSelect itself:
 * the caller must update the entities and pass them back through setRoundGroups to redraw the
 * rows.
 */
package com.zenvetia.course.ui.vip.examplan

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.R

import kotlinx.android.synthetic.main.item_time_list.view.*

class ExamTimeListAdapter(private var context: Context, roundGroups: List<RoundGroupEntity>?, private var listener: RoundGroupListener?) : BaseRecyclerAdapter<ExamTimeListAdapter.TimeHolder>() {

    private var roundGroups: List<RoundGroupEntity>? = null

    init {
        this.roundGroups = roundGroups
    }

    override fun getDataCount(): Int {
        // A null list counts as zero rows.
        return if (roundGroups == null) 0 else roundGroups?.size ?: 0
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_time_list, parent, false)
        return TimeHolder(itemView)
    }

    override fun bindDataItem(holder: TimeHolder?, position: Int) {
        holder?.bind(roundGroups?.get(position))
    }

    // Replaces the list and redraws all rows, which is how a new selection becomes visible.
    fun setRoundGroups(roundGroups: List<RoundGroupEntity>?) {
        this.roundGroups = roundGroups
        notifyDataSetChanged()
    }

    inner class TimeHolder(mView: View) : RecyclerView.ViewHolder(mView) {

        fun bind(roundGroup: RoundGroupEntity?) {
            if (roundGroup == null) {
                return
            }
            // Each bind creates a new layout manager and nested adapter for the row's rounds.
            itemView.rv_list.layoutManager = LinearLayoutManager(context)
            itemView.rv_list.adapter = ExamCurrentItemAdapter(context, roundGroup.roundGroup)
            // Touches on the nested list are passed to the row's own onTouchEvent, so tapping the
            // rounds area counts as tapping the row.
            itemView.rv_list.setOnTouchListener { v, event -> itemView.onTouchEvent(event) }
            if (roundGroup.isOptional == 1) {
                itemView.tv_time_warning.visibility = View.INVISIBLE
                itemView.view_shadow.visibility = View.GONE
                // Only the tapped group is reported; marking it selected and clearing other groups
                // is left to the listener.
                itemView.setOnClickListener { listener?.onRoundGroupSelected(roundGroup) }
                var drawable: Drawable? = null
                // A selected group gets the selected icon and the f8f8f8 background; an unselected
                // one gets the other icon and white.
                if (roundGroup.isSelect) {
                    itemView.iv_time_option.setImageResource(R.drawable.icon_can_select)
                    drawable = ContextCompat.getDrawable(itemView.context, R.color.color_value_f8f8f8)
                } else {
                    itemView.iv_time_option.setImageResource(R.drawable.icon_cant_select)
                    drawable = ContextCompat.getDrawable(itemView.context, R.color.white)
                }
                itemView.background = drawable
            } else {
                itemView.view_shadow.visibility = View.VISIBLE
                itemView.iv_time_option.setImageResource(R.drawable.icon_cant_select)
                itemView.background = ContextCompat.getDrawable(itemView.context, R.color.white)
                itemView.tv_time_warning.visibility = View.VISIBLE
                itemView.tv_time_warning.text = roundGroup.conflictDetail
                // The empty listener replaces any listener left by a reused optional row, so taps
                // on a conflicting group do nothing.
                itemView.setOnClickListener {}
            }
        }
    }

    // Called only for groups whose isOptional is 1.
    interface RoundGroupListener {
        fun onRoundGroupSelected(group: RoundGroupEntity)
    }
}
