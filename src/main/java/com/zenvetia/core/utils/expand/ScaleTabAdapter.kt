/*
 * Tab adapter that creates a FixedWidthTextTabView for each tab and fills both its text views with
 * the subclass's formatted text for that position.
 */
package com.zenvetia.core.utils.expand

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

abstract class ScaleTabAdapter(val scale: TextScaleConfig) : TabViewAdapter<FixedWidthTextTabView> {
    final override fun createView(context: Context): FixedWidthTextTabView {
        return FixedWidthTextTabView(context)
    }

    final override fun bindView(tabView: FixedWidthTextTabView, position: Int) {
        val text = formatText(position)
        // The hidden view always gets the selected size, plus bold when switchBold is set, so the
        // tab is sized for its largest state and keeps its width while the visible text scales.
        val textView = tabView.boundSizeTextView
        textView.text = text
        textView.setTextSizePx(this.scale.onSelectTextSize)
        if (this.scale.switchBold) {
            textView.typeface = Typeface.DEFAULT_BOLD
        }
        val scaleTexViewTabView = tabView.dynamicSizeTextView
        scaleTexViewTabView.text = text
        // The visible view starts at the unselected size; styleDynamicView runs afterwards, so
        // subclass styling goes on top.
        scaleTexViewTabView.setTextSizePx(this.scale.onUnSelectTextSize)
        styleDynamicView(scaleTexViewTabView)
    }

    abstract fun formatText(position: Int): String
    abstract fun styleDynamicView(textView: TextView)
}
