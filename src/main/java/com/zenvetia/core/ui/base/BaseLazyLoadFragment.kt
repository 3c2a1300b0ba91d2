/*
 * Fragment base that calls onLazyLoad only while the fragment is both resumed and marked visible
 * to the user, checking again after either flag changes. cachedViews is emptied when the view is
 * destroyed.
 */
package com.zenvetia.core.ui.base

import android.view.View

/**
 * 懒加载Fragment
 */

open class BaseLazyLoadFragment : BaseFragment() {

    val cachedViews = mutableMapOf<Int, View>()

    private var userVisible = false

    private var resumed: Boolean = false

    /**
     * Nothing records a finished load, so each qualifying resume or visible hint runs onLazyLoad
     * again.
     */
    private fun loadIfReady() {
        if (userVisible && resumed) {
            onLazyLoad()
        }
    }

    override fun onResume() {
        super.onResume()
        this.resumed = true
        loadIfReady()
    }

    override fun onPause() {
        super.onPause()
        this.resumed = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.userVisible = isVisibleToUser
        loadIfReady()
    }

    protected open fun onLazyLoad() {}

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    open fun clearCachedViews() {
        cachedViews.clear()
    }
}
