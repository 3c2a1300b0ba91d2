/*
 * Lists the arrangements the user may switch to, one row per ExamChangeEntity with its subject,
 * allot detail, label badges and a select button. Only rows whose isOptional is 1 get an active
 * button, and a tap reports the row's entity to the listener. The listener is the context cast to
 * ExamChangeListener, so a context that does not implement it makes every tap a no-op. The list is
 * replaced as a whole through setEntries.
 */
package com.zenvetia.course.ui.vip.examplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.R
import com.zenvetia.course.entity.ExamChangeEntity

import kotlinx.android.synthetic.main.item_exam_plan_change.view.*

class ExamPlanChangeAdapter(private var context: Context, entries: List<ExamChangeEntity>?) : BaseRecyclerAdapter<ExamPlanChangeAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    // A safe cast yields null instead of throwing when the context is not a listener.
    private var listener: ExamChangeListener? = context as? ExamChangeListener
    private var entries: List<ExamChangeEntity>? = null

    init {
        this.entries = entries
    }

    override fun getDataCount(): Int {
        // A null list counts as zero rows.
        return if (entries == null) 0 else entries?.size ?: 0
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_exam_plan_change, parent, false)
        return ViewHolder(view)
    }

    override fun bindDataItem(holder: ViewHolder?, position: Int) {
        val entry = entries?.get(position)
        holder?.bind(entry)
    }

    // Swaps the list reference and redraws every row; the list passed in is not copied.
    fun setEntries(entries: List<ExamChangeEntity>?) {
        this.entries = entries
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bind(entity: ExamChangeEntity?) {
            itemView.tv_subject_name.text = entity?.subjectName
            itemView.tv_subject_info.text = entity?.allotDetail
            // All four badges are hidden first because holders are reused; without this, badges
            // from an earlier row would stay on the new one.
            itemView.tv_bikao.visibility = View.GONE
            itemView.tv_xuankao.visibility = View.GONE
            itemView.tv_jiakao.visibility = View.GONE
            itemView.tv_tikao.visibility = View.GONE
            val isEmpty = CollectionUtils.isEmpty(entity?.labelList)
            if (!isEmpty) {
                // Each label turns on its own badge, so a row can show several; unrecognised
                // labelType values are ignored, and repeated ones change nothing.
                for (label in entity!!.labelList) {
                    if (label.labelType == "必考") {
                        itemView.tv_bikao.visibility = View.VISIBLE
                    } else if (label.labelType == "选考") {
                        itemView.tv_xuankao.visibility = View.VISIBLE
                    } else if (label.labelType == "加考") {
                        itemView.tv_jiakao.visibility = View.VISIBLE
                    } else if (label.labelType == "替考") {
                        itemView.tv_tikao.visibility = View.VISIBLE
                    }
                }
            }
            // Both branches set the background, text colour and click listener, so a reused holder
            // never keeps an active button from an earlier row.
            if (entity != null && entity.isOptional == 1) {
                val button = itemView.btn_select
                button.background = button.context.resources.getDrawable(R.drawable.study_help_btn_bg)
                button.setTextColor(button.context.resources.getColor(R.color.white))
                button.setOnClickListener { listener?.onExamChangeSelected(entity) }
            } else {
                val button = itemView.btn_select
                button.background = button.context.resources.getDrawable(R.drawable.f8f8f8_btn_bg_radius)
                button.setTextColor(button.context.resources.getColor(R.color.color_value_cccccc))
                // Clearing the listener makes a tap on a disabled button do nothing.
                button.setOnClickListener(null)
            }
        }
    }

    // Implemented by the hosting context, which receives the tapped row's entity.
    interface ExamChangeListener {
        fun onExamChangeSelected(entity: ExamChangeEntity?)
    }
}
