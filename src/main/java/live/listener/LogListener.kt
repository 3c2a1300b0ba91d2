/*
 * Receives debug and error log messages, either of which may be null.
 */
package live.listener

/** 日志 */
interface LogListener {
    fun onDebug(message: String?)
    fun onError(message: String?)
}
