/*
 * Selected and unselected tab text sizes in pixels, and whether selection toggles bold.
 */
package com.zenvetia.core.utils.expand

data class TextScaleConfig(
    val onSelectTextSize: Int,
    val onUnSelectTextSize: Int,
    val switchBold: Boolean = true
)
