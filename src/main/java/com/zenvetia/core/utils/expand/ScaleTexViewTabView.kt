/*
 * Text view whose requestLayout can be held back through skipRequestLayout while its text size
 * animates.
 */
package com.zenvetia.core.utils.expand

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class ScaleTexViewTabView(context: Context) : AppCompatTextView(context) {
    var skipRequestLayout: Boolean = false

    override fun requestLayout() {
        if (!this.skipRequestLayout) {
            super.requestLayout()
        }
    }
}
