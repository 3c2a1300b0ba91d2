package com.melsanor.live.entity

/**
 * Groups app id, CDN type, duration, file id and signature as non-null strings, so duration is
 * text rather than a number.
 */
data class CdnVodEntity(
        val appId: String,
        val cdnType: String, //播放类型
        val duration: String, //总时长
        val fileId: String,  //文件id
        val psign: String //签名
) {
}
