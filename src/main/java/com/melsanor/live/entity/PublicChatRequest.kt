/*
 * Request holding one optional message string, which defaults to null.
 */
package com.melsanor.live.entity

data class PublicChatRequest(
        val msg: String? = null
)
