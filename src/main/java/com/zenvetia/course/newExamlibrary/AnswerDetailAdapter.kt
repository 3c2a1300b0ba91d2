/*
 * Binds a list of scoring-point entities, which may be null or hold null entries, into rows that
 * show each point's text and the score it earned. BaseRecyclerAdapter asks getDataCount for the
 * size, createDataViewHolder for a row view and bindDataItem for each position, which hands the
 * entity and its index to MyHolder.bindData.
 */
package com.zenvetia.course.newExamlibrary

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.ExamScorePointEntity

class AnswerDetailAdapter(
    private var context: Context, private var entities: List<ExamScorePointEntity?>?,
) : BaseRecyclerAdapter<AnswerDetailAdapter.MyHolder?>() {

    /**
     * Compared with JUDGE_ESSAY in bindData; it starts empty, so rows take the plain score branch
     * unless it holds that value.
     */
    private var questionStatus: String? = ""

    override fun getDataCount(): Int {
        // A null list counts as zero rows.
        return entities?.size ?: 0
    }

    override fun createDataViewHolder(group: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.item_answer_detail, group, false)
        return MyHolder(view)
    }

    override fun bindDataItem(holder: MyHolder?, i: Int) {
        holder?.bindData(entities?.get(i), i)
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(model: ExamScorePointEntity?, i: Int) {
            // Null entries are skipped without touching the row's views.
            model ?: return
            itemView.findViewById<TextView>(CourseViewIds.tv_score_node).text = model.pointContent
            // A zero score in JUDGE_ESSAY mode shows the formatted score on the first row and the
            // greyed no-score text on the rest; every other case shows the formatted score.
            if (model.gotScore == 0.0 && TextUtils.equals(questionStatus, "JUDGE_ESSAY")) {
                if (i == 0) {
                    itemView.findViewById<TextView>(CourseViewIds.tv_score_detail).text = context.getString(
                        CourseResourceIds.analysis_get_score,
                        DisplayUtils.formatNumber(model.gotScore)
                    )
                } else {
                    itemView.findViewById<TextView>(CourseViewIds.tv_score_detail).text =
                        context.getString(CourseResourceIds.analysis_no_score)
                    itemView.findViewById<TextView>(CourseViewIds.tv_score_detail).setTextColor(context.resources.getColor(
                        ColorRes.color_value_bbbbbb))
                }
            } else {
                itemView.findViewById<TextView>(CourseViewIds.tv_score_detail).text = context.getString(
                    CourseResourceIds.analysis_get_score,
                    DisplayUtils.formatNumber(model.gotScore)
                )
            }
        }
    }

}
