/*
 * Refresh header for SmartRefreshLayout that inflates its layout and plays the frame animation set
 * as its image's background. The animation starts when the state becomes PullDownToRefresh and
 * stops when the state returns to None. Child lookups go through a map, so each found id is
 * searched with findViewById only once.
 */
package com.zenvetia.core.ui.customView

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import com.zenvetia.core.LayoutIds
import com.zenvetia.core.ViewIds

class PullHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :InternalAbstract(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Keyed by view id; ids that are not found are not stored, so they are searched again on each
     * call.
     */
    val cachedViews = mutableMapOf<Int,View>()
    private var animation:AnimationDrawable? = null

    init {
        LayoutInflater.from(context).inflate(LayoutIds.layout_pull_header, this, true)
        (findCachedView(ViewIds.pull_to_refresh_image) as ImageView).background.let {
            // Any other background type leaves animation null, and every later start or stop call
            // then does nothing.
            if (it is AnimationDrawable)
                animation = it
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        "state = $newState"
        if (newState == RefreshState.PullDownToRefresh) {
            // Prevents an animation that is already running from being restarted.
            if (animation?.isRunning == true) return
            animation?.start()
        } else if (newState == RefreshState.None) {
            animation?.stop()
        }
    }

    // 查找子View并缓存, 避免重复 findViewById
    fun findCachedView(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view
    }
}
