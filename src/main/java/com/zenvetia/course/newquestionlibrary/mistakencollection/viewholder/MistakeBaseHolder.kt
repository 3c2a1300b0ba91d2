/*
 * Base RecyclerView holder; each subclass fills its inflated itemView from one item in bind.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class MistakeBaseHolder<in T>(itemView: View)
    : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
