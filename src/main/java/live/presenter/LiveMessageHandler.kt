/*
 * Main-thread Handler that turns messages from WebSocketLivePresenter into listener calls by
 * msg.what: 1 logs a live status name as an error, and 2 to 4 pass begin, end and pause entities.
 * It holds the presenter weakly, so once the presenter is collected the entity branches do
 * nothing; other what codes fall through untouched.
 */
package live.presenter

import android.os.Handler
import android.os.Looper
import android.os.Message
import live.room.LiveStatus
import com.melsanor.live.entity.BeginLiveEntity
import com.melsanor.live.entity.EndLiveEntity
import com.melsanor.live.entity.PauseLiveEntity
import live.listener.LogBroadcaster
import java.lang.ref.WeakReference

class LiveMessageHandler(presenter: WebSocketLivePresenter) : Handler(Looper.getMainLooper()) {
    private val presenterRef: WeakReference<WebSocketLivePresenter> = WeakReference(presenter)

    override fun handleMessage(msg: Message) {
        val presenter = presenterRef.get()
        val data = msg.obj
        when (msg.what) {
            1 -> {
                val state = data as? LiveStatus.State
                LogBroadcaster.onError(state?.name)
                if (state == LiveStatus.State.CLOSED || state == LiveStatus.State.FAIL) {
                }
            }

            2 -> {
                presenter?.listener?.onBeginLive(data as? BeginLiveEntity)
            }

            3 -> {
                presenter?.listener?.onEndLive(data as? EndLiveEntity)
            }

            4 -> {
                presenter?.listener?.onPauseLive(data as? PauseLiveEntity)
            }
        }
    }
}
