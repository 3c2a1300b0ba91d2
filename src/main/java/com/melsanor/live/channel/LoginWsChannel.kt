/*
 * Runs a chat login protocol over a WebSocket channel, with onCommand routing codes to handlers
 * for the login reply, heartbeat and public chat. These report to the chat listener and the state
 * listener. A login reply leaves the login flags untouched, and live status events and disconnects
 * are ignored. Subclasses can react to a failed login by overriding onLoginFailed.
 */
package com.melsanor.live.channel

import android.content.Context
import com.zenvetia.core.utils.JsonUtils
import live.listener.ChatListener
import live.listener.LogBroadcaster
import live.room.LiveStatus
import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PublicChatEntity

open class LoginWsChannel(context: Context?, url:String,private var listener:ChatListener?):WebSocketChannel(context,ChannelConfig.getHeartbeatInterval(),url){

    init {
        init()
    }

    private fun init(){
    }

    private fun handleLoginReply(json:String?){
        val entity = JsonUtils.jsonToObject(json, LoginReplyEntity::class.java)
        if (entity.code == 1) {
            listener?.onLoginSuccess(entity)
            getStateListener()?.onLoginSuccess()
        } else {
            listener?.onLoginFailed()
            onLoginFailed(entity)
        }
    }

    /**
     * Called with the reply entity after listener.onLoginFailed; it does nothing here.
     */
    open fun onLoginFailed(entity: LoginReplyEntity?){

    }


    private fun handleHeartbeat(){
        getStateListener()?.onHeartbeat()
    }

    private fun handlePublicChat(json:String?){
        val entity = JsonUtils.jsonToObject(json, PublicChatEntity::class.java)
        // A null parse result is dropped.
        entity?.let { listener?.onPublicChat(it) }
    }

    /**
     * Same code that onCommand routes to handleHeartbeat, whose payload is never parsed.
     */
    override fun getReplyCmd(): Int {
        return 200001
    }

    override fun getRequestCmd(): Int {
        return 400001
    }

    override fun onEvent(state: LiveStatus.State) {

    }

    override fun onDisconnect() {

    }

    override fun release() {
        listener = null
        setLoggedIn(false)
        super.release()
    }

    /**
     * Unknown or null codes are ignored after the debug log.
     */
    override fun onCommand(cmd: Int?, json: String?) {
        LogBroadcaster.onDebug("cmd=$cmd,json=$json")
        when (cmd) {
            400001 -> handleLoginReply(json)
            200001 -> handleHeartbeat()
            310002 -> handlePublicChat(json)
        }
    }
}
