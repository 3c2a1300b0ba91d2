/*
 * Shows a report popup at screen coordinates worked out from an anchor view. The constructor
 * inflates the layout, wraps it in a PopupWindow and sets the click handler, all before any show
 * call can run. Tapping anywhere on the content shows an acknowledgement toast and closes the
 * popup. The two show methods differ only in how they offset the popup from the anchor's on-screen
 * position.
 */
package com.zenvetia.course.ui.video

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zenvetia.core.param.AccusationChatParam
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.LayoutIds

/**
 * 举报弹窗
 */
class AccusationPopup constructor(private val context: Context?, param: AccusationChatParam?) {

    /**
     * Both fields stay null only when inflation fails, and every use of them is null-safe.
     */
    private var contentView: View? =null
    private var popupWindow: PopupWindow? = null

    init {
        initPopup()
        setupClickListener(param)
    }

    private fun setupClickListener(param: AccusationChatParam?) {
        contentView?.setOnClickListener {
            ToastHelper.showToast(context, "我们已收到您的举报，感谢反馈")
            dismiss()
        }
    }

    private fun initPopup() {
        contentView = LayoutInflater.from(context)
                .inflate(LayoutIds.live_video_chat_content_accusation_pop_layout, null)
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.apply {
            // The popup is not closed by touches outside it. Because it is focusable, it takes
            // input focus while it is shown.
            isOutsideTouchable = false
            isFocusable = true
            setBackgroundDrawable(null)
        }
    }

    fun dismiss() {
        // Calling dismiss on a popup that is not showing does nothing. The popup also stays open
        // when the context is not an Activity, since the dismiss is only posted through
        // runOnUiThread.
        if (!isShowing) return
        (context as? Activity)?.apply {
            runOnUiThread { popupWindow?.dismiss() }
        }
    }

    val isShowing: Boolean
        get() = popupWindow?.isShowing ?: false

    fun measureText(txt: String): Float {
        // Text size 13 is in raw pixels and is not scaled by screen density, so the measured width
        // is in the same unscaled units.
        val paint = Paint().apply {
            textSize = 13.0f
        }
        return paint.measureText(txt)
    }

    fun showAbove(anchorView: View) {
        val arrays = IntArray(2)
        anchorView.getLocationOnScreen(arrays)
        // With NO_GRAVITY, x and y are absolute screen positions. An anchor at (100, 500), 80 wide
        // and 40 tall, places the popup at (140, 420): half its width to the right and two of its
        // heights up.
        popupWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY
                , arrays[0] + anchorView.width / 2, arrays[1] - anchorView.height * 2)
    }

    fun showWithText(anchorView: View, text: String) {
        val arrays = IntArray(2)
        anchorView.getLocationOnScreen(arrays)
        val pw = measureText(text)

        // x moves right by the measured text width, truncated to an integer. A width of 52.7 at
        // anchor x 100 gives 152, and y is a fixed 100 pixels above the anchor's top.
        popupWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY
                ,arrays[0] + pw.toInt() , arrays[1] - 100)
    }
}
