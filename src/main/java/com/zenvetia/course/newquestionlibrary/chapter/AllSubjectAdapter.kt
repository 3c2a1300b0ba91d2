/*
 * Shows one row per term, each row holding the term's title and a nested vertical list of that
 * term's subjects. The outer adapter reads the nullable term list for its row count and for
 * binding, and setTerms swaps in a new list and rebinds every row. Each view holder builds a new
 * TermSubjectAdapter for its row and passes it the same click listener, so subject taps reach
 * whoever created this adapter. A term with no subjects shows the empty-text view and detaches the
 * nested adapter.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.SubjectItemEntity
import com.zenvetia.course.entity.TermEntity

class AllSubjectAdapter(
    private val context: Context,
    private var terms: List<TermEntity>?,
    private val listener: TermSubjectAdapter.ItemClickListener?,
) : BaseRecyclerAdapter<AllSubjectAdapter.MyViewHolder>() {

    /**
     * A null list counts as zero rows.
     */
    override fun getDataCount(): Int = terms?.size ?: 0

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        val view = LayoutInflater.from(context).inflate(LayoutIds.fragment_subjects_item, parent, false)
        return MyViewHolder(view)
    }

    override fun bindDataItem(holder: MyViewHolder?, position: Int) {
        // If the list is null, the row is left unbound.
        val term = terms?.get(position) ?: return
        holder?.bind(term)
    }

    /**
     * Replaces the whole list and rebinds every row through notifyDataSetChanged; passing null
     * empties the list.
     */
    fun setTerms(terms: List<TermEntity>?) {
        this.terms = terms
        notifyDataSetChanged()
    }

    inner class MyViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {
        fun bind(term: TermEntity) {
            mView.findViewById<TextView>(CourseViewIds.tv_course_cell_row_title)?.text = term.term
            val list = term.subjectList
            val isEmpty: Boolean = CollectionUtils.isEmpty(list)
            if (isEmpty) {
                mView.findViewById<TextView>(CourseViewIds.tv_no_course).visibility = View.VISIBLE
                // Holders are recycled, so the nested adapter is cleared here; otherwise a reused
                // row could still show the previous term's subjects beneath the empty text.
                mView.findViewById<RecyclerView>(CourseViewIds.rv_course_cell_row).adapter = null
            } else {
                mView.findViewById<TextView>(CourseViewIds.tv_no_course).visibility = View.GONE
                renderSubjects(list)
            }
        }

        private fun renderSubjects(subjects: List<SubjectItemEntity>) {
            // A new layout manager and adapter are set on every bind, so a recycled row always
            // starts over with the subjects of the term just bound.
            mView.findViewById<RecyclerView>(CourseViewIds.rv_course_cell_row).layoutManager = LinearLayoutManager(context)
            val subjectAdapter = TermSubjectAdapter(context, subjects, listener)
            mView.findViewById<RecyclerView>(CourseViewIds.rv_course_cell_row).adapter = subjectAdapter
        }
    }

}
