/*
 * Abstract FrameLayout base whose JvmOverloads constructor lets attrs and style default.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class LearnTaskBaseHeader<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

}
