/*
 * Binds one CurrentTermItemEntity row of the course list for either the mistake page or the
 * collection page. When questionCollectionCount is above zero, bind shows the exercise button, the
 * formatted count and the analysis area. Otherwise it hides the button (GONE), makes the analysis
 * area INVISIBLE so the row keeps its space, and picks an empty message by comparing type with
 * HomeMistakeNCollectionActivity.mistakeType. Both click listeners pass the item and outerData to
 * ItemEventDispatcher.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.entity.MistakeCourseUIInterface
import com.zenvetia.course.newquestionlibrary.mistakencollection.HomeMistakeNCollectionActivity
import com.zenvetia.course.newquestionlibrary.mistakencollection.observer.ItemEventDispatcher

/**
 *
 *  专门用于内容Item的Holder
 */
class CourseContentHolder(
    private val parentView: ViewGroup,
    private val outerData: MistakeCourseUIInterface,
    private var type: String
) : MistakeBaseHolder<CurrentTermItemEntity>(
        LayoutInflater.from(parentView.context).inflate(
                LayoutIds.item_mistake_course_content,
                parentView,
                false
        )
) {

    /**
     * Both branches set every view that changes between rows, so a recycled holder never keeps the
     * previous row's visibility or text.
     */
    override fun bind(item: CurrentTermItemEntity) {
        itemView.findViewById<TextView>(
            CourseViewIds.mistake_course_title).text = item.subjectName

        if(item.questionCollectionCount > 0) { //课程有错题
            itemView.findViewById<Button>(
                CourseViewIds.mistake_course_exercise).visibility = View.VISIBLE
            // The count is the format argument of the string resource; for example, a count of 3
            // is passed as 3 into mistake_content_question_num.
            itemView.findViewById<TextView>(
                CourseViewIds.mistake_course_num).text = itemView.context
                    .getString(
                            CourseResourceIds.mistake_content_question_num,
                            item.questionCollectionCount
                    )
            itemView.findViewById<RelativeLayout>(
                    CourseViewIds.mistake_course_analysis_relyt).visibility = View.VISIBLE

        }else {

            itemView.findViewById<Button>(
                    CourseViewIds.mistake_course_exercise).visibility = View.GONE
            // Any type other than mistakeType gets the no-favourites message.
            if(type == HomeMistakeNCollectionActivity.mistakeType) {
                itemView.findViewById<TextView>(
                        CourseViewIds.mistake_course_num).text = itemView
                        .context.getString(CourseResourceIds.mistake_content_no_error)
            }else {
                itemView.findViewById<TextView>(
                        CourseViewIds.mistake_course_num).text = itemView
                        .context.getString(CourseResourceIds.mistake_content_no_fav)
            }
            itemView.findViewById<RelativeLayout>(
                    CourseViewIds.mistake_course_analysis_relyt).visibility = View.INVISIBLE
        }

        // Listeners are replaced on every bind. Each lambda captures the item bound last, and the
        // listener is attached even while the button is GONE.
        itemView.findViewById<Button>(CourseViewIds.mistake_course_exercise).setOnClickListener {
            ItemEventDispatcher.notifyItemAction(itemView, item, outerData)
        }

        // The analysis text forwards through notifyItemClick, while the exercise button uses
        // notifyItemAction.
        itemView.findViewById<TextView>(CourseViewIds.mistake_course_analysis).setOnClickListener {
            ItemEventDispatcher.notifyItemClick(itemView, item, outerData)
        }
    }
}
