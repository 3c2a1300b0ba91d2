/*
 * Draws the span's drawable centred on the midpoint between the text's ascent and descent, instead
 * of using ImageSpan's own alignment.
 */
package com.zenvetia.core.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan垂直对齐
 */

class VerticalCenterImageSpan(b: Drawable?) : ImageSpan(b!!) {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable: Drawable = getDrawable()
        val fm: Paint.FontMetricsInt = paint.fontMetricsInt
        // For example, with y 100, ascent -30, descent 10 and a bounds bottom of 20: (110 + 70) /
        // 2 - 20 / 2 = 80.
        val transY = (y+fm.descent + y+fm.ascent)/2 - drawable.getBounds().bottom /2     //计算y方向的位移
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
