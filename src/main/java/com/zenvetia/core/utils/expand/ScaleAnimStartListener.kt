/*
 * Animator listener that, at animation start, stops the animated text view from requesting layout,
 * so per-frame size changes don't relayout the tab; ScaleAnimEndListener turns this back off.
 */
package com.zenvetia.core.utils.expand

import android.animation.Animator

class ScaleAnimStartListener(private val textView: ScaleTexViewTabView) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        this.textView.skipRequestLayout = true
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }
}
