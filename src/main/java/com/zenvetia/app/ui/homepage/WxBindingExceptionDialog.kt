/*
 * A non-cancelable dialog whose icon, texts, buttons and close icon are set through chained
 * setters and copied into the inflated layout once, in onCreate. Every setter must therefore run
 * before the first show, because later changes never reach the views. Button clicks go to
 * DialogButtonListener callbacks that receive the dialog itself, so each caller decides whether to
 * close it. The show, cancel and dismiss overrides check the host Activity first, so a dialog that
 * outlives its Activity is not shown or canceled.
 */
package com.zenvetia.app.ui.homepage

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvetia.app.ViewIds
import com.zenvetia.shangxue.youtu.R

class WxBindingExceptionDialog(private val context: Context) : Dialog(context, R.style.commonDialogTheme) {

    private var showClose: Boolean = false
    /**
     * Zero leaves the layout's own image. Likewise, an empty title, content or button text below
     * leaves that view as it was inflated.
     */
    private var iconResId: Int = 0
    private var title: String = ""
    private var content: String = ""
    private var singleButtonText: String = ""
    private var leftButtonText: String = ""
    private var rightButtonText: String = ""
    /**
     * The right listener also handles the single button.
     */
    private var leftListener: DialogButtonListener? = null
    private var rightListener: DialogButtonListener? = null

    /**
     * dialog关闭监听
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wx_binding_exception)
        setupViews()
        // The back key and outside touches cannot close the dialog. Only an explicit dismiss
        // closes it, such as the close icon or a listener that calls dismiss.
        setCancelable(false)
        // The dismiss listener is attached only here, so calling setDismissListener after the
        // dialog has been created has no effect.
        dismissListener?.let { setOnDismissListener(it) }
    }

    private fun setupViews() {
        if (iconResId != 0) {
            findViewById<ImageView>(ViewIds.iv_top).setImageResource(iconResId)
        }
        if (title.isNotEmpty()) {
            findViewById<TextView>(ViewIds.tv_title).text = title
        }
        if (content.isNotEmpty()) {
            findViewById<TextView>(ViewIds.tv_content).text = content
        }
        // Single-button mode wins. If singleButtonText is set, the left and right texts are
        // ignored even when both are given, and the two-button row is hidden.
        if (singleButtonText.isNotEmpty()) {
            findViewById<Button>(ViewIds.btn_single).visibility = View.VISIBLE
            findViewById<Button>(ViewIds.btn_single).text = singleButtonText
            findViewById<LinearLayout>(ViewIds.ll_two_button).visibility = View.GONE
            findViewById<Button>(ViewIds.btn_single).setOnClickListener {
                // The single button reuses rightListener, so callers register it through
                // setRightListener.
                rightListener?.onButtonClick(this)
            }
        } else if (leftButtonText.isNotEmpty() && rightButtonText.isNotEmpty()) {
            findViewById<LinearLayout>(ViewIds.ll_two_button).visibility = View.VISIBLE
            findViewById<Button>(ViewIds.btn_left).text = leftButtonText
            findViewById<Button>(ViewIds.btn_right).text = rightButtonText
            findViewById<Button>(ViewIds.btn_single).visibility = View.GONE
            findViewById<Button>(ViewIds.btn_left).setOnClickListener {
                leftListener?.onButtonClick(this)
            }
            findViewById<Button>(ViewIds.btn_right).setOnClickListener {
                rightListener?.onButtonClick(this)
            }
        }
        // The close icon only dismisses, without calling either button listener; the dismiss
        // listener still fires.
        findViewById<ImageView>(ViewIds.iv_close).visibility = if (showClose) View.VISIBLE else View.GONE
        findViewById<ImageView>(ViewIds.iv_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Only an Activity context can be invalid. For any other Context this returns false, so the
     * guards never block.
     */
    private fun isContextInvalid(): Boolean {
        val activity = this.context ?: return true
        return if (activity is Activity) {
            activity.isFinishing || activity.isDestroyed
        } else {
            false
        }
    }

    /**
     * show and cancel are silently dropped once the Activity is finishing or destroyed, so no
     * window is touched after it is gone; dismiss still removes a window that is still attached.
     */
    override fun show() {
        if (isContextInvalid()) {
            return
        }
        super.show()
    }

    override fun cancel() {
        if (isContextInvalid()) {
            return
        }
        super.cancel()
    }

    override fun dismiss() {
        // Example: the Activity is finishing but the dialog is still on screen. isContextInvalid
        // is true, but the decor view is attached, so the condition is false and super.dismiss
        // runs.
        if (isContextInvalid() && window?.peekDecorView()?.isAttachedToWindow != true) {
            return
        }
        super.dismiss()
    }

    fun setIconResId(iconResId: Int): WxBindingExceptionDialog {
        this.iconResId = iconResId
        return this
    }

    fun setShowClose(showClose: Boolean): WxBindingExceptionDialog {
        this.showClose = showClose
        return this
    }

    fun setDialogTitle(title: String): WxBindingExceptionDialog {
        this.title = title
        return this
    }

    fun setContent(content: String): WxBindingExceptionDialog {
        this.content = content
        return this
    }

    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener): WxBindingExceptionDialog {
        this.dismissListener = dismissListener
        return this
    }

    fun setSingleButtonText(singleButtonText: String): WxBindingExceptionDialog {
        this.singleButtonText = singleButtonText
        return this
    }

    fun setLeftButtonText(leftButtonText: String): WxBindingExceptionDialog {
        this.leftButtonText = leftButtonText
        return this
    }

    fun setRightButtonText(rightButtonText: String): WxBindingExceptionDialog {
        this.rightButtonText = rightButtonText
        return this
    }

    fun setLeftListener(leftListener: DialogButtonListener): WxBindingExceptionDialog {
        this.leftListener = leftListener
        return this
    }

    fun setRightListener(rightListener: DialogButtonListener): WxBindingExceptionDialog {
        this.rightListener = rightListener
        return this
    }

    /**
     * The dialog does not dismiss itself after a button click; the callback gets the dialog so it
     * can do so. As a fun interface it can be passed as a lambda.
     */
    fun interface DialogButtonListener {

        fun onButtonClick(dialog: Dialog)

    }

}
