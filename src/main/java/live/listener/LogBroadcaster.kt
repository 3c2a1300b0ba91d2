/*
 * Singleton that passes each debug or error message on to every LogListener in its list, in list
 * order.
 */
package live.listener

object LogBroadcaster : LogListener {
    private val listeners: MutableList<LogListener> = mutableListOf()

    override fun onDebug(message: String?) {
        for (listener in listeners) {
            listener.onDebug(message)
        }
    }

    override fun onError(message: String?) {
        for (listener in listeners) {
            listener.onError(message)
        }
    }
}
