/*
 * Shows a full-screen loading dialog with a Lottie animation that touches outside it cannot
 * dismiss. Both `show` and `dismiss` return early if the dialog is already in the requested state,
 * or if its context is an `Activity` that is finishing or destroyed. The window is configured in
 * `onCreate` after the content view is set, and the animation starts from `onWindowFocusChanged`.
 */
package com.zenvetia.core.ui.customView

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.zenvetia.core.R

class LoadingDialog(mContext: Context) :
    Dialog(mContext, R.style.loadingLoginTheme) {

    private val context = mContext

    private fun setupWindow() {
        val window = window ?: return
        window.setGravity(Gravity.CENTER)
        // The transparent background lets the layout's own content define what is visible around
        // the animation.
        window.setBackgroundDrawable(context.resources.getDrawable(R.color.transparent))
        val lp = window.attributes
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        if (isShowing) {
            return
        }
        // Skipping `show` on a finishing or destroyed `Activity` avoids adding a window whose
        // token is no longer valid.
        if (context is Activity){
            if (context.isFinishing || context.isDestroyed){
                return
            }
        }
        super.show()
    }

    override fun dismiss() {
        if (!isShowing) {
            return
        }
        // On a finishing or destroyed `Activity` this returns without dismissing, so `isShowing`
        // stays true.
        if (context is Activity){
            if (context.isFinishing || context.isDestroyed){
                return
            }
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_login_layout)
        // Runs after `setContentView` so the window attributes apply to the inflated layout.
        setupWindow()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Called on both focus gain and focus loss, so `playAnimation` is invoked each time focus
        // changes.
        findViewById<LottieAnimationView>(R.id.lav_load).run {
            playAnimation()
        }

    }
}
