/*
 * RecyclerView adapter that shows one cell per subject entity, rendering its name, done count and
 * question total, and reports taps to an optional listener. getDataCount supplies the size and
 * createDataViewHolder inflates each cell. bindDataItem passes the entity at a position to
 * MyViewHolder.bind, which fills the texts and sets the click handler.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.SubjectItemEntity

/**
 * 每一项Term下 的subject的adapter
 */
class TermSubjectAdapter(
    private var context: Context,
    private var items: List<SubjectItemEntity>?,
    private val listener: ItemClickListener?
) : BaseRecyclerAdapter<TermSubjectAdapter.MyViewHolder>() {

    /**
     * A null list counts as zero items.
     */
    public override fun getDataCount(): Int {
        return this.items?.size ?: 0
    }

    public override fun createDataViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(this.context).inflate(
                LayoutIds.new_question_course_cell_layout,
                viewGroup,
                false
            )
        )
    }

    /**
     * Skips binding when the list or its entry at i is null, so the holder keeps whatever it
     * showed before.
     */
    public override fun bindDataItem(holder: MyViewHolder?, i: Int) {
        if (this.items?.get(i) == null) {
            return
        }
        holder?.bind(this.items?.get(i)!!);
    }

    /**
     * 单个ViewHolder
     */
    inner class MyViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        fun bind(itemdata: SubjectItemEntity) {
            this.itemView.findViewById<TextView>(CourseViewIds.tv_course_title)
                ?.setText(itemdata.subjectName);
            this.itemView.findViewById<TextView>(CourseViewIds.tv_course_progress)
                ?.setText(itemdata.getDoneQuestionCount().toString());
            // Progress is split across two views: for example, 3 done of 10 shows "3" and "/10".
            this.itemView.findViewById<TextView>(CourseViewIds.tv_course_total_progress)
                ?.setText("/" + itemdata.getQuestionCount());
            // Each bind replaces the click handler, so a recycled cell reports the entity it
            // currently shows; a null listener makes taps do nothing.
            this.itemView.setOnClickListener(View.OnClickListener {
                this@TermSubjectAdapter.listener?.onItemClick(itemdata)
            });
        }
    }

    /**
     * bind only ever passes a non-null entity.
     */
    interface ItemClickListener {
        fun onItemClick(item: SubjectItemEntity)
    }

}
