/*
 * Lists question groups, each as a type label over a six-column grid of answer cards. Every bind
 * makes a new ExamAnswerCardAdapter from the group's groupList and passes it the same
 * currentSequence, listener and showUnanswered, so card taps in any group reach one listener.
 * updateGroups swaps in a whole new list and redraws every row.
 */
package com.zenvetia.course.questionbank.examdialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.questionbank.GroupEntity

import kotlinx.android.synthetic.main.exam_type_item.view.*

class ExamTypeAdapter(private val context: Context,
                      private var groups: List<GroupEntity>,
                      private val currentSequence: Int,
                      private val listener: ExamAnswerCardAdapter.OnCardClickListener?,
                      private val showUnanswered: Boolean) : BaseRecyclerAdapter<ExamTypeAdapter.MyHolder>() {

    override fun getDataCount(): Int {
        return groups.size
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.exam_type_item, parent, false)
        return MyHolder(view)
    }

    override fun bindDataItem(holder: MyHolder?, position: Int) {
        holder?.bind(groups[position])
    }

    inner class MyHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        fun bind(entity: GroupEntity) {
            itemView.tv_type.text = entity.questionType
            if (AccountUtils.isNightMode(context)) {
                itemView.tv_type.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_t50_ffffff))
            } else {
                itemView.tv_type.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_666666))
            }
            val rvAnswer = itemView.rv_items
            // Six cards fit in each grid row, so a group of 14 cards fills rows of 6, 6 and 2.
            rvAnswer.layoutManager = GridLayoutManager(context, 6)
            // When groupList is null, the adapter is null and the grid shows no cards.
            val answerAdapter = entity.groupList?.let {
                ExamAnswerCardAdapter(context, it, currentSequence, listener, showUnanswered)
            }
            rvAnswer.adapter = answerAdapter
        }
    }

    fun updateGroups(groups: List<GroupEntity>) {
        // Only groups can change here; currentSequence and showUnanswered stay as given at
        // construction, so marking a different current card needs a new adapter.
        this.groups = groups
        this.notifyDataSetChanged()
    }
}
