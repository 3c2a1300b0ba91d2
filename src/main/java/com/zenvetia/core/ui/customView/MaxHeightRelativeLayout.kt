/*
 * Caps the height this RelativeLayout may measure to: any height spec larger than the cap is
 * rebuilt at the cap before RelativeLayout measures, and smaller specs pass through unchanged. The
 * cap is read once from XML during construction.
 */
package com.zenvetia.core.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.zenvetia.core.StyleableRes
import com.zenvetia.core.utils.DisplayUtils

class MaxHeightRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):RelativeLayout(context,attrs,defStyleAttr) {

    /**
     * Cap in pixels; it stays 0 unless the view is inflated with attributes.
     */
    private var maxHeight: Int = 0

    init {
        loadAttributes(context, attrs, defStyleAttr)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.MaxHeightRelativeLayout, defStyleAttr, 0)
            // Falls back to the screen height when the XML leaves the attribute unset.
            maxHeight = typedArray.getDimensionPixelSize(StyleableRes.MaxHeightRelativeLayout_myMaxHeight, DisplayUtils.getScreenHeight(context))
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (View.MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
            // Keeps the parent's mode (UNSPECIFIED becomes AT_MOST) and clamps the size, e.g.
            // AT_MOST 2000 with a cap of 800 becomes AT_MOST 800.
            val mode = View.MeasureSpec.getMode(heightMeasureSpec)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, if (mode == View.MeasureSpec.UNSPECIFIED) View.MeasureSpec.AT_MOST else mode)
            super.onMeasure(widthMeasureSpec, heightSpec)
        } else {
            // Specs at or under the cap, including one exactly equal to it, reach RelativeLayout
            // untouched.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
