/*
 * Abstract FrameLayout base whose context-only constructor passes null attributes to the
 * two-argument constructor.
 */
package com.zenvetia.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class HeaderViewImpl : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context): this(context, null)
}
