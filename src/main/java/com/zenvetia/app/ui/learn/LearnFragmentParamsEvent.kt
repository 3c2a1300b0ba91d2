/*
 * Immutable event holding one nullable tag string.
 */
package com.zenvetia.app.ui.learn

data class LearnFragmentParamsEvent(val tag: String?) {
    fun setTag(tag: String?) {
    }
}
