package com.melsanor.live.entity

/**
 * The room in a login reply. status: 1 not begun, 2 live, 3 paused, 4 ended, 5 closed; roomMode 3
 * plays the HLS pull URL, any other the FLV one; vods is set for a recorded room.
 */
data class RoomInfoEntity(
        val status: Int? = null,
        val roomMode: Int? = null,
        val hlsPullUrl: String? = null,
        val flvPullUrl: String? = null,
        val vods: CdnVodEntity? = null
)
