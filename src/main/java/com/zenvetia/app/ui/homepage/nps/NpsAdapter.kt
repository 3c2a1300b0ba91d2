/*
 * Shows tag groups as a vertical list. Each row shows a first-level tag name above a two-column
 * grid of its second-level tags, which a nested NpsTagAdapter handles. The single
 * OnTagClickListener passed in reaches every nested grid, so taps from all groups arrive through
 * one callback, identified only by the second-level id.
 */
package com.zenvetia.app.ui.homepage.nps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.app.ViewIds
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.shangxue.youtu.R

class NpsAdapter : BaseRecyclerAdapter<NpsAdapter.MyViewHolder> {

    private lateinit var context: Context

    /**
     * A null list counts as zero rows. The reference passed to the constructor is kept as given.
     */
    private var tagGroups: List<NpsInfoEntity>? = null

    private lateinit var listener: OnTagClickListener

    constructor(context: Context, tagGroups: List<NpsInfoEntity>?, listener: OnTagClickListener) {
        this.context = context
        this.tagGroups = tagGroups
        this.listener = listener
    }

    override fun getDataCount(): Int {
        return tagGroups?.size ?: 0
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_nps, parent, false)
        return MyViewHolder(context, view, listener)
    }

    override fun bindDataItem(holder: MyViewHolder?, position: Int) {
        holder?.bind(tagGroups?.get(position))
    }

    class MyViewHolder : RecyclerView.ViewHolder {

        private val context: Context
        private val listener: OnTagClickListener

        /**
         * Each holder creates one nested adapter and reuses it across binds; bind only swaps its
         * list.
         */
        private var tagAdapter: NpsTagAdapter? = null

        /**
         * This list starts empty, and the first bind replaces it through setTags, so the list
         * itself is never filled.
         */
        private val tags = mutableListOf<NpsSecondEntity>()

        constructor(context: Context, itemView: View, listener: OnTagClickListener) : super(itemView) {
            this.context = context
            this.listener = listener
            initView(itemView)
        }

        private fun initView(itemView: View) {
            // Vertical scrolling is turned off so the grid does not scroll inside the outer list.
            // With two columns, five tags take three rows.
            itemView.findViewById<RecyclerView>(ViewIds.rv_tags).layoutManager = object : GridLayoutManager(context, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            tagAdapter = NpsTagAdapter(context, tags, listener)
            itemView.findViewById<RecyclerView>(ViewIds.rv_tags).adapter = tagAdapter
        }

        fun bind(data: NpsInfoEntity?) {
            if (data == null) {
                return
            }
            itemView.findViewById<TextView>(ViewIds.tv_first_tag).text = data.getFirstInfo().getTagName()
            //加载二级标签
            tagAdapter?.setTags(data.getSecondInfo())
        }

    }

}
