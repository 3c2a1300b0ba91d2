/*
 * Contract for a live session holder that starts a session with auth parameters, releases it, and
 * hands out the presenter it currently holds.
 */
package app.live

import android.content.Context
import live.auth.HttpCanceller.Cancelable
import com.melsanor.live.entity.LiveAuthReqParam
import live.presenter.BaseLivePresenter

interface LiveManager {
    fun start(context: Context?, useWebSocket: Boolean, param: LiveAuthReqParam?, callback: Cancelable?)

    fun release()

    fun getSdkPresenter(): BaseLivePresenter?
}
