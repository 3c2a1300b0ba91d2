/*
 * Text and size helpers; text sizes are set in raw pixels, converted from dp with the system
 * display density.
 */
package com.zenvetia.core.utils.expand

import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import java.util.regex.Pattern

fun dpToPx(dp: Int): Int {
    // The result is truncated: at density 2.75, 18dp gives 49.5, returned as 49.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun String.firstChineseChar(): String {
    val matcher = Pattern.compile("[\\u4e00-\\u9fa5]").matcher(this)
    // Returns the first character in U+4E00–U+9FA5, so "Ab中文" gives "中"; if there is none, the
    // whole string comes back unchanged.
    return if (matcher.find()) {
        matcher.group()
    } else {
        this
    }
}

fun TextView.getTextSizeInt(): Int {
    return textSize.toInt()
}

fun TextView.setBoldStyle(setBold: Boolean) {
    if (setBold) {
        setTypeface(Typeface.create(typeface, Typeface.BOLD), Typeface.BOLD)
    } else {
        setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
    }
    invalidate()
}

fun TextView.setTextSizePx(sizePx: Int) {
    getTextSizeInt()
    setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx.toFloat())
}
