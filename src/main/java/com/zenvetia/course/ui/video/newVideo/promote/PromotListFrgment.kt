/*
 * Shows the promote items of one PromoteEntity in a horizontal RecyclerView and passes item
 * deletions to a listener. setPromoteData replaces the stored entity and bean list, then swaps in
 * a fresh PromoteListAdapter once the view exists. onViewCreated builds the same adapter from
 * whatever beans were stored earlier, so data may arrive before or after the view. The listener is
 * looked up in order: the listener field, then the host activity, then the parent fragment. View
 * lookups go through a cache that onDestroyView empties.
 */
package com.zenvetia.course.ui.video.newVideo.promote

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.PromoteBean
import com.zenvetia.course.entity.PromoteEntity

/**
 * 推广信息列表
 */
class PromotListFrgment : BaseFragment(){
    /**
     * 推广数据实体
     */
    private val promoteEntities = ArrayList<PromoteEntity>()

    /**
     * 推广数据中的推广项
     */
    private val promoteBeans = ArrayList<PromoteBean>()
    private var listener: OnDeletePromoteItemListener? = null
    private var adapter: PromoteListAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_promote_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Further findCachedView calls for this id return the cached RecyclerView, so findViewById
        // is not run again.
        findCachedView(CourseViewIds.promote_cy_view).also {
            (it as RecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val decorationBuilder = SimpleItemDecoration.Builder()
            decorationBuilder.setOrientation(RecyclerView.HORIZONTAL)
            decorationBuilder.setShowLastDivider(false)
            // The size is passed as whole pixels, so 15 dp is converted and then truncated by
            // toInt.
            decorationBuilder.setSize(DisplayUtils.dpToPx(context, 15F).toInt())
            (findCachedView(CourseViewIds.promote_cy_view) as RecyclerView).addItemDecoration(decorationBuilder.build())
            adapter = if (listener != null) {
                // The adapter copies promoteBeans when it is built, so setPromoteData builds a
                // new adapter when data arrives later.
                PromoteListAdapter(requireContext(), promoteBeans, listener!!)
            } else if (activity is OnDeletePromoteItemListener) {
                PromoteListAdapter(requireContext(), promoteBeans, activity as OnDeletePromoteItemListener)
            } else if (parentFragment is OnDeletePromoteItemListener) {
                PromoteListAdapter(requireContext(), promoteBeans, parentFragment as OnDeletePromoteItemListener)
            } else {
                // With no listener source available, the earlier adapter is kept, which is null
                // the first time.
                adapter
            }
            (findCachedView(CourseViewIds.promote_cy_view) as RecyclerView).adapter = adapter
        }
    }

    fun setPromoteData(data: PromoteEntity) {
        // Clearing first keeps at most one entity and only the newest beans.
        promoteEntities.clear()
        promoteEntities.add(data)
        val beans = data.promoteBeans
        promoteBeans.clear()
        promoteBeans.addAll(beans)
        // Before onCreateView or after onDestroyView there is no view, so this returns early; the
        // beans stay stored and onViewCreated builds the adapter from them.
        val recycler = findCachedView(CourseViewIds.promote_cy_view) as? RecyclerView ?: return
        // Same lookup order as onViewCreated; without any listener the current adapter is left
        // untouched.
        val itemListener = listener ?: activity as? OnDeletePromoteItemListener
            ?: parentFragment as? OnDeletePromoteItemListener ?: return
        adapter = PromoteListAdapter(requireContext(), promoteBeans, itemListener)
        recycler.adapter = adapter
    }

    /**
     * Maps view ids to views of the current layout; it is emptied in onDestroyView so a recreated
     * view is looked up afresh.
     */
    private val cachedViews = mutableMapOf<Int, View>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    fun clearCachedViews() {
        cachedViews.clear()
    }

    /**
     * Returns null when there is no view or the id is absent; misses are not cached, so a later
     * call tries again.
     */
    fun findCachedView(id: Int): View? {
        val cached = cachedViews[id]
        if (cached != null) return cached
        val target = view?.findViewById<View>(id)
        if (target != null) {
            cachedViews[id] = target
        }
        return target
    }
}
