/*
 * Feeds a RecyclerView with one header row followed by a subject's lessons. updateLessons stores
 * the package and order details and rebuilds the list with a synthetic header entry in front.
 * getDataViewType renders entries whose isTodayLive is 1 as title rows. bindDataItem copies the
 * stored details onto each lesson before handing it to AllGreatCourseHolder. Course holders
 * receive the activity-scoped GreatCourseModel fetched at construction.
 */
package com.zenvetia.app.ui.greatcourse

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.ui.learn.AllCourseTitleHolder
import com.zenvetia.app.ui.learn.LearnTaskBaseHolder
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class GreatCourseListAdapter(
    private var context: Context?,
    private var lessons: MutableList<LessonEntity>?
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>(), AllCourseTitleHolder.HeaderListener {
    /**
     * Written to each course lesson's isExpired when it is bound.
     */
    private var expiredStatus: Int = -1
    private var packageName: String? = null
    private var subSerialNo: String? = null
    private var packageId: Int = 0
    /**
     * Number of real lessons, excluding the synthetic header row.
     */
    private var lessonCount: Int = 0
    private var titleFlag: Boolean = false
    private var orderDetailId: Long = 0
    private var subject: SubjectEntityNew? = null
    private val viewTypeTitle = 1
    private val viewTypeCourse = 2
    private val viewModel: GreatCourseModel

    /**
     * The constructor requires context to be an AppCompatActivity. Holders therefore share the
     * activity's GreatCourseModel rather than a fragment's own.
     */
    init {
        viewModel =
            ViewModelProvider(context as AppCompatActivity).get(GreatCourseModel::class.java)
    }

    override fun getDataCount(): Int = lessons?.size ?: 0
    /**
     * Any entry whose isTodayLive is 1 becomes a title row, including the header that
     * updateLessons inserts at position 0.
     */
    override fun getDataViewType(position: Int): Int {
        val lesson = lessons?.get(position)
        return if (lesson?.isTodayLive == 1) viewTypeTitle else viewTypeCourse
    }

    override fun bindDataItem(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = lessons?.get(position)
        if (holder is AllCourseTitleHolder) {
            holder.setHeaderState(lessonCount, titleFlag)
            holder.bind(item)
        } else if (holder is AllGreatCourseHolder) {
            // Copies the adapter's stored package and order details onto the lesson object itself
            // before binding. The holder gets the subject's id and name, or 0 and "" when no
            // subject is set.
            item?.isExpired = expiredStatus
            item?.packageName = packageName
            item?.subSerialNo = subSerialNo
            item?.orderDetailId = orderDetailId
            item?.packageId = packageId
            holder.subjectId = subject?.subjectId ?: 0
            holder.subjectName = subject?.subjectName ?: ""
            holder.bind(item)
        }
    }

    override fun createDataViewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        var viewHolder: LearnTaskBaseHolder<*>? = null
        when (viewType) {
            viewTypeTitle -> {
                // The title holder reports back to this adapter as its HeaderListener.
                viewHolder = AllCourseTitleHolder(group!!)
                viewHolder.listener = this
            }
            // Any view type other than the two above yields a null holder.
            viewTypeCourse -> viewHolder = AllGreatCourseHolder(group!!, viewModel)
        }

        return viewHolder
    }

    fun updateLessons(
        lessons: List<LessonEntity>?, subject: SubjectEntityNew?, packageId: Int,
        expiredStatus: Int, packageName: String?, orderDetailId: Long, subSerialNo: String?
    ) {
        // A null or empty list is ignored, and the previous rows and details stay as they were.
        if (lessons == null || lessons.isEmpty()) return
        lessonCount = lessons.size
        this.lessons = lessons as MutableList<LessonEntity>
        this.subject = subject
        this.expiredStatus = expiredStatus
        this.packageName = packageName
        this.orderDetailId = orderDetailId
        this.packageId = packageId
        this.subSerialNo = subSerialNo

        // Rebuilds the rows with a header entry in front. For example, 4 lessons give 5 rows, with
        // lessonCount set to 4.
        val newLessons = arrayListOf<LessonEntity>()
        val titleLesson = LessonEntity()
        titleLesson.isTodayLive = 1
        newLessons.add(titleLesson)
        newLessons.addAll(lessons)
        this.lessons = newLessons
        notifyDataSetChanged()
    }
}
