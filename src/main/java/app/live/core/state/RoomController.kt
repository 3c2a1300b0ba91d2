package app.live.core.state

import android.os.Handler
import android.os.Looper
import com.melsanor.live.channel.ChannelConfig
import com.melsanor.live.entity.DanmuParam

/**
 * Paces the danmu of a replay: from the playback position it asks the callback for the danmu of
 * one heartbeat interval at a time, the first window at once and the next one each interval later.
 */
class RoomController(callback: Callback) {
    interface Callback {
        fun sendDanmu(param: DanmuParam)
    }

    private var callback: Callback? = callback
    private val handler = Handler(Looper.getMainLooper())
    private val interval = ChannelConfig.getHeartbeatInterval().toInt()

    /** Playback position in seconds where the next window begins. */
    private var position = 0

    private val pullTask = object : Runnable {
        override fun run() {
            pull()
            handler.postDelayed(this, interval * 1000L)
        }
    }

    private fun pull() {
        callback?.sendDanmu(DanmuParam(position, position + interval - 1))
        position += interval
    }

    fun start() {
        handler.removeCallbacks(pullTask)
        pull()
        handler.postDelayed(pullTask, interval * 1000L)
    }

    /**
     * Moves to a playback position (seconds); null goes back to the start.
     */
    fun setUserCount(count: Int?) {
        position = count ?: 0
    }

    /**
     * Pulls from the position set last and goes on pacing from there.
     */
    fun updateUserCount() {
        start()
    }

    /**
     * Stops pulling, as when playback ends; the position is kept.
     */
    fun refresh() {
        handler.removeCallbacks(pullTask)
    }

    fun release() {
        handler.removeCallbacks(pullTask)
        callback = null
    }
}
