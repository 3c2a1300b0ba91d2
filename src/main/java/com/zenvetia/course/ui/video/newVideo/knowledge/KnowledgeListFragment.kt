/*
 * Fragment form of the knowledge point list. It inflates an empty list and waits for setItems to
 * supply data. The seek listener comes from the parent fragment if that fragment implements
 * KnowledgeSeekListener, otherwise from the host context. It is set in onAttach, so it is ready
 * before any setItems call.
 */
package com.zenvetia.course.ui.video.newVideo.knowledge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.KnowledgeLisEntity

class KnowledgeListFragment : BaseFragment() {
    private var adapter: KnowledgeListAdapter? = null
    private var listener: KnowledgeSeekListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? KnowledgeSeekListener ?: context as? KnowledgeSeekListener
    }

    private fun loadArguments() {
        val b = arguments
        if (b == null) return
        b.getLong("teacherUnitId", 0L)
    }

    /**
     * Ignored until setItems has created an adapter.
     */
    fun setSelectedPosition(index: Int) {
        if (adapter == null) return
        adapter!!.setSelectedPosition(index)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_knowledge_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
    }

    fun setItems(items: List<KnowledgeLisEntity>) {
        // A call made before the fragment is added is dropped, not queued. Each call replaces the
        // adapter, so an earlier highlight is lost.
        if (!isAdded) return
        view?.findViewById<RecyclerView>(CourseViewIds.rv_knowledge_list)?.layoutManager = LinearLayoutManager(context)
        adapter = KnowledgeListAdapter(context, items, listener)
        view?.findViewById<RecyclerView>(CourseViewIds.rv_knowledge_list)?.adapter = adapter
    }
}
