/*
 * Wraps an InputEditView in a full-width dialog pinned to the bottom of the screen. It forwards
 * the view's send action to sendClick and puts lastContentText back into the view when the dialog
 * is created.
 */
package com.zenvetia.core.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.zenvetia.core.RStyle

class InputDialog(context: Context, lastContentText: String?,
                  sendClick: (String) -> Unit,
                  private val dismissCallback: ((String?) -> Unit)) : Dialog(context, RStyle.InputBar_Dialog_Style) {
    private val inputView = InputEditView(context) { sendClick(it) }

    init {
        setContentView(inputView)
        inputView.setLastContentText(lastContentText)
        window?.let { wm ->
            wm.attributes = wm.attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun dismiss() {
        // The text is read before the input is hidden and the dialog closes, so dismissCallback
        // gets whatever was typed, whether or not it was sent.
        this.dismissCallback.invoke(this.inputView.getInputContent())
        this.inputView.hideInput()
        super.dismiss()
    }

    override fun show() {
        inputView.showInput()
        super.show()
    }
}
