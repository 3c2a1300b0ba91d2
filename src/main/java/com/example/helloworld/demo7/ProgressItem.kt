package com.example.helloworld.demo7

/**
 * One arc, where sweep is a fraction scaled to 360 or 180 degrees.
 */
class ProgressItem {
    val sweep: Float = 0f
    val color: Int = 0
    val isHalfCircle: Boolean = false
}
