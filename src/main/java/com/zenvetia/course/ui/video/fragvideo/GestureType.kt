/*
 * Names three player gesture kinds: progress left, progress right, volume.
 */
package com.zenvetia.course.ui.video.fragvideo

/**
 * 播放器手势类型
 */
enum class GestureType {
    ProgressLeft,
    ProgressRight,
    Volume
}
