/*
 * Applies a title, a text color and a solid background color to a ShapeTextView. The colors are
 * strings parsed by Color.parseColor, for example "#FF3366", and an unparsable string throws
 * IllegalArgumentException.
 */
package com.zenvetia.app.ui.learn

import android.graphics.Color

import com.hjq.shape.view.ShapeTextView

/**
 * 设置文本控件的样式
 */
fun ShapeTextView.bindTextStyle(title: String, textColor: String, backgroundColor: String) {
    text = title

    textColorBuilder.apply {
        setTextColor(Color.parseColor(textColor))
    }.intoTextColor()

    shapeDrawableBuilder.apply {
        setSolidColor(Color.parseColor(backgroundColor))
    }.intoBackground()

}
