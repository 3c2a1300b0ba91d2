package com.zenvetia.course.ui.video.newVideo

/**
 * @description 加载状态
 *
 */
enum class LoadStatus { RUNNING, SUCCESS, SUCCESS_EMPTY, FAILED }
