/*
 * Base adapter that can put one header row before and one footer row after the base class's data
 * rows. Those two rows have the fixed view types 999 and 1000 and are built by factory functions.
 * Data rows are built by subclasses through createItemViewHolder and bound through
 * bindItemViewHolder, with positions already reduced by the header count. Registered observers are
 * wrapped in AdapterDataObserverProxy so that notifications are shifted by the header count.
 */
package com.zenvetia.message.ui.groupnewnotice

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter

/**
 * 适用于一个RecyclerView中有多个Holder的情况
 */
abstract class HFRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder> : BaseNoHeadRecyclerAdapter<T, VH> {
    //头部视图创建工厂
    private var headerFactory: ((parent: ViewGroup) -> RecyclerView.ViewHolder)? = null
    //底部视图创建工厂
    private var footerFactory: ((parent: ViewGroup) -> RecyclerView.ViewHolder)? = null
    //通知更新偏移
    private var observerProxy: AdapterDataObserverProxy? = null

    protected constructor() : super(null)

    /**
     * 用于将列表中的position 转成真正的数据下标
     */
    private fun toItemPosition(position: Int) = position - getHeaderCount()

    /**
     * 尾部视图的数量
     */
    fun getFooterCount() = if (footerFactory == null) 0 else 1

    /**
     * 头部数量
     */
    fun getHeaderCount() = if (headerFactory == null) 0 else 1

    /**
     * Subclasses override this for their own row types; it receives the raw adapter position, not
     * the header-shifted data index.
     */
    open fun getBaseItemViewType(position: Int) = super.getItemViewType(position)

    /**
     * One extra slot for each header or footer that is present: 5 data items with both give 7
     * rows.
     */
    override fun getItemCount() = super.getItemCount() + getHeaderCount() + getFooterCount()

    override fun getItemViewType(position: Int): Int {
        return when {
            //注意:这里固定头部视图的类型,不允许其他位置的视图和它相同
            position < getHeaderCount() -> 999
            // With 7 rows and a footer, only position 6 gets 1000; data rows must not use 999 or
            // 1000 either.
            position > itemCount - 1 - getFooterCount() -> 1000
            else -> getBaseItemViewType(position)
        }
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        val itemViewType = getItemViewType(position)
        // Header and footer rows are never bound; with a header, adapter position 3 binds data
        // index 2.
        if (itemViewType != 999 &&
                itemViewType != 1000) {
            if (holder !is UnknownHolder) {
                bindItemViewHolder(holder, toItemPosition(position))
            }
        }
    }

    /**
     * 子类需要实现此方法绑定视图
     */
    abstract fun bindItemViewHolder(holder: VH, position: Int)

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int) : VH

    /**
     * Header and footer holders are plain ViewHolders cast to VH; HFRecyclerViewOAdapter fixes VH
     * to RecyclerView.ViewHolder, where that cast always holds.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            when (viewType) {
                // Without a factory, an UnknownHolder fills the slot, so a reserved type still
                // gets a holder.
                999 -> headerFactory?.invoke(parent) ?: UnknownHolder(parent)
                1000 -> footerFactory?.invoke(parent) ?: UnknownHolder(parent)
                else -> createItemViewHolder(parent, viewType)
            } as VH

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // The proxy's offset is the header count at the moment of registration.
        observerProxy = AdapterDataObserverProxy(observer, getHeaderCount())
        super.registerAdapterDataObserver(observerProxy!!)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // The stored proxy is what the base class holds, so that proxy is removed; the given
        // observer is used only when no proxy is stored.
        super.unregisterAdapterDataObserver(observerProxy ?: observer)
        observerProxy = null
    }
}
