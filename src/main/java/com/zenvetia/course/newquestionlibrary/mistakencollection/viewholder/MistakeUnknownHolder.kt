/*
 * Fallback holder that inflates item_type_unkonow. Its bind does nothing, so the row shows only
 * that layout's static content, whatever the item.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.MistakeCourseUIInterface

class MistakeUnknownHolder(private val parentView: ViewGroup) : MistakeBaseHolder<MistakeCourseUIInterface>(
    LayoutInflater.from(parentView.context).inflate(LayoutIds.item_type_unkonow, parentView, false)
) {

    override fun bind(item: MistakeCourseUIInterface) {

    }
}
