/*
 * Shows quiz papers in a RecyclerView, one row per paper with its name and a status label. The
 * adapter binds each position through VideoQuizzViewHolder and forwards row taps to the optional
 * onItemClick callback, passing that row's entity. highlightSelected is fixed at construction; it
 * picks dark text colors when true and white ones when false.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.QuizzesPaperEntity

/**
 * onItemClick may be null, in which case taps are ignored.
 */
class VideoQuizzNewAdapter(mContext: Context, private val highlightSelected: Boolean, private val onItemClick: ((QuizzesPaperEntity) -> Unit)?)
    : BaseNoHeadRecyclerAdapter<QuizzesPaperEntity, VideoQuizzNewAdapter.VideoQuizzViewHolder>(mContext) {

    private fun dispatchItemClick(position: Int, v: View) {
        onItemClick?.invoke(getItem(position))
    }

    override fun onBindViewHolder(holder: VideoQuizzViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, highlightSelected)
        // The listener captures the position seen at bind time and looks the item up again when
        // the row is clicked.
        holder.itemView.setOnClickListener { v -> dispatchItemClick(position, v) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoQuizzNewAdapter.VideoQuizzViewHolder {
        return VideoQuizzViewHolder(parent)
    }

    /**
     * Each holder inflates its own row layout against the parent without attaching it, and
     * RecyclerView attaches it later.
     */
    open class VideoQuizzViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(itemView.context).inflate(LayoutIds.item_dialog_quizzes_p, itemView, false)) {

        open fun bind(item: QuizzesPaperEntity?, highlightSelected: Boolean) {
            // A null item skips every update, so the row keeps whatever text and colors it already
            // had.
            item?.run {
                val viewHolderView = itemView
                viewHolderView.findViewById<TextView>(CourseViewIds.item_quizz_title).text = item.paperName
                val firstTextColor = if (highlightSelected) {
                    ColorRes.color_value_333333
                } else {
                    ColorRes.color_value_ffffff
                }
                viewHolderView.findViewById<TextView>(CourseViewIds.item_quizz_title)
                        .setTextColor(ContextCompat.getColor(itemView.context, firstTextColor))

                // Papers with status COMPLETE or MARKING show the finished label, in 999999 when
                // highlighted or white otherwise; any other status, including null, shows the
                // start label in the main color.
                if ("COMPLETE" == item.quizzesPaperStatusCode ||
                        "MARKING" == item.quizzesPaperStatusCode) {
                    viewHolderView.findViewById<TextView>(CourseViewIds.item_quizz_status).setText(CourseResourceIds.dialog_quizz_finish_text)
                    val secondTextColor = if (highlightSelected) {
                        ColorRes.color_value_999999
                    } else {
                        ColorRes.color_value_ffffff
                    }
                    viewHolderView.findViewById<TextView>(CourseViewIds.item_quizz_status)
                            .setTextColor(ContextCompat.getColor(itemView.context, secondTextColor))
                } else {
                    viewHolderView.findViewById<TextView>(CourseViewIds.item_quizz_status).setText(CourseResourceIds.dialog_quizz_start_text)
                    viewHolderView.findViewById<TextView>(CourseViewIds.item_quizz_status)
                            .setTextColor(ContextCompat.getColor(itemView.context, ColorRes.color_value_main))
                }
            }
        }
    }
}
