/*
 * Main live presenter: start() opens a LiveWsChannel to the gate, and a login reply on it opens a
 * second LoginWsChannel to the danmu gate, whose public chat reaches the same listener. Most
 * channel events are forwarded directly, while status changes and user counts are posted as
 * Messages to a lazily built LiveMessageHandler. stopSession() closes both channels.
 */
package live.presenter

import android.content.Context
import android.os.Message
import app.live.net.ServerConfig
import live.room.LiveStatus
import com.zenvetia.core.utils.JsonUtils
import com.melsanor.live.channel.LiveWsChannel
import com.melsanor.live.channel.LoginWsChannel
import com.melsanor.live.entity.BaseRequestEntity
import com.melsanor.live.entity.BeginLiveEntity
import com.melsanor.live.entity.EndLiveEntity
import com.melsanor.live.entity.LiveAuthReqParam
import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PauseLiveEntity
import com.melsanor.live.entity.PublicChatEntity
import com.melsanor.live.entity.PublicChatRequest
import com.melsanor.live.entity.RoomInfoEntity
import live.auth.HttpCanceller
import live.listener.ChatListener
import live.listener.LiveEventListener
import live.listener.LiveRoomListener
import live.listener.LogBroadcaster
import java.lang.ref.WeakReference

class WebSocketLivePresenter(
    private val contextRef: WeakReference<Context>?,
    cancelable: HttpCanceller.Cancelable?
) : BaseLivePresenter(contextRef, cancelable) {
    /**
     * Public so that LiveMessageHandler can read it when dispatching; while it is null, events are
     * dropped.
     */
    var listener: LiveRoomListener? = null
    /**
     * Second connection, opened only after a login reply; it is kept apart from the inherited
     * channel so each can be closed on its own.
     */
    private var liveChannel: LoginWsChannel? = null
    /**
     * Created on first use; it holds this presenter only weakly.
     */
    private val handler: LiveMessageHandler by lazy { LiveMessageHandler(this) }


    /**
     * The channel delivers its events on the main thread; most go straight to the listener, while
     * status and user count go through the main-thread handler.
     */
    private val channelListener: LiveEventListener = object : LiveEventListener {
        override fun onText(text: String?) {
            listener?.onText(text)
        }

        override fun onReset() {
            listener?.onReset()
        }

        // The danmu connection is opened before the listener hears of the reply, so liveChannel is
        // already set when the listener reacts.
        override fun onLoginReply(loginReplyEntity: LoginReplyEntity?) {
            connectChannel(loginReplyEntity?.roomInfo)
            listener?.onLoginReply(loginReplyEntity)
        }

        override fun onBeginLive(entity: BeginLiveEntity?) {
            listener?.onBeginLive(entity)
        }

        override fun onPauseLive(entity: PauseLiveEntity?) {
            listener?.onPauseLive(entity)
        }

        // Null states are not posted; a state goes out as what 1, the branch that logs its name.
        override fun onLiveStatus(state: LiveStatus.State?) {
            if (state != null) {
                sendMessage(1, state)
            }
        }

        override fun onEndLive(entity: EndLiveEntity?) {
            listener?.onEndLive(entity)
        }

        override fun onRoomClosed() {
            listener?.onRoomClosed()
        }

        override fun onLoginTimeout() {

        }

        override fun onUserCountChange(userCount: Int) {
            val msg = Message.obtain()
            msg.what = 8
            msg.arg1 = userCount
            getHandlerInstance().sendMessage(msg)
        }
    }

    private fun getHandlerInstance(): LiveMessageHandler{
        return handler
    }

    private val authListener: ChatListener = object : ChatListener {
        override fun onPublicChat(chatEntity: PublicChatEntity?) {
            listener?.onPublicChat(chatEntity)
        }

        override fun onLoginSuccess(entity: LoginReplyEntity?) {
            LogBroadcaster.onError("弹幕登录成功")
        }

        override fun onLoginFailed() {
            LogBroadcaster.onError("弹幕登录失败")
        }
    }

    /**
     * Any existing login channel is released first, so at most one is open; it is built from the
     * context's current referent, which may be null.
     */
    private fun connectChannel(entity: RoomInfoEntity?) {
        disconnectChannel()
        liveChannel = LoginWsChannel(getContext()?.get(), ServerConfig.getDanmuGateUrl(), authListener)
        liveChannel?.onMessageSent(ServerConfig.getDanmuGateUrl())
    }

    /**
     * The handler is set as the message target and state becomes msg.obj.
     */
    private fun sendMessage(what: Int, state: Any?) {
        val msg = Message.obtain(getHandlerInstance(), what, state)
        getHandlerInstance().sendMessage(msg)
    }


    /**
     * Closes the main channel through the base disconnect(), then the login channel.
     */
    override fun stopSession() {
        disconnect()
        disconnectChannel()
    }


    override fun start(request: LiveAuthReqParam?) {
        connect()
    }

    fun connect() {
        disconnect()
        channel = LiveWsChannel(contextRef?.get(), ServerConfig.getGateUrl(), channelListener)
        channel?.onMessageSent(ServerConfig.getGateUrl())
    }

    fun disconnectChannel() {
        liveChannel?.release()
        liveChannel = null
    }

    /**
     * The content is wrapped in a PublicChatRequest, serialized to JSON and sent with code 300002
     * over the main channel; nothing is sent while channel is null.
     */
    fun sendPublicChat(content: String?) {
        val requestEntity = PublicChatRequest(content)
        val entity = BaseRequestEntity(300002, JsonUtils.toJson(requestEntity))
        channel?.send(entity)
    }

}
