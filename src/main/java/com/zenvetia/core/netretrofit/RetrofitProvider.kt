/*
 * Supplies Retrofit services that all share one OkHttpClient and one Gson, both built when the
 * companion first loads. Implementers expose a Retrofit, and createService creates service
 * interfaces from it. createBuilder returns a fresh Retrofit.Builder already wired to the shared
 * client and Gson; a base url must still be added before building.
 */
package com.zenvetia.core.netretrofit

import android.os.Environment
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenvetia.core.net.api.SignInterceptor
import com.zenvetia.core.net.security.EncryptionInterceptor
import com.zenvetia.core.net.security.GzipResponseInterceptor
import com.zenvetia.core.netretrofit.interceptor.AppChannelInterceptor
import com.zenvetia.core.netretrofit.interceptor.CommonParamsInterceptor
import com.zenvetia.core.utils.HttpLogUtils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface RetrofitProvider {

    val retrofit: Retrofit

    fun <S> createService(serviceClass: Class<S>): S = retrofit.create(serviceClass)

    companion object CONFIG {
        private val client: OkHttpClient
        private val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
            .apply {
                // Connects wait up to 20 s, and writes and reads 30 s each. With
                // retryOnConnectionFailure off, a failed connection surfaces as an error instead
                // of being retried.
                val timeUnit = TimeUnit.SECONDS
                connectTimeout(20, timeUnit)
                writeTimeout(30, timeUnit)
                readTimeout(30, timeUnit)
                retryOnConnectionFailure(false)
                // Logging is an application interceptor, so it wraps the whole chain once per
                // call. The network interceptors below run in the order added on the request and
                // in reverse on the response, so Stetho sees requests before the encryption and
                // sign steps.
                addInterceptor(HttpLogUtils.createLoggingInterceptor())
                addNetworkInterceptor(AppChannelInterceptor())
                addNetworkInterceptor(CommonParamsInterceptor())
                addNetworkInterceptor(StethoInterceptor())
                addNetworkInterceptor(EncryptionInterceptor())
                addNetworkInterceptor(SignInterceptor())
                addNetworkInterceptor(GzipResponseInterceptor())

                // Sets up a disk cache of 80,000,000 bytes in an http-cache folder under the JVM
                // temp directory.
                cache(
                        Cache(
                                File(System.getProperty("java.io.tmpdir"), "http-cache"),
                                80000000L
                        )
                )
            }
        private val gson: Gson = GsonBuilder()
                .registerTypeAdapter(JSONObject::class.java, JSONObjectAdapter)
                .registerTypeAdapter(JSONArray::class.java, JSONArrayAdapter)
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .enableComplexMapKeySerialization()
                .create()


        // client has no initializer, so it is assigned here, after clientBuilder and gson already
        // exist.
        init {
            client = clientBuilder.build()
        }

        fun createBuilder(): Retrofit.Builder {
            return Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
        }
    }

}
