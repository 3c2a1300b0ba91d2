/*
 * Full-screen, transparent-background dialog whose guide panel slides in when created and slides
 * out before closing. onCreate sets the content view first, because every later step looks views
 * up by id, and then sizes the window, binds the overlay click and starts the slide-in. Both the
 * overlay click and the back key run the slide-out animation, and dismiss happens only in its end
 * callback. Because setCanceledOnTouchOutside(true) is on, an outside touch can still cancel the
 * dialog without the animation.
 */
package com.zenvetia.app.ui.learn

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import com.zenvetia.app.ViewIds
import com.zenvetia.shangxue.youtu.R

/**
 * 预测分引导遮罩弹窗
 */
class PrediectGuideDialog(context: Context) : Dialog(context, R.style.prediectGuideTheme) {

    private fun startSlideOutAnimation() {
        val slideOutAnimation =
                AnimationUtils.loadAnimation(context, R.anim.question_guide_slide_out)
        // findViewById with a non-null RelativeLayout type throws if the id is missing from the
        // inflated layout.
        findViewById<RelativeLayout>(ViewIds.rv_prediect_dialog).startAnimation(slideOutAnimation)
        slideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Dismissing here, instead of at the click, lets the panel finish its exit before
                // the window goes away.
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    private fun bindClickListeners() {
        findViewById<View>(ViewIds.view_click).setOnClickListener(this::onOverlayClick)
    }

    private fun onOverlayClick(view: View) {
        startSlideOutAnimation()
    }

    private fun configureWindow() {
        val window = window
        val layoutParams = window?.attributes
        // MATCH_PARENT in both directions makes the overlay cover the whole screen, so it can
        // catch taps anywhere.
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        window?.setBackgroundDrawableResource(R.color.transparent)
        setCanceledOnTouchOutside(true)
    }

    private fun startSlideInAnimation() {
        val slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.question_guide_slide_in)
        findViewById<RelativeLayout>(ViewIds.rv_prediect_dialog).startAnimation(slideInAnimation)
        findViewById<RelativeLayout>(ViewIds.rv_prediect_dialog).visibility = View.VISIBLE
    }

    /**
     * super is not called, so the back key never closes the dialog immediately; it always goes
     * through the slide-out first.
     */
    override fun onBackPressed() {
        startSlideOutAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before configureWindow, bindClickListeners and startSlideInAnimation, because
        // they look up views that exist only after this call.
        setContentView(R.layout.prediect_score_dialog)
        configureWindow()
        bindClickListeners()
        startSlideInAnimation()
    }
}
