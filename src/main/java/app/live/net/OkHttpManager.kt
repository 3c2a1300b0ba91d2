/*
 * Lazily builds an OkHttp client with a 30 s read timeout, 20 s write and connect timeouts, and
 * body logging. Callers reach it through INSTANCE.client, which returns the same first client on
 * every read.
 */
package app.live.net

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class OkHttpManager {

    companion object {
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OkHttpManager() }
    }

    val client: OkHttpClient
        get() = client1

    private fun getClientBuilder(): OkHttpClient.Builder {
        val level = HttpLoggingInterceptor()
        // BODY level logs headers and full request and response bodies.
        level.setLevel(HttpLoggingInterceptor.Level.BODY)
        return OkHttpClient.Builder()
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(20000, TimeUnit.MILLISECONDS)
            .connectTimeout(20000, TimeUnit.MILLISECONDS)
            .addInterceptor(level)
    }

    private val client1 by lazy { getClientBuilder().build() }
    private val client2 by lazy { getClientBuilder().build() }
    private val client3 by lazy { getClientBuilder().build() }
}
