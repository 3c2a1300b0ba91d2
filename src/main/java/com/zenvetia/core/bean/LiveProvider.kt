/*
 * Enumerates live-streaming platforms, each carrying the string type that identifies it.
 */
package com.zenvetia.core.bean

/**
 * 直播平台
 */
enum class LiveProvider(val type: String) {
    SUNLND_LIVE_PRO(type = "melsanor-pro"),
    TALK_FUN(type = "talk-fun"),
    MELSANOR(type = "melsanor"),
    BAI_JIA(type = "baijia"),
    GENSEE(type = "gensee"),
    MELSANOR_PRIVATE_COURSE(type = "melsanor-private-course"),
    RYE_TEACH(type = "rye-teach");

}
