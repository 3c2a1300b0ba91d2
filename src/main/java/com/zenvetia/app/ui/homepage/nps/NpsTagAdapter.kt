/*
 * Shows second-level tags as checkable items and reports each tap through OnTagClickListener. The
 * check state lives only in the item views. Every bind, including the ones after setTags, resets
 * an item to unchecked gray, so whoever owns the listener has to track which tags are selected.
 */
package com.zenvetia.app.ui.homepage.nps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.app.ViewIds
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.shangxue.youtu.R

class NpsTagAdapter : BaseRecyclerAdapter<NpsTagAdapter.MyViewHolder> {

    private val listener: OnTagClickListener

    private var context: Context

    /**
     * A null list counts as zero items. setTags swaps the reference and redraws everything.
     */
    private var tags: List<NpsSecondEntity>?

    constructor(context: Context, tags: List<NpsSecondEntity>?, listener: OnTagClickListener) {
        this.context = context
        this.tags = tags
        this.listener = listener
    }

    override fun getDataCount(): Int {
        return tags?.size ?: 0
    }

    override fun createDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_nps_tag, parent, false)
        return MyViewHolder(context, view, listener)
    }

    override fun bindDataItem(holder: MyViewHolder?, position: Int) {
        holder?.bind(tags?.get(position))
    }

    fun setTags(tags: List<NpsSecondEntity>?) {
        this.tags = tags
        // Refreshes the whole list, so every visible item is rebound and its check mark is
        // cleared.
        notifyDataSetChanged()
    }

    class MyViewHolder : RecyclerView.ViewHolder {

        private val rootView: View
        private val context: Context
        private val listener: OnTagClickListener

        constructor(context: Context, mView: View, listener: OnTagClickListener) : super(mView) {
            this.rootView = mView
            this.context = context
            this.listener = listener
        }

        fun bind(tag: NpsSecondEntity?) {
            if (tag == null) {
                return
            }

            rootView.findViewById<CheckedTextView>(ViewIds.tv_tag).text = tag.getTagName()
            // Reset on every bind because holders are recycled; otherwise a reused view would keep
            // another tag's check mark.
            rootView.findViewById<CheckedTextView>(ViewIds.tv_tag).isChecked = false
            rootView.findViewById<CheckedTextView>(ViewIds.tv_tag).setTextColor(context.resources.getColor(R.color.color_value_cccccc))
            // The handler captures this tag, so a recycled holder gets a fresh click handler on
            // each bind.
            rootView.setOnClickListener { view ->
                //次操作，针对checked状态
                rootView.findViewById<CheckedTextView>(ViewIds.tv_tag).isChecked = !rootView.findViewById<CheckedTextView>(ViewIds.tv_tag).isChecked
                if (rootView.findViewById<CheckedTextView>(ViewIds.tv_tag).isChecked) {
                    rootView.findViewById<CheckedTextView>(ViewIds.tv_tag).setTextColor(context.resources.getColor(R.color.color_value_ff9800))
                } else {
                    rootView.findViewById<CheckedTextView>(ViewIds.tv_tag).setTextColor(context.resources.getColor(R.color.color_value_cccccc))
                }
                // Called on both check and uncheck with the same id, so the receiver has to toggle
                // its own record. For example, two taps on id 7 give two onTagSelected(7) calls
                // and leave the item unchecked.
                listener.onTagSelected(tag.getId())
            }
        }

    }

}
