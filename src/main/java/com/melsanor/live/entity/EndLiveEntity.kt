package com.melsanor.live.entity

/**
 * Carries a single optional message, which is null by default.
 */
data class EndLiveEntity(
        val msg: String? = null
) {
}
