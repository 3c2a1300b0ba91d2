/*
 * Runs the danmu server protocol over a WebSocket channel: onCommand routes each incoming command
 * code to a handler that parses the JSON into an entity and reports to the event listener, the
 * danmu listener or the state listener. A login reply with code 1 starts the RoomController built
 * in init, which calls back into this class. Any other code asks for login again and reports code
 * and description as text. Outgoing danmu go out with command 600003, the same code whose replies
 * reach the danmu listener.
 */
package com.melsanor.live.channel

import android.content.Context
import android.util.Log
import com.zenvetia.core.utils.JsonUtils
import live.listener.DanmuListener
import live.listener.LiveEventListener
import live.listener.LogBroadcaster
import live.room.LiveStatus
import app.live.core.state.RoomController
import com.melsanor.live.entity.BaseRequestEntity
import com.melsanor.live.entity.DanmuParam
import com.melsanor.live.entity.DanmuReplyEntity
import com.melsanor.live.entity.HeartBeatReplyEntity
import com.melsanor.live.entity.LoginReplyEntity

/**
 * 弹幕服务器协议通道
 */
class DanmuWsChannel(context: Context?, url: String, private var listener: LiveEventListener?,private var danmuListener:DanmuListener?) : WebSocketChannel(context, ChannelConfig.getHeartbeatInterval(), url),RoomController.Callback {
    private val tag = DanmuWsChannel::class.java.simpleName
    /**
     * Declared before the init block so its null initializer runs first; if it were declared after
     * init, that initializer would overwrite the controller set there.
     */
    private var heartbeat: RoomController? = null

    init {
        setHeartbeat(RoomController(this))
    }

    fun getDanmuListener() = danmuListener

    /**
     * Both login flags are set before the code is checked; any code other than 1 turns needLogin
     * back on and reports the failure, while code 1 notifies both listeners and starts the
     * heartbeat controller.
     */
    private fun handleLoginReply(json: String?) {
        LogBroadcaster.onDebug("onLiveLoginReply=$json")
        Log.e(tag,"onLiveLoginReply=$json")
        setLoggedIn(true)
        setNeedLogin(false)
        val entity = JsonUtils.jsonToObject(json, LoginReplyEntity::class.java)
        if (entity.code == 1) {
            listener?.onLoginReply(entity)
            getStateListener()?.onLoginSuccess()
            getHeartbeat()?.start()
        } else {
            setNeedLogin(true)
            notifyLoginFailed(entity)
        }
    }

    /**
     * Clears the login state whatever the reply says; only a parsed entity with code 1 reports the
     * room as closed and signals onResumed.
     */
    private fun handleLoginResult(json: String?) {
        setLoggedIn(false)
        setNeedLogin(true)
        val entity = JsonUtils.jsonToObject(json, LoginReplyEntity::class.java)
        if (entity != null && entity.code == 1) {
            listener?.onRoomClosed()
            getStateListener()?.onResumed()
        }
    }

    /**
     * The state listener hears of the heartbeat before the parsed user count reaches the event
     * listener.
     */
    private fun handleHeartbeatReply(json: String?) {
        val entity = JsonUtils.jsonToObject(json, HeartBeatReplyEntity::class.java)
        getStateListener()?.onHeartbeat()
        listener?.onUserCountChange(entity.userCount)
    }

    private fun handleDanmuReply(json: String?) {
        val entity = JsonUtils.jsonToObject(json, DanmuReplyEntity::class.java)
        // A null entity, or a null or empty danmu list, is dropped without calling the danmu
        // listener.
        entity?.let {
            if (it.danmus !=null && it.danmus.isNotEmpty()) {
                getDanmuListener()?.onDanmu(it.danmus)
            }
        }
    }


    /**
     * Same code that onCommand routes to handleHeartbeatReply.
     */
    override fun getReplyCmd(): Int {
        return 700001
    }

    /**
     * Same code that onCommand routes to handleLoginReply.
     */
    override fun getRequestCmd(): Int {
        return 600001
    }

    override fun onEvent(state: LiveStatus.State) {
        listener?.onLiveStatus(state)
    }

    /**
     * The event listener is cleared before the base release, so callbacks arriving later reach no
     * one.
     */
    override fun release() {
        listener = null
        setLoggedIn(false)
        super.release()
    }

    override fun onDisconnect() {
        listener?.onReset()
    }

    fun getHeartbeat(): RoomController? {
        return heartbeat
    }

    /**
     * Builds "code:desc" text; for example, code 2 with desc "busy" gives "2:busy", and a null
     * entity gives "null:null".
     */
    fun notifyLoginFailed(entity: LoginReplyEntity?) {
        listener?.onText("${entity?.code}:${entity?.desc}")
    }

    fun setHeartbeat(heartbeat: RoomController?) {
        this.heartbeat = heartbeat
    }

    override fun sendDanmu(param: DanmuParam) {
        send(BaseRequestEntity(600003,JsonUtils.toJson(param)))
    }

    /**
     * Codes not listed, and a null cmd, fall through with no action.
     */
    override fun onCommand(cmd: Int?, json: String?) {
        when (cmd) {
            600001 -> handleLoginReply(json)
            600002 -> handleLoginResult(json)
            700001 -> handleHeartbeatReply(json)
            600003 -> handleDanmuReply(json)
        }
    }
}
