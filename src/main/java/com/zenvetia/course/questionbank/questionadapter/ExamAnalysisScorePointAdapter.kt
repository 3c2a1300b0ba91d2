package com.zenvetia.course.questionbank.questionadapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.ExamScorePointEntity
import com.zenvetia.course.questionbank.baseview.ExamTitleView

/**
 * Lists score points for one exam analysis. When fillMode is true, each item is titled as a
 * numbered blank instead of a generic score point.
 */
class ExamAnalysisScorePointAdapter(
    private val points: List<ExamScorePointEntity>,
    private val fillMode: Boolean
) : RecyclerView.Adapter<ExamAnalysisScorePointAdapter.ViewHolder>() {

    /**
     * Runs on every bind, so a recycled holder always picks up the current night-mode colors
     * rather than those of its previous item.
     */
    private fun applyTheme(holder: ViewHolder) {
        val nightMode = AccountUtils.isNightMode(holder.contentView.context)
        holder.titleView.setTextColor(
            ContextCompat.getColor(
                holder.contentView.context,
                if (nightMode) ColorRes.color_value_t50_ffffff else ColorRes.color_value_323232
            )
        )
        holder.resultView.setTextColor(
            ContextCompat.getColor(
                holder.contentView.context,
                if (nightMode) ColorRes.color_value_t50_ffffff else ColorRes.color_value_666666
            )
        )
        holder.resultView.setBackgroundResource(
            if (nightMode) DrawableRes.shape_12_corner_2e303b else DrawableRes.shape_12_corner_white_with_stoke_eeeeee
        )
        holder.contentView.refreshTheme()
    }

    @SuppressLint("SetTextI18n")
    private fun bindScore(holder: ViewHolder, entity: ExamScorePointEntity) {
        // The result line reads 得, then the formatted gotScore, then 分.
        holder.resultView.text = buildString {
            append("得")
            append(DisplayUtils.formatScore(entity.gotScore))
            append("分")
        }
        // A null pointContent is set as an empty string, so a recycled holder never shows the
        // previous item's content.
        holder.contentView.setContent(entity.pointContent ?: "")
        val score = DisplayUtils.formatScore(entity.pointScore)
        holder.titleView.text = if (!fillMode) {
            "得分点（${score}分）"
        } else {
            // The blank number is 1-based, so the item at position 0 reads 第1空.
            val sequence = holder.adapterPosition + 1
            "第${sequence}空（${score}分）"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return points.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        applyTheme(holder)
        val entity = points[position]
        bindScore(holder, entity)
    }

    class ViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(
            LayoutIds.item_exam_analysis_score_point, viewGroup, false
        )
    ) {
        val titleView: TextView
        val contentView: ExamTitleView
        val resultView: TextView

        init {
            titleView = itemView.findViewById<TextView>(CourseViewIds.point_title)!!
            contentView = itemView.findViewById<ExamTitleView>(CourseViewIds.point_content)!!
            resultView = itemView.findViewById<TextView>(CourseViewIds.point_result)!!
        }
    }
}
