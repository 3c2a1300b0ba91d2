/*
 * Carries a login reply's code, description, room info and user info, each nullable.
 */
package com.melsanor.live.entity

data class LoginReplyEntity(val code: Int?,
                            val desc: String?,
                            val roomInfo: RoomInfoEntity?,
                            val userInfo: UserInfoEntity?)
