package com.melsanor.live.entity

/**
 * 用于鉴权的payload。
 */
data class PayLoadEntity(
        val type: String? = "JWT",
        val payload: String?,
        val cli: Int? = 2
)
