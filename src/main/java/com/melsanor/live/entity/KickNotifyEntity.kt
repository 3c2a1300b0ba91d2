package com.melsanor.live.entity

/**
 *  kick 消息
 */
data class KickNotifyEntity(
        var code: Int?,  //KickReasonEnum
        var desc: String?
)
