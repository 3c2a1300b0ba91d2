/*
 * Suspends until waitDuration returns, then seeks to courseEntity.seekTime multiplied by 1000.
 */
package com.zenvetia.course.ui.video.fragvideo

suspend fun FragmentVideoLandActivity.seekCoroutine() {
    waitDuration()
    control.seekTo(courseEntity.seekTime * 1000)
}
