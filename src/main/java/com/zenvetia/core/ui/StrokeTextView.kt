/*
 * Draws text with an outline. It keeps a second, private TextView whose paint strokes the glyph
 * edges in white and paints it underneath this view's own filled text. The outline view is kept in
 * step by hand: onMeasure copies the text across and measures it with the same specs, onLayout
 * gives it the same bounds, setLayoutParams shares the params, and onDraw draws it first so that
 * the fill lands on top. animateValue counts the displayed text from one integer to another.
 */
package com.zenvetia.core.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zenvetia.core.ColorRes
import com.zenvetia.core.utils.DensityUtils

/**
 * @comment TextView with stroke effect
 */
class StrokeTextView : AppCompatTextView {
    /**
     * Never added to a parent; it is measured, laid out and drawn only through this view's own
     * callbacks.
     */
    private var mOutTextView: TextView

    constructor(context: Context) : super(context) {
        mOutTextView = TextView(context)
        setupBorder(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Passing the same attrs gives the outline the same XML-defined text attributes as this
        // view; setupBorder then overrides its color.
        mOutTextView = TextView(context, attrs)
        setupBorder(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        mOutTextView = TextView(context, attrs, defStyle)
        setupBorder(context)
    }

    private fun setupBorder(context: Context) {
        val tp = mOutTextView.paint
        // The 1.5dp width is converted to pixels, and the STROKE style makes the paint trace only
        // the edges of each glyph instead of filling them.
        tp.strokeWidth = DensityUtils.dpToPx(context, 1.5f)
        tp.style = Paint.Style.STROKE
        mOutTextView.setTextColor(resources.getColor(ColorRes.white))
        // Copies this view's gravity so that the outline and the fill are aligned at the same
        // place.
        mOutTextView.gravity = gravity
    }

    fun animateValue(from: Int, to: Int) {
        val alphaAnimator = ValueAnimator.ofInt(from, to)
        alphaAnimator.duration = 1000
        alphaAnimator.interpolator = AccelerateDecelerateInterpolator()
        // On each frame the text becomes the current integer; for example, animating from 0 to 100
        // over 1000 ms shows intermediate values such as 37 before ending at 100. The outline
        // picks up the new text the next time onMeasure runs.
        alphaAnimator.addUpdateListener { animation -> text = "" + animation?.animatedValue }
        alphaAnimator.start()
    }

    override fun onDraw(canvas: Canvas) {
        // The outline is drawn first and the filled text over it; reversing the order would paint
        // the stroke on top of the fill.
        mOutTextView.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mOutTextView.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val text = mOutTextView.text
        // The text is copied only when it differs, so postInvalidate requests a redraw only when
        // the text has changed.
        if (text == null || text != this.text) {
            mOutTextView.text = this.text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measured after super with the same specs, so both views size the text alike.
        mOutTextView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setBorderTypeface(typeface: Typeface) {
        // Changes only the outline's font; this view's own typeface is set separately.
        mOutTextView.typeface = typeface
    }

    public override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        mOutTextView.layoutParams = params
    }
}
