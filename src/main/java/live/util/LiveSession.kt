package live.util

import android.content.Context

/**
 * The context of the live session that is running, attached by its presenter and detached on
 * release.
 */
class LiveSession private constructor() {
    private var context: Context? = null

    companion object {
        private val session by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LiveSession() }

        @JvmStatic
        fun getInstance(): LiveSession = session
    }

    fun attach(context: Context?) {
        this.context = context?.applicationContext
    }

    /**
     * Only the context that is attached is cleared.
     */
    fun detach(context: Context?) {
        if (context == null || context.applicationContext === this.context) {
            this.context = null
        }
    }
}
