/*
 * Receives the time a tapped knowledge row asks the video to seek to.
 */
package com.zenvetia.course.ui.video.newVideo.knowledge

interface KnowledgeSeekListener {
    fun onSeek(sec: Float)
}
