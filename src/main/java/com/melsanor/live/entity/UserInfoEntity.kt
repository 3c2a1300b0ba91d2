package com.melsanor.live.entity

/**
 * The user in a login reply and the sender of a chat message.
 */
data class UserInfoEntity(
        val name: String? = null,
        val avatar: String? = null,
        val role: Int? = null
)
