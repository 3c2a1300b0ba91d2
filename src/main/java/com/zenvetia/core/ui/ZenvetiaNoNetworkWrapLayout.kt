/*
 * Shows a no-network notice made of an image, a tip text and a refresh button, inflated from a
 * layout into this LinearLayout. Every constructor inflates the layout, looks up the four views
 * and routes the button's clicks to this view. A click is passed on to the OnRefreshListener type
 * from ZenvetiaNoNetworkLayout, if one is set. The setters change the background, the picture, the
 * tip and the button's visibility after construction.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvetia.core.LayoutIds
import com.zenvetia.core.ViewIds

/**
 *
 *
 * 这是一个View，除了无网络提示外，什么都没有
 */
class ZenvetiaNoNetworkWrapLayout : LinearLayout, View.OnClickListener {
    private lateinit var rootView: LinearLayout
    private lateinit var ivPicture: ImageView
    private lateinit var tvTips: TextView
    private lateinit var button: Button
    /**
     * Null until setOnRefreshListener is called; clicks before then do nothing.
     */
    private var refreshListener: ZenvetiaNoNetworkLayout.OnRefreshListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }


    /**
     * The views must be found before listeners are set, because setListeners uses button.
     */
    private fun init(context: Context) {
        findViews(context)
        setListeners()
    }

    private fun findViews(context: Context) {
        // attachToRoot is true, so the layout's views become children of this view and can be
        // found below.
        LayoutInflater.from(context).inflate(LayoutIds.no_network_wrap, this, true)
        rootView = findViewById(ViewIds.root_view)
        ivPicture = findViewById(ViewIds.iv_no_network_picture)
        tvTips = findViewById(ViewIds.tv_no_network_tips)
        button = findViewById(ViewIds.btn_no_network_refresh)
    }

    private fun setListeners() {
        // This view handles the click itself, in onClick.
        button.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (refreshListener != null) refreshListener!!.onRefresh()
    }

    /**
     * Takes a color int, not a Drawable, and colors the inner root_view rather than this layout.
     */
    fun setBackground(color: Int) {
        rootView.setBackgroundColor(color)
    }

    fun setButtonVisible(visible: Boolean) {
        // GONE, not INVISIBLE, so the button's space is freed as well.
        button.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNoNetworkPicture(resId: Int) {
        ivPicture.setImageResource(resId)
    }

    fun setNoNetworkTips(tips: String?) {
        tvTips.text = tips
    }

    fun setOnRefreshListener(listener: ZenvetiaNoNetworkLayout.OnRefreshListener?) {
        // Passing null clears the listener, and later clicks are then ignored.
        refreshListener = listener
    }
}
