package com.chad.library.adapter.base.a

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Alpha in.
 */
class a(private val a: Float = 0f) : b {
    /**
     * Fades the view from the given start alpha to fully opaque, linearly over 300 ms.
     */
    override fun a(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha", a, 1f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        return arrayOf(animator)
    }
}
