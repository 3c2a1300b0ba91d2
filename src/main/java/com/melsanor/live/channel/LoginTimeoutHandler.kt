/*
 * Acts on the delayed login-timeout message of a LiveWsChannel and holds the channel weakly, so a
 * pending message does not keep it alive. Depending on the channel's state, it resets the retry
 * count, sends the login again, or closes the channel and reports the timeout.
 */
package com.melsanor.live.channel

import android.os.Handler
import android.os.Message
import live.listener.LogBroadcaster
import app.live.net.ServerConfig
import java.lang.ref.WeakReference

class LoginTimeoutHandler(liveWsChannel: LiveWsChannel):Handler() {
    private val channelRef = WeakReference(liveWsChannel)

    override fun handleMessage(msg: Message) {
        val channel = channelRef.get()
        if (channel != null && channel.isLoggedIn()) { //已登录，取消定时
            channel.retryCount = 0
            channel.cancelLoginTimeout()
        } else {
            // With maxRetries 2, retryCount 0 and then 1 each resend and re-arm the timer,
            // reaching 2; the next timeout fails retry < max and gives up. A collected channel
            // falls through with no action.
            val retry = channel?.retryCount ?: 0
            val max = channel?.maxRetries ?: 0L
            //处理超时
            if (channel != null && retry < max) {
                channel.onMessageSent(ServerConfig.getGateUrl())
                channel.retryCount = channel.retryCount + 1
                LogBroadcaster.onError("登录超时重试，第" + channel.retryCount + "次")
            } else {
                if (channel != null && channel.listener != null) {
                    channel.close()
                    channel.listener?.onLoginTimeout()
                }
            }
        }
    }

}
