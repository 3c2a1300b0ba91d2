/*
 * Lists the knowledge nodes on the result page. Each row shows a node's name and how often it was
 * tested. The row's text colours, arrow icon and background follow night mode. A tap passes the
 * node's name and its knowledgeNodeFragment to OnNodeClickListener. Both the list and the listener
 * are fixed at construction.
 */
package com.zenvetia.course.questionbank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.course.R
import com.zenvetia.course.questionbank.examentity.ResultNodeEntity
import com.zenvetia.course.questionbank.examentity.ResultVideoEntity

import kotlinx.android.synthetic.main.result_node_item.view.*

class NodeResultAdapter(private val nodes: List<ResultNodeEntity>, private val listener: OnNodeClickListener) : BaseRecyclerAdapter<NodeResultAdapter.Holder>() {
    override fun getDataCount(): Int = nodes.size

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the parent's own context, so this adapter needs no separate context
        // setter.
        val inflate = LayoutInflater.from(parent?.context).inflate(R.layout.result_node_item, parent, false)
        return Holder(inflate)
    }

    override fun bindDataItem(holder: Holder?, position: Int) {
        holder?.bind(nodes[position])
    }

    inner class Holder(mView: View) : RecyclerView.ViewHolder(mView) {
        fun bind(nodeEntity: ResultNodeEntity?) {
            val isNightMode = AccountUtils.isNightMode(itemView.context)
            // Both branches set the same four views, so a recycled row never keeps the other
            // theme's styling.
            if (isNightMode) {
                itemView.tv_node_name.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_value_t50_ffffff))
                itemView.tv_node_frequency.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_value_t50_ffffff))
                itemView.iv_go.setImageResource(R.drawable.icon_go_more_night)
                itemView.rl_item.setBackgroundResource(R.color.color_value_222031)
            } else {
                itemView.tv_node_name.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_value_323232))
                itemView.tv_node_frequency.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_value_888888))
                itemView.iv_go.setImageResource(R.drawable.icon_go_more)
                itemView.rl_item.setBackgroundResource(R.drawable.bg_fafafa_border_f2f2f2_1dp)
            }
            itemView.tv_node_name.text = nodeEntity?.knowledgeNodeName
            // The label is followed by the frequency value.
            itemView.tv_node_frequency.text = "考察频次：${nodeEntity?.knowledgeNodeFrequency}"
            itemView.setOnClickListener {
                // Uses the entity captured at bind time, so the click reports whichever node this
                // row last showed.
                listener.onNodeClick(nodeEntity?.knowledgeNodeName, nodeEntity?.knowledgeNodeFragment)
            }
        }
    }

    interface OnNodeClickListener {
        /**
         * The second argument carries the node's knowledgeNodeFragment video entity.
         */
        fun onNodeClick(lastLevelNodeName: String?, entity: ResultVideoEntity?)
    }
}
