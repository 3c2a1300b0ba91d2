package app.live

import android.content.Context
import live.auth.HttpCanceller.Cancelable
import com.melsanor.live.entity.LiveAuthReqParam
import app.live.net.ServerConfig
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

}
