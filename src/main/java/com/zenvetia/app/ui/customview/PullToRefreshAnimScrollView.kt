/*
 * Puts an AnimationTabLayoutScrollView inside the pull-to-refresh base for vertical pulls, and
 * allows the top pull only at scrollY 0.
 */
package com.zenvetia.app.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.handmark.pulltorefresh.library.PullToRefreshBase

class PullToRefreshAnimScrollView constructor(context: Context, attrs: AttributeSet) :
    PullToRefreshBase<AnimationTabLayoutScrollView>(context, attrs) {

    override fun getPullToRefreshScrollDirection(): Orientation = Orientation.VERTICAL

    override fun createRefreshableView(context: Context?, attr: AttributeSet?): AnimationTabLayoutScrollView =
        AnimationTabLayoutScrollView(context!!, attr)

    override fun isReadyForPullEnd(): Boolean {
        val scrollViewChild: View = refreshableView.getChildAt(0) ?: return false
        // Ready once scrolled to the end. With a 1500 px child and a 600 px tall wrapper, scrollY
        // 900 qualifies; with no child it returns false.
        return refreshableView.scrollY >= (scrollViewChild.height - height)
    }

    override fun isReadyForPullStart(): Boolean = refreshableView.scrollY == 0
}
