/*
 * Feeds SubjectShopEntity items to a RecyclerView through BaseRecyclerAdapter's data hooks. The
 * count comes from courseList, each position gets a view type, a holder is made according to that
 * type, and binding is dispatched by holder class.
 */
package com.zenvetia.app.ui.learn

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class HomeLearnPayUserLessonAdapter(private val courseList: ArrayList<SubjectShopEntity>) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    private var allCourseViewType: Int = 0
    private var calendarViewType: Int = 1

    override fun getDataCount(): Int {
        return courseList.size
    }

    /**
     * Returns allCourseViewType, which is 0, for each position, whatever entity is read.
     */
    override fun getDataViewType(position: Int): Int {
        val courseEntity = courseList[position]
        return allCourseViewType
    }

    override fun bindDataItem(holder: RecyclerView.ViewHolder?, position: Int) {
        val courseEntity = courseList[position]

        if (holder is AllCourseHolder) {
            holder.bind(courseEntity)
        } else if (holder is ShowCourseCalendarHolder) {
            holder.bind(courseEntity)
        }
    }

    override fun createDataViewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val holder: LearnTaskBaseHolder<SubjectShopEntity>

        // Type 1 builds ShowCourseCalendarHolder, while 0 and any other value build
        // AllCourseHolder. group!! throws when the parent is null.
        if (viewType == calendarViewType) {
            holder = ShowCourseCalendarHolder(group!!)
        } else if (viewType == allCourseViewType) {
            holder = AllCourseHolder(group!!)
        } else {
            holder = AllCourseHolder(group!!)
        }
        return holder
    }
}
