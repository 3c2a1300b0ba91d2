package com.melsanor.live.channel

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.live.net.OkHttpManager
import app.live.net.ServerConfig
import com.melsanor.live.entity.BaseRequestEntity
import com.melsanor.live.entity.BaseResponseEntity
import com.melsanor.live.entity.PayLoadEntity
import com.zenvetia.core.utils.JsonUtils
import live.listener.LogBroadcaster
import live.room.LiveStatus
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * One WebSocket to a live gate. Messages are {"cmd":N,"payload":"<json>"} both ways. On open the
 * channel logs in with getRequestCmd() and the token kept in ServerConfig; after a successful login
 * it sends getReplyCmd() every heartbeatInterval seconds. The socket's events, replies to onCommand
 * among them, are handed to the main thread, where the room's listeners touch their views.
 */
abstract class WebSocketChannel(context: Context?, private val heartbeatInterval: Long, private val url: String) {

    interface StateListener {
        fun onLoginSuccess()

        fun onResumed()

        fun onHeartbeat()
    }

    private var webSocket: WebSocket? = null
    private var loggedIn = false
    private var needLogin = true
    private var released = false
    private val handler = Handler(Looper.getMainLooper())
    private val heartbeatTask = object : Runnable {
        override fun run() {
            send(BaseRequestEntity(getReplyCmd(), null))
            handler.postDelayed(this, heartbeatInterval * 1000)
        }
    }

    private val stateListener = object : StateListener {
        override fun onLoginSuccess() {
            handler.removeCallbacks(heartbeatTask)
            handler.postDelayed(heartbeatTask, heartbeatInterval * 1000)
        }

        override fun onResumed() {
            handler.removeCallbacks(heartbeatTask)
            if (needLogin) {
                login()
            }
        }

        override fun onHeartbeat() {
            LogBroadcaster.onDebug("heartbeat reply $url")
        }
    }

    abstract fun getReplyCmd(): Int

    abstract fun getRequestCmd(): Int

    abstract fun onEvent(state: LiveStatus.State)

    abstract fun onDisconnect()

    abstract fun onCommand(cmd: Int?, json: String?)

    fun getStateListener(): StateListener? = stateListener

    fun isLoggedIn() = loggedIn

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    fun setNeedLogin(needLogin: Boolean) {
        this.needLogin = needLogin
    }

    /**
     * Opens the socket to the given gate URL, closing any socket opened before.
     */
    open fun onMessageSent(json: String?) {
        val earlier = webSocket
        webSocket = null
        earlier?.cancel()
        handler.removeCallbacks(heartbeatTask)
        onEvent(LiveStatus.State.CONNECTING)
        val request = Request.Builder().url(json ?: url).build()
        webSocket = OkHttpManager.INSTANCE.client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                onMain(webSocket) {
                    onEvent(LiveStatus.State.CONNECTED)
                    login()
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                onMain(webSocket) {
                    val response = JsonUtils.jsonToObject(text, BaseResponseEntity::class.java)
                    if (response != null) onCommand(response.cmd, response.payload)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                onMain(webSocket) { lost(LiveStatus.State.CLOSED) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                onMain(webSocket) {
                    LogBroadcaster.onError("websocket $url: ${t.message}")
                    lost(LiveStatus.State.FAIL)
                }
            }
        })
    }

    /** Runs an event of the given socket on the main thread, unless another socket has replaced it. */
    private fun onMain(socket: WebSocket, event: () -> Unit) {
        handler.post {
            if (webSocket === socket) event()
        }
    }

    private fun login() {
        send(BaseRequestEntity(getRequestCmd(), JsonUtils.toJson(getLoginPayload())))
    }

    /** What the channel logs in with: the token kept in ServerConfig. */
    open fun getLoginPayload() = PayLoadEntity(payload = ServerConfig.getHost())

    private fun lost(state: LiveStatus.State) {
        handler.removeCallbacks(heartbeatTask)
        webSocket = null
        loggedIn = false
        onEvent(state)
        if (!released) {
            onDisconnect()
        }
    }

    /**
     * Skipped silently while no socket is open.
     */
    fun send(entity: BaseRequestEntity) {
        webSocket?.send(JsonUtils.toJson(entity))
    }

    fun close() {
        handler.removeCallbacks(heartbeatTask)
        val open = webSocket
        webSocket = null
        open?.close(1000, null)
    }

    open fun release() {
        released = true
        close()
    }
}
