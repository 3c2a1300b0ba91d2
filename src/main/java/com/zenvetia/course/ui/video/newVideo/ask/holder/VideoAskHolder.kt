/*
 * Binds one question item into a list row: it sets the question text and then switches the reply
 * count, the reply label and the prompt text depending on whether the item already has replies.
 */
package com.zenvetia.course.ui.video.newVideo.ask.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

class VideoAskHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_video_ask_student, parent, false)) {

    private val parentGroup = parent

    fun bind(bean: AskItemBean?) {
        // A null item returns early and leaves every view untouched, so a recycled row keeps
        // whatever the previous item showed.
        bean ?: return
        itemView.findViewById<TextView>(CourseViewIds.tv_content).text = bean.content
        // A null replyNum counts as 0. For example, replyNum 3 shows "3" with the go-answer
        // prompt, while 0 or null hides the count and shows the first-answer prompt.
        if ((bean.replyNum ?: 0) > 0) {

            itemView.findViewById<TextView>(CourseViewIds.item_answer_count).text = "${bean.replyNum}"
            itemView.findViewById<TextView>(CourseViewIds.item_answer_count).visibility = View.VISIBLE
            itemView.findViewById<TextView>(CourseViewIds.item_answer).visibility = View.VISIBLE
            itemView.findViewById<TextView>(CourseViewIds.item_topic_first_answer).setText(CourseResourceIds.ask_topic_go_answer)
        } else {

            // INVISIBLE rather than GONE keeps the hidden views' space, so the row keeps the same
            // layout in both cases.
            itemView.findViewById<TextView>(CourseViewIds.item_answer_count).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(CourseViewIds.item_answer).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(CourseViewIds.item_topic_first_answer).setText(CourseResourceIds.ask_topic_first_answer)

        }

    }
}
