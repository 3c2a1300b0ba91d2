/*
 * Creates a fresh VideoPortraitBottomFragment on every invocation of this object.
 */
package com.zenvetia.course.ui.video.fragvideo

internal object PortraitBottomFragmentFactory : (() -> VideoPortraitBottomFragment) {
    override fun invoke() = VideoPortraitBottomFragment()
}
