/*
 * Forwards every scroll position change of the ScrollView to one optional listener, passing the
 * view itself and the new and old offsets. Setting a listener replaces the previous one, and
 * passing null removes it.
 */
package com.zenvetia.core.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * Description: 自定义可监听滚动的ScrollView
 */
class ObservableScrollView : ScrollView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * 创建滚动监听器
     */
    interface ScrollViewListener {
        /**
         * 监听返回 滚动距离
         * @param scrollView
         * @param x
         * @param y
         * @param oldx
         * @param oldy
         */
        fun onScrollChanged(scrollView: ObservableScrollView, x: Int, y: Int,
                            oldx: Int, oldy: Int)
    }

    private var listener: ScrollViewListener? = null

    fun setScrollViewListener(l: ScrollViewListener?) {
        this.listener = l
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        // The ScrollView's own handling runs first, so the listener sees the state after the base
        // class has processed the change.
        super.onScrollChanged(x, y, oldx, oldy)
        if (listener != null) {
            listener!!.onScrollChanged(this, x, y, oldx, oldy)
        }
    }
}
