package com.melsanor.live.entity

/**
 * Holds a non-null code and user count with an optional description.
 */
data class HeartBeatReplyEntity(val code: Int, val desc: String?, val userCount: Int) {

}
