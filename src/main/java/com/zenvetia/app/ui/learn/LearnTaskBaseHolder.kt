/*
 * Base view holder for task rows: subclasses implement bind, and the adapter sets callback on task
 * rows.
 */
package com.zenvetia.app.ui.learn

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class LearnTaskBaseHolder<T>(itemView: View): RecyclerView.ViewHolder(itemView) {
    var callback: LearnTaskAdapter.TaskActionListener? = null
    abstract fun bind(item: T?)
}
