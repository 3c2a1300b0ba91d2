package live.room

/**
 * Connection states a live channel reports through onEvent.
 */
class LiveStatus {
    enum class State {
        CONNECTING,
        CONNECTED,
        CLOSED,
        FAIL
    }
}
