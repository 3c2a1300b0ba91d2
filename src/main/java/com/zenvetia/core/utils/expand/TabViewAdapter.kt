/*
 * Contract for creating a tab's custom view, then binding it to a position.
 */
package com.zenvetia.core.utils.expand

import android.content.Context
import android.view.View

interface TabViewAdapter<T : View> {
    fun bindView(tabView: T, position: Int)
    fun createView(context: Context): T
}
