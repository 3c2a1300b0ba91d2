/*
 * Binds the finished-tasks row by copying the entity's finishTaskTip into its text view; a null
 * entity gives null text.
 */
package com.zenvetia.app.ui.learn

import android.view.View
import android.widget.TextView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.LearnTaskEntity

class TaskFinishHolder(itemView:View):LearnTaskBaseHolder<LearnTaskEntity>(itemView){

    override fun bind(t: LearnTaskEntity?) {
        itemView.findViewById<TextView>(ViewIds.finish_task_tip).text = t?.finishTaskTip
    }
}
