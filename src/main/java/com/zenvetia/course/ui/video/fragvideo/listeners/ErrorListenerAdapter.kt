/*
 * Gives the SDK's error callbacks a default reaction: a toast on the application context that
 * shows the error code and, where present, the error text. Subclasses inherit this and may
 * override any of these handlers.
 */
package com.zenvetia.course.ui.video.fragvideo.listeners

import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.ToastHelper
import com.melsanor.melsanor_live_sdk.listener.OnErrorListener
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error
import tv.danmaku.ijk.media.player.IMediaPlayer

abstract class ErrorListenerAdapter : OnErrorListener {
    override fun onLiveError(error: Error?) {
        ToastHelper.show(
            AppEnvironment.instance.application,
            "直播登录错误，错误码 ${error?.getiCode()} ${error?.getsError()}"
        )
    }

    override fun onVideoError(error: Error?) {
        val defaultMessage = "点播登录错误，错误码 ${error?.getiCode()} ${error?.getsError()}"
        ToastHelper.show(
            AppEnvironment.instance.application,
            when (error?.getiCode()) {
                // Code 10027 gets a fixed message of its own; any other code, or a null error,
                // falls to the default message with code and text.
                10027 -> "重播生成中，请稍后再试"
                else -> defaultMessage
            }
        )
    }

    override fun onPlayError(player: IMediaPlayer?, what: Int, extra: Int) {
        ToastHelper.show(
            AppEnvironment.instance.application,
            "播放器发生错误，错误码 $what"
        )
    }

}
