/*
 * Defines the live business websocket result codes as shared constants.
 */
package com.melsanor.live.entity

/**
 * 直播业务websocket的code码定义
 */
class LiveWsCode {
    companion object {
        const val EC_OK = 1
    }
}
