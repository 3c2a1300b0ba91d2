package com.melsanor.live.entity

/**
 * 直播鉴权请求参数
 */
data class LiveAuthReqParam(
        var roomId: Int? = null,
        var userId: Long? = null,
        var userName: String? = null,
        var userAvatar: String? = null,
        var userRole: Int? = null,
        var duration: Long? = null)
