package com.zenvetia.app.ui.learn

import android.graphics.Color

import com.hjq.shape.view.ShapeTextView

/**
 * 设置文本控件的样式
 */
fun ShapeTextView.bindTextStyle(title: String, textColor: String, backgroundColor: String) {
    // Color.parseColor throws IllegalArgumentException on unparseable color strings.
    text = title

    textColorBuilder.apply {
        f(Color.parseColor(textColor))
    }.c()

    shapeDrawableBuilder.apply {
        m(Color.parseColor(backgroundColor))
    }.e()

}
