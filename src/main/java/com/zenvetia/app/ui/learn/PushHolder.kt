/*
 * Binds one learning-task row: it shows the task name and a formatted predicted score, styles the
 * action button and tip text by whether the status code is "COMPLETE", and makes the whole row
 * open a question guide dialog. The holder takes its item view from the caller rather than
 * inflating one. Every lookup uses a safe call, so if the layout lacks one of these ids, that step
 * is skipped.
 */
package com.zenvetia.app.ui.learn

import android.view.View
import android.widget.TextView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.LearnTaskEntity
import com.zenvetia.core.ui.QuestionGuideDialog
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.shangxue.youtu.R

class PushHolder(itemView: View) : LearnTaskBaseHolder<LearnTaskEntity>(itemView) {
    override fun bind(entity: LearnTaskEntity?) {


        itemView.findViewById<TextView>(ViewIds.push_paper_name)?.run {
            text = entity?.taskName
        }
        itemView.findViewById<TextView>(ViewIds.tv_push_score)?.run {
            // A null entity or a null score falls back to 0.0, so the score text is always set.
            text = DisplayUtils.formatScore(entity?.predictScore ?: 0.0)
        }

        // The comparison is null-safe, so a null entity or status takes the else branch. Both
        // branches set the same four properties, so a recycled row never keeps the previous task's
        // styling.
        if ("COMPLETE" == entity?.statusCode) {
           itemView.findViewById<TextView>(ViewIds.tv_push)?.run {
               background = AppUtils.getDrawable(itemView.context, R.drawable.dialog_submit_btn_unenable_bg)
           }
            itemView.findViewById<TextView>(ViewIds.tv_push)?.run {
                setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_ce0000))
            }
            itemView.findViewById<TextView>(ViewIds.tv_push)?.run {
                text = itemView.context.getString(R.string.intelligent_continue)
            }
            itemView.findViewById<TextView>(ViewIds.tv_push_tip)?.run {
                text = itemView.context.getString(R.string.intelligent_finish)
            }
        }else {
            itemView.findViewById<TextView>(ViewIds.tv_push)?.run {
                background = AppUtils.getDrawable(itemView.context, R.drawable.dialog_submit_btn_enable_bg)
            }
            itemView.findViewById<TextView>(ViewIds.tv_push)?.run {
                setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_t0_ffffff))
            }
            itemView.findViewById<TextView>(ViewIds.tv_push)?.run {
                text = itemView.context.getString(R.string.intelligent_go)
            }
            itemView.findViewById<TextView>(ViewIds.tv_push_tip)?.run {
                text = itemView.context.getString(R.string.intelligent_unfinish)
            }
        }


        // The listener is replaced on every bind and captures this bind's entity.
        itemView.setOnClickListener { this@PushHolder.onExtractClick(entity, it) }
    }


    private fun onExtractClick(entity: LearnTaskEntity?, view: View) {
        UserActionLogger.logAction(itemView.context, "click_extract", "study_page")


        // The click is logged before the dialog opens; a missing entity or tree id passes 0.
        QuestionGuideDialog(itemView.context, entity?.knowledgeTreeId ?: 0, 1).show()
    }
}
