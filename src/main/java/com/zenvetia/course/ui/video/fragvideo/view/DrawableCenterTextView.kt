/*
 * TextView that draws its left drawable and text as one centered block by shifting the canvas
 * before the normal draw.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可居中绘制drawableLeft的小贴士的TextView
 */
internal class DrawableCenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun onDraw(canvas: Canvas?) {
        val drawables = compoundDrawables
        val drawableLeft = drawables[0]
        if (drawableLeft != null) {
            val textWidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding
            val drawableWidth: Int
            drawableWidth = drawableLeft.intrinsicWidth
            val bodyWidth = textWidth + drawableWidth + drawablePadding
            // The shift is half the unused width: width 300, text 100, icon 40, padding 10 give a
            // 150 block and a 75 shift; without a left drawable nothing moves.
            canvas?.translate((width - bodyWidth) / 2, 0f)
        }
        super.onDraw(canvas)
    }

}
