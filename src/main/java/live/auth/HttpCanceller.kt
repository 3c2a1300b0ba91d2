/*
 * Cancels every queued and running call on the shared OkHttp client's dispatcher.
 */
package live.auth

import app.live.net.OkHttpManager

class HttpCanceller {
    interface Cancelable {
    }

    fun cancelRequests() {
        OkHttpManager.INSTANCE.client.dispatcher.cancelAll()
    }
}
