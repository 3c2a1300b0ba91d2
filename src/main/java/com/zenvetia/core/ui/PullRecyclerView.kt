/*
 * A FrameLayout that inflates a SmartRefreshLayout around a RecyclerView, with a
 * LinearLayoutManager and PullHeaderView as defaults. Its scroll listener forwards state changes
 * as they come. On each scroll event it also caches the first visible child's height and top by
 * adapter position, then reports positions, counts and an estimated scroll offset. getOffset sums
 * the cached heights of earlier positions, and positions never seen first count as zero. The
 * offset is therefore exact only once every earlier item has been the first visible one.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zenvetia.core.R

/**
 * @description: 支持下拉刷新的列表
 *
 */
class PullRecyclerView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Keyed by adapter position, and written only while a page listener is set. No method here
     * removes entries.
     */
    private val itemInfos = SparseArray<ItemInfo>(0)
    private var scrollStateListener: OnScrollStateListener? = null
    private var pageScrollListener: OnPageScrollListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pull_recyclerview, this, true)
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        findViewById<SmartRefreshLayout>(R.id.pull_view).setRefreshHeader(PullHeaderView(context))
        findViewById<RecyclerView>(R.id.rv).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollStateListener?.onScrollStateChanged(this@PullRecyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Without a listener nothing is measured or cached.
                if (pageScrollListener == null) return
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    // Null when the list has no children, which gives zeros.
                    var firstView : View? = recyclerView.getChildAt(0)
                    // A position is measured on every pass in which it is first visible, replacing
                    // its earlier ItemInfo.
                    val itemInfo = ItemInfo(if (firstView == null) 0 else firstView.height,
                                            if (firstView == null) 0 else firstView.top)
                    // SparseArray.append acts like put when the key is not above the largest key,
                    // so scrolling back overwrites.
                    itemInfos.append(firstVisibleItem, itemInfo)
                    val scrollHeight = getOffset(firstVisibleItem)
                    pageScrollListener?.onItemsScrolled(
                        this@PullRecyclerView,
                        firstVisibleItem,
                        lastVisibleItem,
                        visibleItemCount,
                        totalItemCount,
                        scrollHeight)
                }
            }
        })
    }

    /**
     * Example: cached heights 100 and 120 for positions 0 and 1, with position 2 at top -30, give
     * 220 + 30 = 250.
     */
    fun getOffset(position: Int): Int {
        var height = 0
        for (i in 0 until position) {
            val itemInfo = itemInfos[i]
            height += itemInfo?.height ?: 0
        }
        height -= itemInfos[position]?.top ?: 0
        return height
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    /**
     * With a manager other than LinearLayoutManager, onItemsScrolled is no longer called.
     */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager
    }

    fun setOnScrollStateListener(listener: OnScrollStateListener?) {
        scrollStateListener = listener
    }

    fun setOnPageScrollListener(listener: OnPageScrollListener?) {
        pageScrollListener = listener
    }

    /**
     * newState is one of RecyclerView's SCROLL_STATE_ constants.
     */
    interface OnScrollStateListener {
        fun onScrollStateChanged(pullRecyclerView: PullRecyclerView, newState: Int)
    }

    /**
     * scrolledY is the getOffset estimate for firstPosition.
     */
    interface OnPageScrollListener {
        fun onItemsScrolled(pullRecyclerView: PullRecyclerView, firstPosition : Int, lastPosition: Int,
                                 childCount: Int, itemCount: Int, scrolledY: Int)
    }

    /**
     * Height and top in pixels, as seen when the item was last cached.
     */
    class ItemInfo (val height: Int, val top: Int)
}
