package com.melsanor.live.entity

/**
 * 直播鉴权
 */
data class LiveAuthEntity(var type: String?, var payload: String?)
