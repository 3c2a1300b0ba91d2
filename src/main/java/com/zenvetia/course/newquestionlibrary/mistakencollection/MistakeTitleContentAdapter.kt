/*
 * Turns a flat list of mistake entries into rows of several holder kinds. getItemViewType derives
 * a code from each entry's class and contents, onCreateViewHolder maps that code to a holder, and
 * onBindViewHolder hands the entry to the holder. setData replaces the list without notifying, so
 * the caller must trigger the refresh.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.entity.MistakeClassifyBySubject
import com.zenvetia.course.entity.MistakeClassifyByTeam
import com.zenvetia.course.entity.MistakeCourseUIInterface
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.MistakeBaseHolder
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.MistakeUnknownHolder
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.SemesterTitleHolder
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.SubjectEmptyHolder
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.SubjectHidenTitleHolder
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.SubjectTitleHolder

class MistakeTitleContentAdapter(mContext: Context, private val type : String) : RecyclerView.Adapter<MistakeBaseHolder<in MistakeCourseUIInterface>>() {
    /**
     * Starts empty, so itemCount is 0 until setData is called.
     */
    private var data: List<MistakeCourseUIInterface> = mutableListOf()

    private fun getItem(position : Int) : MistakeCourseUIInterface {
        return data[position]
    }

    // View types: 1 subject title, 2 semester title, 3 empty subject, 4 hidden subject title, else unknown
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MistakeBaseHolder<MistakeCourseUIInterface> {
        when(viewType) {
            1 ->
                return SubjectTitleHolder(parent, type)
            2 ->
                return SemesterTitleHolder(parent, type)
            3 ->
                return SubjectEmptyHolder(parent)
            4 ->
                return SubjectHidenTitleHolder(parent)
        }
        // Codes outside 1 to 4, including the 0 given to unrecognised entries, fall back to the
        // unknown holder.
        return MistakeUnknownHolder(parent)
    }

    override fun onBindViewHolder(holder: MistakeBaseHolder<in MistakeCourseUIInterface>, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    /**
     * Sends no change notification; MistakeFragment.showSubjects calls notifyDataSetChanged right
     * after.
     */
    fun setData(data: List<MistakeCourseUIInterface>) {
        this.data = data
    }

    /**
     * The checks run in order. A list holding exactly one team entry gives 4, even if its course
     * list is empty. With several team entries, one with no courses gives 3 and the others give 1.
     * A subject entry gives 2, and anything else gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        if (itemCount == 1 && data is MistakeClassifyByTeam) {
            return 4
        }
        if (data is MistakeClassifyBySubject) {
            return 2
        } else if (data is MistakeClassifyByTeam) {
            if (CollectionUtils.isEmpty(data.getCourseList())) {
                return 3
            }
            return 1
        } else {
            return  0
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
