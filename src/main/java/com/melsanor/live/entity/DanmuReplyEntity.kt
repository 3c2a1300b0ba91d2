package com.melsanor.live.entity

/**
 * Wraps a nullable result code and description with a nullable list of danmu items.
 */
data class DanmuReplyEntity(val code: Int?,
                            val desc: String?,
                            val danmus: List<DanmuItemEntity>?) {

}
