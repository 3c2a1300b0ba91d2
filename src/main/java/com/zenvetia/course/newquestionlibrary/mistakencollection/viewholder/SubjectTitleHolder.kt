/*
 * Binds a subject wrapper row. It writes item.getTitle() into the title and gives the nested
 * RecyclerView a new MistakeInnerContentAdapter, built from the context, the item and type and
 * filled with item.getCourseList(). The class is open so SubjectHidenTitleHolder can run this bind
 * and then adjust the title.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.MistakeCourseUIInterface
import com.zenvetia.course.newquestionlibrary.mistakencollection.MistakeInnerContentAdapter

open class SubjectTitleHolder(private val parentView: ViewGroup, private var type: String) :
    MistakeBaseHolder<MistakeCourseUIInterface>(
        LayoutInflater.from(parentView.context).inflate(
                LayoutIds.item_mistake_subject_wrapper,
                parentView,
                false
        )
) {

    override fun bind(item: MistakeCourseUIInterface) {
        itemView.findViewById<TextView>(CourseViewIds.mistake_title).text = item.getTitle()
        // type is passed unchanged to the inner adapter. Building a new adapter on every bind
        // keeps a recycled holder from showing the previous subject's courses.
        val subAdapter = MistakeInnerContentAdapter(itemView.context, item, type)
        subAdapter.setItems(item.getCourseList())
        itemView.findViewById<RecyclerView>(CourseViewIds.item_mistake_recyclerview).adapter =
            subAdapter

    }
}
