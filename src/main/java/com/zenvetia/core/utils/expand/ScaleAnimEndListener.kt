/*
 * Animator listener for the end of a tab text-size animation. It pins the final size, applies bold
 * by selection when the config enables it, lets layout requests through again and removes the
 * animator from the shared map.
 */
package com.zenvetia.core.utils.expand

import android.animation.Animator
import android.animation.ValueAnimator
import android.widget.TextView

class ScaleAnimEndListener(
    private val textView: ScaleTexViewTabView,
    private val targetSize: Int,
    private val scale: TextScaleConfig,
    private val selected: Boolean,
    private val animators: HashMap<TextView, ValueAnimator>
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * This also runs after cancel(), so a cancelled animation still leaves the text at its target
     * size.
     */
    override fun onAnimationEnd(animation: Animator) {
        this.textView.setTextSizePx(this.targetSize)
        if (this.scale.switchBold) {
            this.textView.setBoldStyle(this.selected)
        }
        this.textView.skipRequestLayout = false
        this.animators.remove(this.textView)
    }
}
