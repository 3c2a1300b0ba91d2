/*
 * Holds at most one presenter at a time. start releases any previous presenter, builds a WebSocket
 * or danmu presenter around a weak reference to the context, and then passes it the auth
 * parameters. release drops the presenter, so getSdkPresenter returns null until the next start.
 */
package app.live

import android.content.Context
import live.auth.HttpCanceller.Cancelable
import com.melsanor.live.entity.LiveAuthReqParam
import live.presenter.BaseLivePresenter
import live.presenter.WebSocketLivePresenter as LivePresenter
import live.presenter.DanmuLivePresenter as VodPresenter
import java.lang.ref.WeakReference

class LiveManagerImpl : LiveManager {
    private var presenter: BaseLivePresenter? = null

    private fun createPresenter(contextRef: WeakReference<Context>, useWebSocket: Boolean, callback: Cancelable?) {
        if (useWebSocket) {
            presenter = LivePresenter(contextRef, callback)
        } else {
            presenter = VodPresenter(contextRef, callback)
        }
    }

    override fun start(context: Context?, useWebSocket: Boolean, param: LiveAuthReqParam?, callback: Cancelable?) {
        reset()
        // The weak reference keeps the presenter from holding the Context alive, and a null
        // context is wrapped as it is.
        createPresenter(WeakReference<Context>(context), useWebSocket, callback)
        authorize(param)
    }

    fun authorize(param: LiveAuthReqParam?) {
        presenter?.start(param)
    }

    override fun getSdkPresenter(): BaseLivePresenter? {
        return presenter
    }

    override fun release() {
        // Releasing and clearing together make a second release do nothing.
        presenter?.let {
            it.release()
            presenter = null
        }
    }

    private fun reset() {
        release()
    }
}
