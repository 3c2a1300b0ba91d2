/*
 * Lists AI-push subjects in a RecyclerView, showing each subject's name and predicted score and
 * passing row taps to an OnSubjectClickListener. BaseRecyclerAdapter takes the row count from
 * getDataCount and calls createDataViewHolder and bindDataItem. These delegate to the inner
 * ViewHolder, which reads the shared subjects list. inflater is lateinit, so it must be assigned
 * before the first view holder is created.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.LayoutIds
import com.zenvetia.core.StringResources
import com.zenvetia.core.ViewIds
import com.zenvetia.core.greendao.entity.AiPushSubjectEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class AiPushSubjectAdapter : BaseRecyclerAdapter<AiPushSubjectAdapter.ViewHolder>() {
    private var context: Context? = null

    private var subjects: List<AiPushSubjectEntity>? = null

    private lateinit var inflater: LayoutInflater

    private var clickListener: OnSubjectClickListener? = null

    override fun getDataCount(): Int {
        // A null list counts as zero rows.
        return subjects?.size ?: 0
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(LayoutIds.ai_push_subject_item, parent, false)
        return ViewHolder(view)
    }

    override fun bindDataItem(viewHolder: ViewHolder?, position: Int) {
        viewHolder?.bindItem(position)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        constructor(view: View) : super(view) {}

        fun bindItem(position: Int) {
            val subject = subjects?.get(position)

            // The divider is hidden on the first row only, so dividers appear between items but
            // not above the list.
            if (position == 0) {
                itemView.findViewById<View>(ViewIds.view_line).visibility = View.GONE
            } else {
                itemView.findViewById<View>(ViewIds.view_line).visibility = View.VISIBLE
            }

            itemView.findViewById<TextView>(ViewIds.tv_subject_name).text = subject?.subjectName ?: ""

            // The score is formatted into a string resource and parsed as HTML, so the resource
            // may carry markup; a missing score shows as 0.
            itemView.findViewById<TextView>(ViewIds.tv_score).text =
                    Html.fromHtml(context?.getString(StringResources.ai_push_subject_score, subject?.predictScore
                            ?: 0))

            itemView.setOnClickListener { onItemClick(subject, it) }
        }

        private fun onItemClick(subject: AiPushSubjectEntity?, view: View) {
            clickListener?.onSubjectClick(subject)
        }
    }

    interface OnSubjectClickListener {
        fun onSubjectClick(subject: AiPushSubjectEntity?)
    }
}
