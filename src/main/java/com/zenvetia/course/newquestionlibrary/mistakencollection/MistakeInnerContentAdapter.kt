/*
 * Lists the course entries of one outer group. Every row holder is built with that same outer
 * group and type, and binding passes the entry at its position as returned by
 * BaseNoHeadRecyclerAdapter's getItem. All rows share one view type.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.content.Context
import android.view.ViewGroup
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.entity.MistakeCourseUIInterface
import com.zenvetia.course.exam.BaseNoHeadRecyclerAdapter
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.CourseContentHolder

class MistakeInnerContentAdapter(mContext: Context, private val outerData : MistakeCourseUIInterface, private var type : String) : BaseNoHeadRecyclerAdapter<CurrentTermItemEntity, CourseContentHolder>(mContext) {

    override fun onBindViewHolder(holder: CourseContentHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseContentHolder {
        return CourseContentHolder(parent, outerData, type)
    }
}
