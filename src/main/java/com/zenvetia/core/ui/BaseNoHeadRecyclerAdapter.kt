/*
 * Base RecyclerView adapter backed by a single ArrayList. getItems hands out that list itself,
 * replaceItems swaps its contents, and getItemCount reports its size. host is set only when the
 * given context implements UiMarker.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseNoHeadRecyclerAdapter<T, Q : RecyclerView.ViewHolder>(context: Context?) :
    RecyclerView.Adapter<Q>() {
    private val mContext: Context? = context
    private val items = ArrayList<T>()
    private var host: UiMarker? = null

    init {
        // a null context is allowed: subclasses without one pass null
        if (context != null) LayoutInflater.from(context)
        if (mContext is UiMarker) {
            host = this.mContext as UiMarker
        }
    }

    /**
     * Returns the adapter's own list, so any change a caller makes to it changes what the adapter
     * counts and returns.
     */
    fun getItems(): ArrayList<T> {
        return items
    }

    open fun replaceItems(data: List<T>) {
        items.clear()
        items.addAll(data)
    }

    open fun getItem(position: Int): T {
        return items.get(position)
    }

    override fun getItemCount(): Int {
        return this.items.size
    }
}
