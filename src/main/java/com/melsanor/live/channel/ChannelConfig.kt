/*
 * Holds the heartbeat interval value 30 that each channel class passes to its WebSocketChannel
 * constructor.
 */
package com.melsanor.live.channel

object ChannelConfig {
    private val heartbeatInterval = 30L
    fun getHeartbeatInterval() = heartbeatInterval
}
