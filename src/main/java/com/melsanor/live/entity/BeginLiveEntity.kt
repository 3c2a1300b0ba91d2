package com.melsanor.live.entity

/**
 * Carries a message plus HLS and FLV pull URLs, and each of them defaults to null.
 */
data class BeginLiveEntity(
        val msg: String? = null,
        val hlsPullUrl: String? = null,
        val flvPullUrl: String? = null
) {
}
