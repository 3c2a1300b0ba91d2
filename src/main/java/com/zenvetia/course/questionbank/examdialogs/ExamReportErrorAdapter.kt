/*
 * Lists report options as selectable titles and toggles one on each tap. The toggle writes
 * selected straight into the entity from errorList, flips the view's selected state to match, and
 * then tells the listener, so the caller can read the choices from the list it passed in. Colours
 * and the title background come in day or night form, picked by the night-mode flag.
 */
package com.zenvetia.course.questionbank.examdialogs

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds

import kotlinx.android.synthetic.main.item_exam_report_error.view.*

class ExamReportErrorAdapter(private val errorList: List<ExamErrorItemEntity>,
                             private val listener: OnErrorItemSelectedListener)
    : BaseRecyclerAdapter<ExamReportErrorAdapter.MyHolder>() {
    override fun getDataCount(): Int {
        return errorList.size
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, because this adapter holds no context of
        // its own.
        val view = LayoutInflater.from(parent?.context).inflate(LayoutIds.item_exam_report_error, parent, false)
        return MyHolder(view)
    }

    override fun bindDataItem(holder: MyHolder?, position: Int) {
        holder?.bind(errorList[position])
    }

    inner class MyHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        fun bind(entity: ExamErrorItemEntity) {
            val isNightMode: Boolean = AccountUtils.isNightMode(itemView.context)
            itemView.tv_exam_error_title.setTextColor(ContextCompat.getColor(
                    itemView.context,
                    if (isNightMode) ColorRes.color_value_t50_ffffff
                    else ColorRes.color_value_323232
            ))
            // This is a selector drawable, so its look follows the isSelected value set below.
            val bg: Drawable? = ContextCompat.getDrawable(
                    itemView.context,
                    if (isNightMode) DrawableRes.selector_question_item_title_bg_night
                    else DrawableRes.selector_question_item_title_bg
            )
            itemView.tv_exam_error_title.background = bg
            // Read from the entity on every bind so that a recycled row shows this item's state,
            // not the previous item's.
            itemView.tv_exam_error_title.isSelected = entity.selected
            itemView.tv_exam_error_title.text = entity.title
            itemView.setOnClickListener {
                // Stored on the entity, not the view, so the choice survives scrolling and
                // rebinding.
                entity.selected = !entity.selected
                itemView.tv_exam_error_title.isSelected = entity.selected
                listener.onItemSelected(entity)
            }
        }
    }

    interface OnErrorItemSelectedListener {
        fun onItemSelected(entity: ExamErrorItemEntity)
    }
}
