/*
 * Shows a centred account-lookup tip dialog whose top button's label and action depend on
 * dealResult, while the bottom button only closes it. onCreate inflates the layout before the
 * helpers look up tv_tips, btn_top and btn_down in it.
 */
package com.zenvetia.app.ui.launching.account

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StyleRes
import com.zenvetia.app.ViewIds
import com.zenvetia.shangxue.youtu.R

class FindAccountDialog(context: Context, @StyleRes themeResId: Int,
        private val dealResult: Int,
        private val tipsText: String?,
        private val listener: FindAccountDialog.FindAccountListener?) : Dialog(context, themeResId) {

    /**
     * Sizes the window to its content and blocks cancelling by an outside touch, so only a button
     * closes the dialog.
     */
    private fun setupWindow() {
        window?.let { window ->
            window.setGravity(Gravity.CENTER)

            val attributes = window.attributes
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
            setCanceledOnTouchOutside(false)
        }
    }

    private fun bindContent() {
        findViewById<TextView>(ViewIds.tv_tips)?.apply {
            text = tipsText
        }
        // 1 picks the first label. Every other value, including 2, picks the second label.
        val btnString: CharSequence = if (dealResult == 1) {
            context.getText(R.string.find_account_dialog_btn_top)
        } else {
            context.getString(R.string.find_account_dialog_btn_top2)
        }
        findViewById<Button>(ViewIds.btn_top)?.apply {
            text = btnString
        }
    }

    private fun bindButtons() {
        // The dialog is cancelled before the listener runs. Values other than 1 and 2 make this
        // button only close the dialog.
        findViewById<Button>(ViewIds.btn_top).setOnClickListener {
            cancel()
            if (dealResult == 1) {
                listener?.onPrimaryAction()
            } else if (dealResult == 2) {
                listener?.onSecondaryAction()
            }
        }
        findViewById<Button>(ViewIds.btn_down).setOnClickListener {
            cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the helpers below, because they all use findViewById.
        setContentView(R.layout.dialog_find_account)
        setupWindow()
        bindContent()
        bindButtons()
    }

    interface FindAccountListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }
}
