/*
 * Presenter for the danmu connection: start() opens a DanmuWsChannel to the VOD gate, and the
 * channel reports through two adapters that forward to the one LiveRoomListener given to
 * setListener(). Status, user-count and login-timeout events go no further. The heartbeat methods
 * reach the heartbeat by casting channel, so they do nothing while no DanmuWsChannel is open.
 */
package live.presenter

import android.content.Context
import app.live.net.ServerConfig
import live.room.LiveStatus
import com.melsanor.live.channel.DanmuWsChannel
import com.melsanor.live.entity.BeginLiveEntity
import com.melsanor.live.entity.DanmuItemEntity
import com.melsanor.live.entity.EndLiveEntity
import com.melsanor.live.entity.LiveAuthReqParam
import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PauseLiveEntity
import live.auth.HttpCanceller
import live.listener.DanmuListener
import live.listener.LiveEventListener
import live.listener.LiveRoomListener
import java.lang.ref.WeakReference

class DanmuLivePresenter(
    private val contextRef: WeakReference<Context>?,
    cancelable: HttpCanceller.Cancelable?
) : BaseLivePresenter(contextRef, cancelable) {
    /**
     * Target of every forwarded event; until setListener() runs, the null-safe calls drop events.
     */
    private var listener: LiveRoomListener? = null

    /**
     * Handed to the channel; each method reads listener at call time, so a listener set later
     * still gets the events that follow.
     */
    private val liveListener = object : LiveEventListener {
        override fun onText(text: String?) {
            listener?.onText(text)
        }

        override fun onReset() {
            listener?.onReset()
        }

        override fun onLoginReply(entity: LoginReplyEntity?) {
            listener?.onLoginReply(entity)
        }

        override fun onBeginLive(entity: BeginLiveEntity?) {
            listener?.onBeginLive(entity)
        }

        override fun onPauseLive(entity: PauseLiveEntity?) {
            listener?.onPauseLive(entity)
        }

        override fun onLiveStatus(status: LiveStatus.State?) {

        }

        override fun onEndLive(entity: EndLiveEntity?) {
            listener?.onEndLive(entity)
        }

        override fun onRoomClosed() {
            listener?.onRoomClosed()
        }

        override fun onUserCountChange(userCount: Int) {

        }

        override fun onLoginTimeout() {

        }
    }

    private val danmuListener = object : DanmuListener {
        override fun onDanmu(entity: List<DanmuItemEntity>?) {
            listener?.onDanmu(entity)
        }
    }

    fun setListener(listener: LiveRoomListener) {
        this.listener = listener
    }

    override fun stopSession() {
        releaseRoom()
        closeChannel()
    }

    override fun start(request: LiveAuthReqParam?) {
        connectDanmu()
    }

    /**
     * Any earlier channel is released first, so at most one DanmuWsChannel is held; the gate URL
     * goes both to the constructor and to onMessageSent.
     */
    fun connectDanmu() {
        disconnect()
        channel = DanmuWsChannel(
            contextRef?.get(),
            ServerConfig.getVodGateUrl(),
            liveListener,
            danmuListener
        )
        channel?.onMessageSent(ServerConfig.getVodGateUrl())
    }

    private fun closeChannel() {
        channel?.release()
        channel = null
    }

    /**
     * Must run before closeChannel(): once channel is null the cast yields null and the heartbeat
     * can no longer be reached.
     */
    private fun releaseRoom() {
        val danmuChannel = channel as? DanmuWsChannel
        val roomHeartbeat = danmuChannel?.getHeartbeat()
        roomHeartbeat?.release()
    }

    /**
     * Both steps are skipped when channel is null or not a DanmuWsChannel; a null count is passed
     * to the heartbeat as is.
     */
    fun setUserCount(count: Int?) {
        val danmuChannel = channel as? DanmuWsChannel
        danmuChannel?.getHeartbeat()?.setUserCount(count)
        val currentChannel = channel as? DanmuWsChannel
        currentChannel?.getHeartbeat()?.updateUserCount()
    }

    fun refreshRoom() {
        val danmuChannel = channel as? DanmuWsChannel
        danmuChannel?.getHeartbeat()?.refresh()
    }

}
