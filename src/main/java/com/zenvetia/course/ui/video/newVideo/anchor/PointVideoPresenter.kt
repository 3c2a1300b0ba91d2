/*
 * Callback a tapped chapter tile uses to seek to its time string.
 */
package com.zenvetia.course.ui.video.newVideo.anchor

/**
 * 章节点位的点击回调
 */
interface PointVideoPresenter {
    fun seekToTime(time: String)
}
