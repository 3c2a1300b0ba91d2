/*
 * Base for live presenters: construction registers the caller's context with LiveSession, and
 * release() unregisters it after the subclass's stopSession() and the cancelling of pending HTTP
 * calls. Subclasses open their WebSocket channel in start() and keep it in channel, which
 * disconnect() releases.
 */
package live.presenter

import android.content.Context
import android.os.Handler
import android.os.Looper
import live.util.LiveSession
import com.melsanor.live.channel.WebSocketChannel
import com.melsanor.live.entity.LiveAuthReqParam
import live.auth.AuthHolder
import live.auth.HttpCanceller
import live.auth.LiveAuthenticator
import java.lang.ref.WeakReference

abstract class BaseLivePresenter(
    private val contextRef: WeakReference<Context>?,
    private val cancelable: HttpCanceller.Cancelable?
) : LiveAuthenticator {
    private val authenticator: AuthHolder = AuthHolder(this)
    open var channel: WebSocketChannel? = null

    init {
        Handler(Looper.getMainLooper())
        attachContext()
    }

    private fun attachContext() {
        contextRef?.let {
            LiveSession.getInstance().attach(it.get())
        }
    }

    fun getContext(): WeakReference<Context>? {
        return contextRef
    }

    abstract fun start(request: LiveAuthReqParam?)

    open fun release() {
        stopSession()
        authenticator.cancel()
        contextRef?.let {
            LiveSession.getInstance().detach(it.get())
        }
    }

    abstract fun stopSession()

    /**
     * Releasing and then nulling lets a later connect start from an empty slot; once channel is
     * null, further calls do nothing.
     */
    fun disconnect() {
        channel?.release()
        channel = null
    }

}
