/*
 * Declares a BannerV subclass adding no behaviour, with overloaded constructors for XML inflation.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.util.AttributeSet

class BannerVWithIndicator @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BannerV(context, attrs, defStyleAttr) {
}
