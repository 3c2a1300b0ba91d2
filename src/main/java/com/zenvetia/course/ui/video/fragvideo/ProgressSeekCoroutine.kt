/*
 * Suspends until waitDuration returns, then applies the given position against that duration.
 */
package com.zenvetia.course.ui.video.fragvideo

suspend fun FragmentVideoLandActivity.progressSeekCoroutine(
    position: Double
) {
    val duration = waitDuration()
    "duration ${control.getDuration()}"
    applyProgress(position, duration)
}
