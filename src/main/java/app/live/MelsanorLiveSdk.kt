package app.live

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.melsanor.live.channel.ChannelConfig
import com.melsanor.live.channel.WebSocketChannel
import com.melsanor.live.entity.BaseRequestEntity
import com.melsanor.live.entity.CmdCode
import com.melsanor.live.entity.PayLoadEntity
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveLoginRes
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote
import com.zenvetia.core.utils.JsonUtils
import live.room.LiveStatus
import org.json.JSONObject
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
        (getManager() as? LivePresenter)?.sendPublicChat(param)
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
    // media and shows nothing, but fires what a player fires for the class it is told to play:
    // prepared and rendering start once initialised, its position by its running clock while it
    // plays (at the set speed, one sequence callback a second) and, for a replay, completion at the
    // end of its plain length. It joins the class's room on the live gate with the init param's
    // sign, as the SDK's own room connection does: chat goes there and comes back from there, gifts
    // come back as message records (the gift path, not the chat lines), and the goods the room
    // pushes reach the promotes listener. A replay pulls the class's kept chat from the IM host. ----

    /** The player's render surface. */
    interface RenderView {
        val view: View
    }

    /** The length of a replay: the two hours of a class. */
    private val replayMillis = 2 * 60 * 60 * 1000

    private val playerHandler = Handler(Looper.getMainLooper())
    private var live = false
    private var basePosition = 0
    private var startedAt = -1L
    private var playerSpeed = 1f
    private var playerVolume = 1f
    private var renderType = 0
    private var room: RoomChannel? = null
    private var recordFetcher: com.melsanor.melsanor_live_sdk.ImMsgRecordFetcher? = null
    private var roomUserId: String? = null
    private var playerListener: PlayerListener? = null
    private var onLiveListener: OnLiveListener? = null
    private var roomInfoListener: OnReceiveRoomInfoListener? = null
    private var imListener: ImListener? = null
    private var errorListener: OnErrorListener? = null
    private var promotesListener: PromotesListener? = null
    private var sequenceListener: SequenceListener? = null

    private val tick = object : Runnable {
        override fun run() {
            sequenceListener?.onSequenceCallback(getCurrentPosition().toLong())
            if (!live && getCurrentPosition() >= replayMillis) {
                pause()
                playerListener?.onCompletion(null)
                return
            }
            playerHandler.postDelayed(this, 1000)
        }
    }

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
        open(isLive, param)
    }

    fun initSDKWithPseudoLive(pptView: ViewGroup, videoView: ViewGroup, userAgent: String, param: PlatformInitParam) {
        open(true, param)
    }

    /** The callers register their listeners right after init, so the events follow on the main thread. */
    private fun open(isLive: Boolean, param: PlatformInitParam) {
        closePlayer()
        live = isLive
        room = RoomChannel(param).also { it.onMessageSent(ServerConfig.getGateUrl()) }
        playerHandler.post {
            playerListener?.onPrepared(null)
            playerListener?.onVideoRenderingStart()
            start()
            if (!isLive) recordFetcher = com.melsanor.melsanor_live_sdk.ImMsgRecordFetcher(imListener, param.liveId).also { it.getAllChatRecords(param.liveId) }
        }
    }

    fun start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime()
            playerHandler.postDelayed(tick, 1000)
        }
    }

    fun pause() {
        if (startedAt >= 0) {
            basePosition = getCurrentPosition()
            startedAt = -1
            playerHandler.removeCallbacks(tick)
        }
    }

    fun seekTo(position: Int) {
        basePosition = if (live) position.coerceAtLeast(0) else position.coerceIn(0, replayMillis)
        if (startedAt >= 0) startedAt = SystemClock.elapsedRealtime()
    }

    /** A live class has no length: 0. */
    fun getDuration(): Int = if (live) 0 else replayMillis

    fun getCurrentPosition(): Int =
        basePosition + if (startedAt < 0) 0 else ((SystemClock.elapsedRealtime() - startedAt) * playerSpeed).toInt()

    fun setSpeed(speed: Float) {
        if (startedAt >= 0) {
            basePosition = getCurrentPosition()
            startedAt = SystemClock.elapsedRealtime()
        }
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

    /** The room's public chat carries the content and its type (1 a chat line, 6 a gift). */
    fun sendMsg(msg: String, type: Int) {
        room?.send(BaseRequestEntity(CmdCode.CMD_LIVE_PUBLIC_CHAT_AGREEMENT, JSONObject().put("msg", msg).put("msgType", type).toString()))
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

    /** Stops the clock, leaves the class's room and drops the listeners; the live room is left to release(). */
    fun onDestroy() {
        closePlayer()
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

    private fun closePlayer() {
        pause()
        basePosition = 0
        playerHandler.removeCallbacksAndMessages(null)
        room?.release()
        room = null
        recordFetcher?.release()
        recordFetcher = null
    }

    /**
     * Login reply: the chat is open. Public chat: a line, own ones sent and the others' received; a
     * gift (type 6) another member sent, a message record of the room. Custom message: pushed goods.
     */
    private fun onRoomCommand(channel: RoomChannel, cmd: Int?, json: String?) {
        if (channel !== room || json == null) return
        val payload = JSONObject(json)
        when (cmd) {
            CmdCode.CMD_LIVE_LOGIN -> if (payload.optInt("code") == 1) {
                channel.setLoggedIn(true)
                channel.getStateListener()?.onLoginSuccess()
                roomUserId = payload.optJSONObject("userInfo")?.optString("userId")
                imListener?.onImLoginSuccess(JsonUtils.jsonToObject("{}", ImLiveLoginRes.DataBean::class.java))
            }
            CmdCode.CMD_LIVE_PUBLIC_CHAT -> {
                val sender = payload.optJSONObject("sender") ?: JSONObject()
                if (payload.optInt("msgType", 1) == 6) {
                    if (sender.optString("userId") == roomUserId) return
                    val record = JSONObject().put("message_ts", System.currentTimeMillis() / 1000).put("message_type", 6)
                        .put("message_content", payload.optString("msg")).put("user_name", sender.optString("name"))
                        .put("user_portrait", sender.optString("avatar")).put("sender_id_str", sender.optString("userId")).toString()
                    imListener?.onVideoMsgRecordFetch(listOf(JsonUtils.jsonToObject(record, com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord.MessageRecord::class.java)))
                    return
                }
                val line = JSONObject().put("userId", sender.optString("userId")).put("name", sender.optString("name"))
                    .put("portrait", sender.optString("avatar")).put("msgType", payload.optInt("msgType", 1)).put("msgData", payload.optString("msg"))
                    .put("msgTimestamp", System.currentTimeMillis() / 1000).toString()
                if (sender.optString("userId") == roomUserId) {
                    imListener?.onSendMsgSuccess(JsonUtils.jsonToObject(line, ImLiveSendMsgRes.DataBean::class.java))
                } else {
                    imListener?.onReceiveMsgNotify(JsonUtils.jsonToObject(line, ImLiveReceiveMsgNotify.DataBean::class.java))
                }
            }
            CmdCode.CMD_LIVE_CUSTOM_MESSAGE -> {
                val promote = JsonUtils.jsonToObject(json, Promote::class.java)
                if (live) promotesListener?.onLivePromotesNotify(promote)
                else promotesListener?.onPlaybackPromotesNotify(arrayOf(promote))
            }
        }
    }

    /** The class's room on the live gate, joined with the sign of the class's init param. */
    private inner class RoomChannel(private val param: PlatformInitParam) :
        WebSocketChannel(null, ChannelConfig.getHeartbeatInterval(), ServerConfig.getGateUrl()) {
        override fun getReplyCmd() = CmdCode.CMD_LIVE_HEART_BEAT

        override fun getRequestCmd() = CmdCode.CMD_LIVE_LOGIN

        override fun getLoginPayload() = PayLoadEntity("SIGN", JsonUtils.toJson(param))

        override fun onEvent(state: LiveStatus.State) {
        }

        override fun onDisconnect() {
        }

        override fun onCommand(cmd: Int?, json: String?) = onRoomCommand(this, cmd, json)
    }
    // ---- end of the player stand-in ----

}
