/*
 * Lists the courses of one group, each row showing name, credit, label, note and pass status.
 * bindDataItem passes the course at a position to ViewHolder.bindCourse. bindCourse fills each
 * text with "" or 0 when the value is null, blanks the note in add mode, tints the row by label
 * and colours the result text by hasPassed. ExamIntroduceItemAdapter creates one instance per
 * group and passes its own addMode flag.
 */
package com.zenvetia.course.ui.vip.examplan.introducedialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class ItemExamIntroduceAdapter(private var context: Context, private var examCourses: List<ExamCourseEntity>?, private var addMode: Boolean) : BaseRecyclerAdapter<ItemExamIntroduceAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * A null course list yields zero rows.
     */
    override fun getDataCount(): Int = if(examCourses == null) { 0 } else { examCourses?.size!! }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
                inflater.inflate(LayoutIds.item_exam_introduce, parent, false)
        )
    }

    override fun bindDataItem(itemHolder: ViewHolder?, position: Int) {
        // position must be within examCourses, or get throws an IndexOutOfBoundsException.
        val course = examCourses?.get(position)
        itemHolder?.bindCourse(course)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bindCourse(course: ExamCourseEntity?) {
            course ?: return
            itemView.findViewById<TextView>(CourseViewIds.tv_course_name).text = course.examCourseName ?: ""
            // A null credit shows as "0".
            itemView.findViewById<TextView>(CourseViewIds.tv_score).text = "${course.credit ?: 0}"
            itemView.findViewById<TextView>(CourseViewIds.tv_type).text = course.labelType ?: ""
            // In add mode the note is cleared, so a group note copied in by the outer adapter only
            // appears outside add mode.
            if (addMode) {
                itemView.findViewById<TextView>(CourseViewIds.tv_note).text = ""
            } else {
                itemView.findViewById<TextView>(CourseViewIds.tv_note).text = course.note ?: ""
            }
            // An unmatched or null label sets no background, so the row keeps its current one.
            when (course?.labelType ?: "") {
                "加考" -> itemView.findViewById<LinearLayout>(CourseViewIds.ll_content).background = itemView.resources.getDrawable(ColorRes.color_value_0df5a623)
                "必考" -> itemView.findViewById<LinearLayout>(CourseViewIds.ll_content).background = itemView.resources.getDrawable(ColorRes.white)
                "替考" -> itemView.findViewById<LinearLayout>(CourseViewIds.ll_content).background = itemView.resources.getDrawable(ColorRes.color_value_75fef4f5)
                "选考" -> itemView.findViewById<LinearLayout>(CourseViewIds.ll_content).background = itemView.resources.getDrawable(ColorRes.color_value_0D6bbfff)
            }
            // Only hasPassed equal to exactly 1 shows the first text in the first colour. A null,
            // 0 or any other value falls to the second branch.
            if (course?.hasPassed == 1) {
                itemView.findViewById<TextView>(CourseViewIds.tv_exam_result).text = "已考过"
                itemView.findViewById<TextView>(CourseViewIds.tv_exam_result).setTextColor(itemView.resources.getColor(ColorRes.color_value_50db72))
            } else {
                itemView.findViewById<TextView>(CourseViewIds.tv_exam_result).text = "待考过"
                itemView.findViewById<TextView>(CourseViewIds.tv_exam_result).setTextColor(itemView.resources.getColor(ColorRes.color_value_999999))
            }
        }
    }
}
