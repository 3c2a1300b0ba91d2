/*
 * Row for a subject with nothing to list. It inflates item_mistake_subject_empty, and bind only
 * writes item.getTitle() into the title view, with no nested list or click handling.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.MistakeCourseUIInterface

class SubjectEmptyHolder(private val parentView: ViewGroup) : MistakeBaseHolder<MistakeCourseUIInterface>(
        LayoutInflater.from(parentView.context).inflate(
                LayoutIds.item_mistake_subject_empty,
                parentView,
                false
        )
) {

    override fun bind(item: MistakeCourseUIInterface) {
        itemView.findViewById<TextView>(CourseViewIds.mistake_title).text = item.getTitle()
    }
}
