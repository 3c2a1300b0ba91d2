/*
 * Binds a group-assignment LearnTaskEntity to a task card and routes its taps. bind fills in the
 * paper name in bold, a sender label built from the teacher name, and one action button whose
 * label, colours and click handler depend on hasDone. Each tap, whether on the button or on the
 * whole card, reports an action name to the inherited callback and then opens the paper through
 * openPaper.
 */
package com.zenvetia.app.ui.learn

import android.view.View
import android.widget.TextView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.entity.LearnTaskEntity
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.shangxue.youtu.R

/**
 * 小组作业
 */
class GroupWorkHolder(itemView: View) : LearnTaskBaseHolder<LearnTaskEntity>(itemView) {

    override fun bind(entity: LearnTaskEntity?) {
        itemView.findViewById<TextView>(ViewIds.paperName).text = entity?.paperName
        (itemView.findViewById<TextView>(ViewIds.paperName).paint).isFakeBoldText = true
        itemView.findViewById<TextView>(ViewIds.sender).text = itemView.context.getString(R.string.post_msg_label, entity?.sendTeacherName)

        // Only hasDone equal to 1 shows the result button. A null entity gives null == 1, which is
        // false, so it takes the practice branch like hasDone 0.
        if (entity?.hasDone == 1) {
            // Both branches set text, listener, background and text colour, so a reused item view
            // keeps nothing from the entity it showed before.
            itemView.findViewById<TextView>(ViewIds.practice).text = itemView.context.getString(R.string.check_result)
            itemView.findViewById<TextView>(ViewIds.practice).setOnClickListener { onAnalysisClick(entity) }
            itemView.findViewById<TextView>(ViewIds.practice).setBackgroundResource(R.drawable.btn_preview_bg1)
            itemView.findViewById<TextView>(ViewIds.practice).setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_ce0000))
        } else {
            itemView.findViewById<TextView>(ViewIds.practice).text = itemView.context.getString(R.string.practice)
            itemView.findViewById<TextView>(ViewIds.practice).setOnClickListener { onExerciseClick(entity) }
            itemView.findViewById<TextView>(ViewIds.practice).setBackgroundResource(R.drawable.btn_preview_bg)
            itemView.findViewById<TextView>(ViewIds.practice).setTextColor(AppUtils.getColor(itemView.context, R.color.color_value_t0_ffffff))
        }

        itemView.setOnClickListener { onCardClick(entity) }
    }

    fun openPaper(entity: LearnTaskEntity?) {
        // A missing recordId or groupId becomes 0, and the trailing true, false and 0 arguments
        // are the same for every paper opened here.
        AppRouter.startGroupExercise(
                itemView.context,
                entity?.recordId ?: 0,
                entity?.paperCode.toString(),
                entity?.paperName,
                entity?.groupId ?: 0,
                true,
                false,
                0)
    }

    /**
     * The three handlers differ only in the action key they send. The callback call is null-safe,
     * so without a callback the paper still opens.
     */
    private fun onExerciseClick(entity: LearnTaskEntity?) {
        callback?.onTaskAction("click_questcard_exercise", entity)
        openPaper(entity)
    }

    private fun onAnalysisClick(entity: LearnTaskEntity?) {
        callback?.onTaskAction("click_questcard_analysis", entity)
        openPaper(entity)
    }

    private fun onCardClick(entity: LearnTaskEntity?) {
        callback?.onTaskAction("click_questcard", entity)
        openPaper(entity)
    }
}
