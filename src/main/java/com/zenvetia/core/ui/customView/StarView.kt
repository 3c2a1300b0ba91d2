/*
 * Shows a row of five star images inflated from a layout, sized and spaced from XML attributes or
 * from density-based defaults. Construction works out the 16dp and 7dp defaults first, then loads
 * the attributes, then applies width, height and left margin to each star. The sizing is therefore
 * fixed once the view is built.
 */
package com.zenvetia.core.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zenvetia.core.LayoutIds
import com.zenvetia.core.StyleableRes
import com.zenvetia.core.ViewIds
import com.zenvetia.core.utils.DisplayUtils

class StarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the stars in id order, iv_star1 to iv_star5.
     */
    private lateinit var starViews: Array<ImageView>
    private lateinit var contentView: View
    private val defaultPadding: Int
    private val defaultSize: Int
    private var starWidth: Int = 0
    private var starHeight: Int = 0
    private var starPadding: Int = 0

    init {
        defaultPadding = DisplayUtils.dipToPx(context, 7f).toInt()
        defaultSize = DisplayUtils.dipToPx(context, 16f).toInt()
        // The defaults must be set before this call, because the attribute lookups fall back to
        // them.
        loadAttributes(attrs, defStyleAttr)
        initViews()
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Without attrs, starWidth, starHeight and starPadding take the 16dp and 7dp defaults.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.StarView, defStyleAttr, 0)
            typedArray.getResourceId(StyleableRes.StarView_starSolid, 0)
            typedArray.getResourceId(StyleableRes.StarView_starHollow, 0)
            starWidth = typedArray.getDimensionPixelSize(StyleableRes.StarView_starWidth, defaultSize)
            starHeight = typedArray.getDimensionPixelSize(StyleableRes.StarView_starHeight, defaultSize)
            starPadding = typedArray.getDimensionPixelSize(StyleableRes.StarView_starPadding, defaultPadding)
            typedArray.recycle()
        } else {
            starWidth = defaultSize
            starHeight = defaultSize
            starPadding = defaultPadding
        }
    }

    private fun initViews() {
        contentView = LayoutInflater.from(context).inflate(LayoutIds.star_view, this, true)
        starViews = arrayOf(contentView.findViewById<ImageView>(ViewIds.iv_star1), contentView.findViewById<ImageView>(ViewIds.iv_star2), contentView.findViewById<ImageView>(ViewIds.iv_star3)
                , contentView.findViewById<ImageView>(ViewIds.iv_star4), contentView.findViewById<ImageView>(ViewIds.iv_star5))
        for ((index, star) in starViews.withIndex()) {
            // The cast requires each star's parent in the inflated layout to be a LinearLayout;
            // any other parent type throws ClassCastException here.
            val params = star.layoutParams as LinearLayout.LayoutParams
            params.width = starWidth
            params.height = starHeight
            // Only stars after the first get a left margin, so with the defaults the row spans 5 ×
            // 16dp + 4 × 7dp = 108dp.
            if (index > 0) params.setMargins(starPadding, 0, 0, 0)
            star.layoutParams = params
        }
    }
}
