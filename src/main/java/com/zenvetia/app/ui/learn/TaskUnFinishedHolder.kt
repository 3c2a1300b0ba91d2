/*
 * Fills the unfinished-tasks row with the unfinish_task string, formatted with the entity's
 * unFinishTaskNum; a null entity passes null as that argument.
 */
package com.zenvetia.app.ui.learn

import android.view.View
import android.widget.TextView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.LearnTaskEntity
import com.zenvetia.shangxue.youtu.R

class TaskUnFinishedHolder(itemView:View):LearnTaskBaseHolder<LearnTaskEntity>(itemView){

    override fun bind(t: LearnTaskEntity?) {
        val tip = itemView.context.getString(R.string.unfinish_task,t?.unFinishTaskNum)
        itemView.findViewById<TextView>(ViewIds.unfinish_unm).text = tip
    }
}
