/*
 * Binds a list of knowledge entities to RecyclerView rows, one row per entity. The base adapter
 * asks getDataCount for the row count, createDataViewHolder for a freshly inflated row and
 * bindDataItem for each position. The holder then reads the entity at that position from the
 * shared list and fills in a frequency label, a name and a question count. The list and the
 * context are kept as the references passed in, and a null list gives zero rows.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ColorRes
import com.zenvetia.core.DrawableRes
import com.zenvetia.core.LayoutIds
import com.zenvetia.core.StringResources
import com.zenvetia.core.ViewIds
import com.zenvetia.core.greendao.entity.KnowledgeListEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

/**
 * Describe: 问题引导的知识点说明的adapter
 *
 */
class QuestionGuideAdapter constructor(context: Context?, entities: List<KnowledgeListEntity>?) : BaseRecyclerAdapter<QuestionGuideAdapter.ViewHolder>() {

    private var context: Context? = null
    private var entities:List<KnowledgeListEntity>? = null
    /**
     * Built from the constructor's context parameter while the object is constructed, and reused
     * for every row that is created.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        this.context = context
        this.entities = entities
    }

    override fun getDataCount(): Int {
        // A null list counts as empty, so 0 is returned instead of throwing.
        return if (entities == null) 0 else entities!!.size
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so that the row's root layout params are resolved against it.
        return ViewHolder(inflater.inflate(LayoutIds.question_guide_subject_item, parent, false))
    }

    override fun bindDataItem(holder: ViewHolder?, position: Int) {
        // A null holder is skipped and nothing is bound.
        holder?.bindItem(position)
    }

    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(position: Int) {
            // position indexes straight into the list, so it must be below getDataCount(); a null
            // list gives null here, and the whole body is skipped.
            val knowledgeListBean = entities?.get(position)
            if (knowledgeListBean != null) {
                // frequencyType chooses the text, text color and background of the tv_type label:
                // 0 gives middle, 1 gives high and 2 gives higher; any other value leaves the
                // label as it was.
                when (knowledgeListBean.frequencyType) {
                    0  -> {
                        // In each of the three branches the color line uses context!!, so a
                        // non-null context is required whenever frequencyType is 0, 1 or 2.
                        itemView.findViewById<TextView>(ViewIds.tv_type).text = context?.getString(StringResources.question_guide_knowledge_type_middle) as CharSequence?
                        itemView.findViewById<TextView>(ViewIds.tv_type).setTextColor(ContextCompat.getColor(context!!, ColorRes.color_value_ff771a))
                        itemView.findViewById<TextView>(ViewIds.tv_type).setBackgroundResource(DrawableRes.question_guide_type_middle)
                    }
                    1  -> {
                        itemView.findViewById<TextView>(ViewIds.tv_type).text = context?.getString(StringResources.question_guide_knowledge_type_high) as CharSequence?
                        itemView.findViewById<TextView>(ViewIds.tv_type).setTextColor(ContextCompat.getColor(context!!, ColorRes.color_value_ff1010))
                        itemView.findViewById<TextView>(ViewIds.tv_type).setBackgroundResource(DrawableRes.question_guide_type_high)
                    }
                    2  -> {
                        itemView.findViewById<TextView>(ViewIds.tv_type).text = context?.getString(StringResources.question_guide_knowledge_type_higher) as CharSequence?
                        itemView.findViewById<TextView>(ViewIds.tv_type).setTextColor(ContextCompat.getColor(context!!, ColorRes.color_value_9f0000))
                        itemView.findViewById<TextView>(ViewIds.tv_type).setBackgroundResource(DrawableRes.question_guide_type_higher)
                    }
                }

                //知识名称
                itemView.findViewById<TextView>(ViewIds.tv_knowledge_name).text = knowledgeListBean.knowledgeNodeName

                //题目数量
                itemView.findViewById<TextView>(ViewIds.tv_question_count).text = context?.getString(StringResources.question_guide_knowledge_count, knowledgeListBean.countNum)
            }
        }

    }
}
