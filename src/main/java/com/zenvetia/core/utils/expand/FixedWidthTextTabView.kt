/*
 * Builds a tab view from two overlapping text views in a FrameLayout: an invisible one that only
 * reserves space, and a centered ScaleTexViewTabView whose text size is animated.
 */
package com.zenvetia.core.utils.expand

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class FixedWidthTextTabView(context: Context) : FrameLayout(context) {
    val boundSizeTextView: TextView
    val dynamicSizeTextView: ScaleTexViewTabView

    init {
        val textView = TextView(context)
        // INVISIBLE rather than GONE, so it still takes layout space.
        textView.visibility = View.INVISIBLE
        this.boundSizeTextView = textView
        val scaleTexViewTabView = ScaleTexViewTabView(context)
        scaleTexViewTabView.gravity = Gravity.CENTER
        this.dynamicSizeTextView = scaleTexViewTabView
        addView(this.boundSizeTextView)
        addView(scaleTexViewTabView)
    }
}
