/*
 * Runs the interaction server protocol over a WebSocket channel and guards its login with a
 * timeout. Each call to onMessageSent clears the login flags and posts a delayed message to a
 * LoginTimeoutHandler. A login reply with code 1 sets the flags, so when that message fires the
 * handler finds the channel logged in and resets retryCount. Otherwise the handler resends up to
 * maxRetries times, then closes the channel and reports a timeout. onCommand routes incoming codes
 * to handlers that parse JSON entities for login, resume, live begin, end and pause, kick and
 * heartbeat, and pass them to the listener.
 */
package com.melsanor.live.channel

import android.content.Context
import com.zenvetia.core.utils.JsonUtils
import live.listener.LiveEventListener
import live.listener.LogBroadcaster
import live.room.LiveStatus
import com.melsanor.live.entity.BeginLiveEntity
import com.melsanor.live.entity.EndLiveEntity
import com.melsanor.live.entity.HeartBeatReplyEntity
import com.melsanor.live.entity.KickNotifyEntity
import com.melsanor.live.entity.KickReasonEnum
import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PauseLiveEntity

/**
    - 互动服务器协议通道
*/
class LiveWsChannel(context: Context?, url: String, internal var listener: LiveEventListener?) :
    WebSocketChannel(context, ChannelConfig.getHeartbeatInterval(), url) {

    /**
     * Runs before the properties declared below it are initialized, so init() must not rely on
     * them.
     */
    init {
        init()
    }

    private val timeoutWhat = 100
    /**
     * LoginTimeoutHandler reads and updates this count, and resets it to 0 once a timeout message
     * finds the channel logged in.
     */
    internal var retryCount = 0
    // 登录超时的最大重试次数
    internal val maxRetries = 2L
    /**
     * Each armed timeout fires after 10 s; with maxRetries 2, a login that never succeeds is given
     * up after about three windows, roughly 30 s.
     */
    private val loginTimeoutMillis = 10_000L

    /**
     * Created on first use, so the Handler binds to the Looper of whichever thread first calls
     * onMessageSent or cancelLoginTimeout.
     */
    private val handler by lazy {
        LoginTimeoutHandler(this)
    }

    fun init(){
    }

    private fun handleBeginLive(json:String?){
        val entity = JsonUtils.jsonToObject(json, BeginLiveEntity::class.java)
        listener?.onBeginLive(entity)
    }

    private fun handleEndLive(json:String?){
        val entity = JsonUtils.jsonToObject(json, EndLiveEntity::class.java)
        listener?.onEndLive(entity)
    }

    private fun handleKick(json:String?){
        val entity = JsonUtils.jsonToObject(json, KickNotifyEntity::class.java)
        // The reason text is logged and handed to the listener.
        val reason = KickReasonEnum.ADMIN_KICK.getValue(entity?.code)
        LogBroadcaster.onError(reason)
        listener?.onText(reason)
    }

    /**
     * The pending timeout is not cancelled here; on code 1 the flag set here lets the handler stop
     * retrying when the message fires. Any other code turns needLogin back on and reports the
     * description.
     */
    private fun handleLoginReply(json:String?){
        setLoggedIn(true)
        setNeedLogin(false)
        val entity = JsonUtils.jsonToObject(json, LoginReplyEntity::class.java)
        if (entity.code == 1) {
            listener?.onLoginReply(entity)
            getStateListener()?.onLoginSuccess()
        } else {
            setNeedLogin(true)
            notifyLoginError(entity)
        }
    }

    /**
     * Command 100002 clears the login state; only a parsed entity with code 1 reports the room as
     * closed and signals onResumed.
     */
    private fun handleResume(json:String?){
        setLoggedIn(false)
        setNeedLogin(true)
        val entity = JsonUtils.jsonToObject(json, LoginReplyEntity::class.java)
        if (entity != null && entity.code == 1) {
            listener?.onRoomClosed()
            getStateListener()?.onResumed()
        }
    }

    private fun handlePause(json:String?){
        val entity = JsonUtils.jsonToObject(json, PauseLiveEntity::class.java)
        listener?.onPauseLive(entity)
    }

    private fun handleHeartbeat(json:String?){
        val entity = JsonUtils.jsonToObject(json, HeartBeatReplyEntity::class.java)
        getStateListener()?.onHeartbeat()
        listener?.onUserCountChange(entity.userCount)
    }

    /**
     * Removes only messages whose what is timeoutWhat, which means the pending login timeout.
     */
    internal fun cancelLoginTimeout() {
        handler.removeMessages(timeoutWhat)
    }

    override fun getReplyCmd(): Int {
        return 200001
    }

    override fun getRequestCmd(): Int {
        return 100001
    }

    override fun onEvent(state: LiveStatus.State) {
        listener?.onLiveStatus(state)
    }

    /**
     * Cancelling the timeout removes any queued message, and with listener null the handler skips
     * close and onLoginTimeout.
     */
    override fun release() {
        listener = null
        cancelLoginTimeout()
        setLoggedIn(false)
        super.release()
    }

    override fun onDisconnect() {
        listener?.onReset()
    }

    /**
     * When called from handleLoginReply the code is never 1, so the description is always sent; a
     * null entity sends null text.
     */
    fun notifyLoginError(entity: LoginReplyEntity?) {
        if (entity==null || entity.code != 1) {
            listener?.onText(entity?.desc)
        }
    }

    override fun onMessageSent(json: String?) {
        // Every (re)connect clears the login flags until the next login reply sets them again,
        // and arms the login timeout.
        super.onMessageSent(json)
        setLoggedIn(false)
        setNeedLogin(true)
        cancelLoginTimeout()
        handler.sendEmptyMessageDelayed(timeoutWhat, loginTimeoutMillis)
    }

    /**
     * Unknown or null codes are ignored after the debug log.
     */
    override fun onCommand(cmd: Int?, json: String?) {
        LogBroadcaster.onDebug("dispatchLiveEvent cmd=$cmd,json=$json")
        when (cmd) {
            100001 -> handleLoginReply(json)
            100002 -> handleResume(json)
            110000 -> handleBeginLive(json)
            110002 -> handleEndLive(json)
            210003 -> handleKick(json)
            110001 -> handlePause(json)
            200001 -> handleHeartbeat(json)
        }
    }
}
