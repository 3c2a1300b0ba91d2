/*
 * Reuses SubjectTitleHolder with type fixed to HomeMistakeNCollectionActivity.mistakeType, then
 * hides the title so only the nested course list shows.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.entity.MistakeCourseUIInterface
import com.zenvetia.course.newquestionlibrary.mistakencollection.HomeMistakeNCollectionActivity

class SubjectHidenTitleHolder(private val parentGroup: ViewGroup) : SubjectTitleHolder(
        parentGroup,
        HomeMistakeNCollectionActivity.mistakeType
) {

    override fun bind(item: MistakeCourseUIInterface) {
        // super.bind has to run first, because it fills the title and the nested adapter. Setting
        // the title to GONE afterwards also removes the space it takes.
        super.bind(item)
        itemView.findViewById<TextView>(CourseViewIds.mistake_title).visibility = View.GONE
    }
}
