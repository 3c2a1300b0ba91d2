/*
 * Creates a new NewVideoFloatFragment each time the factory object is invoked.
 */
package com.zenvetia.course.ui.video.fragvideo

import com.zenvetia.course.ui.video.newVideo.NewVideoFloatFragment

internal object NewVideoFloatFactory : (() -> NewVideoFloatFragment) {
    override fun invoke() = NewVideoFloatFragment()
}
