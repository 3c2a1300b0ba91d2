/*
 * Wraps another RecyclerView observer and forwards every callback, adding positionOffset to each
 * position before passing it on, so list-relative positions reach the wrapped observer as adapter
 * positions.
 */
package com.zenvetia.message.ui.groupnewnotice

import androidx.recyclerview.widget.RecyclerView

/**
 * 通知更新偏移
 */
class AdapterDataObserverProxy(private val adapterDataObserver: RecyclerView.AdapterDataObserver,
                               private var positionOffset: Int) : RecyclerView.AdapterDataObserver() {
    /**
     * A full refresh carries no positions, so there is nothing to shift.
     */
    override fun onChanged() {
        adapterDataObserver.onChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        // Only the start is shifted and the count stays the same: with offset 1, a change at (0,
        // 3) arrives as (1, 3).
        adapterDataObserver.onItemRangeChanged(positionStart + positionOffset, itemCount)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        adapterDataObserver.onItemRangeChanged(positionStart + positionOffset, itemCount, payload)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapterDataObserver.onItemRangeInserted(positionStart + positionOffset, itemCount)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // Both ends of a move are shifted by the same offset, so the distance moved does not
        // change.
        adapterDataObserver.onItemRangeMoved(fromPosition + positionOffset, toPosition + positionOffset, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        adapterDataObserver.onItemRangeRemoved(positionStart + positionOffset, itemCount)
    }
}
