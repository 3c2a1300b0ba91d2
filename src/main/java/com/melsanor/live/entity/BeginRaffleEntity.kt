package com.melsanor.live.entity

/**
 * Carries only a name, which is null when it is not given.
 */
data class BeginRaffleEntity(
        val name: String? = null
) {
}
