/*
 * Shows advice options as a list of text items, highlights each one whose isChoose flag is set,
 * and reports taps to the listener. The adapter only reads these flags. A caller changes them and
 * passes the list back through setEntities, which redraws every row. A null list counts as empty.
 */
package com.zenvetia.app.ui.main.homeadvice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.shangxue.youtu.R

class AdviceAdapter(
    private var entities: List<AdviceEntity>?,
    private var listener: AdviceSelectListener?
) :
    BaseRecyclerAdapter<AdviceAdapter.AdviceHolder>() {

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return AdviceHolder(
            LayoutInflater.from(parent?.context).inflate(R.layout.tv_item_advice, parent, false)
        )
    }

    override fun getDataCount(): Int {
        return entities?.size ?: 0
    }

    override fun bindDataItem(holder: AdviceHolder?, position: Int) {
        holder?.bind(entities?.get(position))
    }

    fun setEntities(data: List<AdviceEntity>?) {
        entities = data
        notifyDataSetChanged()
    }

    inner class AdviceHolder(mView: View) :
        RecyclerView.ViewHolder(mView) {

        fun bind(entity: AdviceEntity?) {
            // A null entity or null flag leaves the option unselected, and a null entity also
            // clears the text.
            itemView.findViewById<TextView>(ViewIds.tv_advice_option).isSelected =
                entity?.isChoose ?: false
            itemView.findViewById<TextView>(ViewIds.tv_advice_option).text = entity?.name
            // The click handler is replaced on each bind, so a tap reports the entity that row
            // shows now.
            itemView.setOnClickListener {
                listener?.onAdviceSelected(entity)
            }
        }
    }

    interface AdviceSelectListener {
        fun onAdviceSelected(entity: AdviceEntity?)
    }
}
