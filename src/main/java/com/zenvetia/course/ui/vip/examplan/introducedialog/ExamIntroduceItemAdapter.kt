/*
 * Lists course groups, each row showing a group's note and a nested list of its courses.
 * bindDataItem takes the group at a position and hands it to ViewHolder.bindGroup. bindGroup tints
 * the note by the first course's label and shows either the rule line or the plain note depending
 * on addMode. It then builds a fresh ItemExamIntroduceAdapter for that group's courses. For a
 * one-course group it copies the group note into that course entity before the inner adapter reads
 * it.
 */
package com.zenvetia.course.ui.vip.examplan.introducedialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

/**
 * addMode is passed unchanged to every inner adapter, so both levels agree on whether notes or
 * rules are shown.
 */
class ExamIntroduceItemAdapter(private var mContext: Context, private var groupList: List<CourseEntity>?, private var addMode: Boolean) : BaseRecyclerAdapter<ExamIntroduceItemAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * A null group list counts as zero rows, so no row is requested for it.
     */
    override fun getDataCount(): Int = if(groupList == null) { 0 } else { groupList?.size!! }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
                inflater.inflate(LayoutIds.layout_choose_exam_introduce, parent, false)
        )
    }

    /**
     * position must lie within groupList, because get throws an IndexOutOfBoundsException when it
     * doesn't.
     */
    override fun bindDataItem(itemHolder: ViewHolder?, position: Int) {
        val group = groupList?.get(position)
        itemHolder?.bindGroup(group)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bindGroup(group: CourseEntity?) {
            group ?: return
            // Groups with no courses blank the note, rule line and inner list, then return.
            if(CollectionUtils.isEmpty(group.groupExamCourseList)) {
                itemView.findViewById<TextView>(CourseViewIds.tv_note_choose_exam).text = ""
                itemView.findViewById<TextView>(CourseViewIds.tv_add_rule).text = ""
                itemView.findViewById<RecyclerView>(CourseViewIds.rv_choose_pre).adapter = null
                return
            }
            // Only the first course's label picks the note tint. A null label becomes "", and an
            // unmatched label sets no background, so the view keeps whatever background it already
            // had.
            when(group.groupExamCourseList?.get(0)?.labelType ?: ""){
                "加考"-> {
                    itemView.findViewById<TextView>(CourseViewIds.tv_note_choose_exam).background= ContextCompat.getDrawable(mContext, ColorRes.color_value_0df5a623)
                }
                "必考"-> {
                    itemView.findViewById<TextView>(CourseViewIds.tv_note_choose_exam).background= ContextCompat.getDrawable(mContext, ColorRes.white)
                }
                "替考"-> {
                    itemView.findViewById<TextView>(CourseViewIds.tv_note_choose_exam).background=ContextCompat.getDrawable(mContext, ColorRes.color_value_75fef4f5)
                }
                "选考"-> {
                    itemView.findViewById<TextView>(CourseViewIds.tv_note_choose_exam).background=ContextCompat.getDrawable(mContext, ColorRes.color_value_0D6bbfff)
                }
            }
            // The note goes to the rule line with a fixed prefix. A null note prints as empty text.
            if (addMode) {
                itemView.findViewById<TextView>(CourseViewIds.tv_add_rule).text = "加考原则:${group.note ?: ""}"
                itemView.findViewById<LinearLayout>(CourseViewIds.ll_add_rule_title).visibility = View.VISIBLE
            } else {
                // Outside add mode the note goes to the note view itself and the rule title row is
                // hidden.
                itemView.findViewById<TextView>(CourseViewIds.tv_note_choose_exam).text = group.note ?: ""
                itemView.findViewById<LinearLayout>(CourseViewIds.ll_add_rule_title).visibility = View.GONE
            }
            if(group.groupExamCourseList?.size == 1) {
                // A single course shows the group's note itself instead of the group note row
                itemView.findViewById<LinearLayout>(CourseViewIds.ll_note).visibility = View.GONE
                // This writes into the shared course entity, which the inner adapter later shows
                // outside add mode. For example, a group with one course and note "X" hides
                // ll_note, and the single course row then displays "X".
                group.groupExamCourseList?.get(0)?.note = group.note
            }else {
                itemView.findViewById<LinearLayout>(CourseViewIds.ll_note).visibility = View.VISIBLE
            }
            // A new layout manager and adapter are set on every bind, because a recycled row may
            // show a different group.
            itemView.findViewById<RecyclerView>(CourseViewIds.rv_choose_pre).layoutManager = LinearLayoutManager(mContext)
            itemView.findViewById<RecyclerView>(CourseViewIds.rv_choose_pre).adapter = ItemExamIntroduceAdapter(mContext, group.groupExamCourseList, addMode)
            // With nested scrolling off, the inner list does not scroll on its own and moves with
            // the outer list.
            itemView.findViewById<RecyclerView>(CourseViewIds.rv_choose_pre).isNestedScrollingEnabled = false
        }
    }
}
