package com.zenvetia.core.utils.expand

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

/**
 * VISIBLE when true, GONE when false.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible(visible: Boolean) = setVisible(visible)

/**
 * GONE unless the condition is true (null counts as false).
 */
fun View.visibleWhenCondition(condition: Boolean?) = setVisible(condition == true)

fun TextView.setBold(bold: Boolean) {
    typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

/**
 * The same helpers for callers that pass the view.
 */
object ViewExpandUtils {

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.setVisible(visible)
    }

    /**
     * Marks the view as a selectable option (its selector shows the option look) or as plain
     * text.
     */
    @JvmStatic
    fun setOption(view: TextView?, isOption: Boolean) {
        view?.isSelected = isOption
    }
}
