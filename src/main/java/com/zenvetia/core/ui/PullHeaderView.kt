/*
 * A refresh header for SmartRefreshLayout that inflates its own layout and drives the frame
 * animation set as the image's background. The animation starts when pulling begins and stops when
 * the layout returns to idle; other states leave it as it is. If the background is not an
 * AnimationDrawable, frameAnimation stays null and state changes do nothing.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import com.zenvetia.core.R

/**
 * @description: 自定义下拉刷新头部
 *
 */
class PullHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                     defStyleAttr: Int = 0) : InternalAbstract(
    context, attrs, defStyleAttr), RefreshHeader {

    private var frameAnimation: AnimationDrawable? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_pull_header, this, true)
        // The inflated layout must contain this ImageView.
        val drawable: Drawable? = findViewById<ImageView>(R.id.pull_to_refresh_image).background
        if (drawable is AnimationDrawable) {
            frameAnimation = drawable
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        "state = $newState"
        if (newState == RefreshState.PullDownToRefresh) {
            // Repeated pull-down state changes must not restart a running animation.
            if (frameAnimation != null && frameAnimation!!.isRunning) {
                return
            }
            frameAnimation?.start()
        } else if (newState == RefreshState.None) {
            frameAnimation?.stop()
        }
    }
}
