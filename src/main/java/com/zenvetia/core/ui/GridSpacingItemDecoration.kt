/*
 * Gives each grid cell its left, right and top or bottom insets so that columns keep equal
 * spacing. column is the position modulo spanCount. Each side is a share of spacing, found with
 * integer division by spanCount. includeEdge picks whether the outer sides get spacing too, and
 * includeTopEdge controls the top inset.
 */
package com.zenvetia.core.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration() : RecyclerView.ItemDecoration() {
    private var spanCount = 0
    private var spacing = 0 // item间隔大小
    private var includeEdge = false // 是否左右上下都留出边缘
    private var includeTopEdge = false // 是否留出顶部间隔


    constructor(
        spanCount: Int,
        spacing: Int,
        includeEdge: Boolean,
        includeTopEdge: Boolean
    ) : this() {
        this.spanCount = spanCount
        this.spacing = spacing
        this.includeEdge = includeEdge
        this.includeTopEdge = includeTopEdge
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left/right of 30/10,
            // 20/20 and 10/30, so the outer edges also get 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // The first row gets top spacing only if includeTopEdge is set. Every row gets bottom
            // spacing.
            if (position < spanCount) { // top edge
                if (includeTopEdge) {
                    outRect.top = spacing
                }
            }
            outRect.bottom = spacing // item bottom
        } else {
            // With the same numbers the insets are 0/20, 10/10 and 20/0, so the outer edges get
            // none.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                if (includeTopEdge) {
                    outRect.top = spacing // item top
                }
            }
        }
    }
}
