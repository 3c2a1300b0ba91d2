/*
 * Maps kick reason codes 0 to 5 to their descriptions, and NONE_KICK serves as the fallback.
 */
package com.melsanor.live.entity

enum class KickReasonEnum(val code: Int, val desc: String){

    NONE_KICK(0, "未踢"),
    REPEAT_LOGIN_KICK(1, "重复登录被踢"),
    CLIENT_LEAVE_KICK(2, "客户端主动离开"),
    ADMIN_KICK(3, "被管理员踢掉"),
    TIMEOUT_KICK(4, "超时被踢"),
    END_LIVE_KICK(5, "下课被踢");

    /**
     * Scans every constant for a matching code and, being a member, can be called on any constant:
     * ADMIN_KICK.getValue(4) returns TIMEOUT_KICK's text, while null or 9 returns NONE_KICK's.
     */
    fun getValue(value: Int?): String{
        for (elem in values()) {
            val code = elem.code
            if(value != null && code == value){
                return elem.desc
            }
        }
        return NONE_KICK.desc
    }

}
