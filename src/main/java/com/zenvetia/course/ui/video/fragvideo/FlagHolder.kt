/*
 * Wraps a single Boolean fixed at construction and exposes it read-only.
 */
package com.zenvetia.course.ui.video.fragvideo

class FlagHolder(private val enabled: Boolean){
    fun getEnabled():Boolean{
        return enabled
    }
}
