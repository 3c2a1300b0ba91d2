package com.melsanor.live.entity

/**
 * 直播鉴权响应
 */
data class LiveAuthResponse(var code: Int, var msg: String?, var data: LiveAuthEntity?)
