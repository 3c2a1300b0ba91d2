package app.live

import android.content.Context
import android.view.View
import android.view.ViewGroup
import live.auth.HttpCanceller.Cancelable
import com.melsanor.live.entity.LiveAuthReqParam
import app.live.net.ServerConfig
import com.melsanor.melsanor_live_sdk.listener.ImListener
import com.melsanor.melsanor_live_sdk.listener.OnErrorListener
import com.melsanor.melsanor_live_sdk.listener.OnLiveListener
import com.melsanor.melsanor_live_sdk.listener.OnReceiveRoomInfoListener
import com.melsanor.melsanor_live_sdk.listener.PlayerListener
import com.melsanor.melsanor_live_sdk.listener.PromotesListener
import com.melsanor.melsanor_live_sdk.listener.SequenceListener
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam
import live.listener.LiveRoomListener
import live.presenter.BaseLivePresenter
import live.presenter.WebSocketLivePresenter as LivePresenter
import live.presenter.DanmuLivePresenter as VodPresenter

class MelsanorLiveSdk private constructor() {

    /**
     * Created once with the instance; each startLive replaces its presenter.
     */
    private var manager: LiveManager? = LiveManagerImpl()

    companion object {
        // One shared instance, built on first access under a lock.
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MelsanorLiveSdk() }

    }

    private fun getManager(): BaseLivePresenter? = manager?.getSdkPresenter()


    /**
     * 开始直播
     */
    fun startLive(context: Context?, useWebSocket: Boolean?, host: String?, param: LiveAuthReqParam?, callback: Cancelable?) {
        // Host goes into the global ServerConfig before the presenter is created; null clears it.
        ServerConfig.setHost(host)
        // useWebSocket must not be null, or the !! throws NullPointerException.
        manager?.start(context, useWebSocket!!, param, callback)
    }

    /**
     * 释放资源
     */
    fun release() {
        // The manager itself is kept, so startLive can be called again after release.
        manager?.let {
            it.release()
        }
    }

    /**
     * 加入房间
     */
    fun joinRoom(param: String?) {
        (getManager() as LivePresenter).sendPublicChat(param)
    }

    /**
     * 录播 回放更改当前时间
     */
    fun seekVod(seconds: Int) {
        // Any other presenter kind, or null, is ignored.
        if (getManager() is VodPresenter) {
            (getManager() as VodPresenter).setUserCount(seconds)
        }
    }

    /**
     * 设置监听
     */
    fun setListener(listener: LiveRoomListener) {

        // Null or another presenter type leaves the listener unset.
        if (getManager() is LivePresenter) {
            (getManager() as LivePresenter).listener = listener
        } else if (getManager() is VodPresenter) {
            (getManager() as VodPresenter).setListener(listener)
        }
    }

    fun pauseVod() {
        // Only the VodPresenter branch does anything; otherwise this is a no-op.
        if (getManager() is VodPresenter) {
            (getManager() as VodPresenter).refreshRoom()
        }
    }

    fun setDebug(aBoolean: Boolean) {
    }

    // ---- Stand-in for the SDK's PPT/video player (a renderer, not rebuilt here). It plays no
    // media and shows nothing: it keeps the player's state (position, speed, volume, listeners)
    // so that its callers get consistent answers, and sends chat through the live room's public
    // chat when a live room is open. No player event is ever fired. ----

    /** The player's render surface. */
    interface RenderView {
        val view: View
    }

    private var playerPosition = 0
    private var playerSpeed = 1f
    private var playerVolume = 1f
    private var renderType = 0
    private var playerListener: PlayerListener? = null
    private var onLiveListener: OnLiveListener? = null
    private var roomInfoListener: OnReceiveRoomInfoListener? = null
    private var imListener: ImListener? = null
    private var errorListener: OnErrorListener? = null
    private var promotesListener: PromotesListener? = null
    private var sequenceListener: SequenceListener? = null

    fun setEnvironment(env: LiveNetEnv.Env) {
        LiveNetEnv.setEnv(env)
    }

    /** No playback range to bound: no media is loaded. */
    fun setShortVideoParam(startSequence: Long, endSequence: Long, videoId: Int, extraJson: String?) {
    }

    fun setRenderType(type: Int) {
        renderType = type
    }

    /** A new class starts at position 0. */
    fun initSDK(pptView: ViewGroup, videoView: ViewGroup, isLive: Boolean, userAgent: String, param: PlatformInitParam) {
        playerPosition = 0
    }

    fun initSDKWithPseudoLive(pptView: ViewGroup, videoView: ViewGroup, userAgent: String, param: PlatformInitParam) {
        playerPosition = 0
    }

    fun start() {
    }

    fun pause() {
    }

    fun seekTo(position: Int) {
        playerPosition = position.coerceAtLeast(0)
    }

    /** No media is loaded, so its length is unknown: 0. */
    fun getDuration(): Int = 0

    fun getCurrentPosition(): Int = playerPosition

    fun setSpeed(speed: Float) {
        playerSpeed = speed
    }

    fun setVolume(volume: Float) {
        playerVolume = volume
    }

    fun exchangeVideoAndPpt() {
    }

    /** Null: no surface is rendered. */
    fun getRenderView(): RenderView? = null

    fun getTcpSpeedText(): String = ""

    fun sendMsg(msg: String) {
        sendMsg(msg, 1)
    }

    /** The room's public chat carries the content only; the type is not sent. */
    fun sendMsg(msg: String, type: Int) {
        (getManager() as? LivePresenter)?.sendPublicChat(msg)
    }

    fun setPlayerListener(listener: PlayerListener?) {
        playerListener = listener
    }

    fun setOnLiveListener(listener: OnLiveListener?) {
        onLiveListener = listener
    }

    fun setOnReceiveRoomInfoListener(listener: OnReceiveRoomInfoListener?) {
        roomInfoListener = listener
    }

    fun setImListener(listener: ImListener?) {
        imListener = listener
    }

    fun setOnErrorListener(listener: OnErrorListener?) {
        errorListener = listener
    }

    fun setPromotesListener(listener: PromotesListener?) {
        promotesListener = listener
    }

    fun setSequenceListener(listener: SequenceListener?) {
        sequenceListener = listener
    }

    fun onResume() {
    }

    fun onStop() {
    }

    /** Drops the listeners and the playback state; the live room is left to release(). */
    fun onDestroy() {
        playerPosition = 0
        playerSpeed = 1f
        playerVolume = 1f
        playerListener = null
        onLiveListener = null
        roomInfoListener = null
        imListener = null
        errorListener = null
        promotesListener = null
        sequenceListener = null
    }
    // ---- end of the player stand-in ----

}
