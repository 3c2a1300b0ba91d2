/*
 * One arc for SuperProgressView: sweep fraction, color and half-circle flag.
 */
package com.example.helloworld.demo7

class ProgressItem {
    var sweep: Float = 0f
    var color: Int = 0
    var isHalfCircle: Boolean = false
}
