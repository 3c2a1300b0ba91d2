/*
 * Signs outgoing requests that carry the header gateway=1 with HMAC-SHA256 and adds the resulting
 * date, digest and authorization headers. intercept takes the app key and secret either from a
 * changeGatewayApi header of the form "key;secret" or from NetEnvironment, strips that header and,
 * for gateway requests, calls signRequest. signRequest reads the body into a string, and
 * buildAuthHeaders derives the headers from that body, the method and the current time. addHeaders
 * then appends them to a copy of the request. Requests without the marker pass through with only
 * changeGatewayApi removed.
 */
package com.zenvetia.core.net.api

import android.text.TextUtils
import com.zenvetia.core.net.NetEnvironment
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.apache.commons.codec.binary.Base64.encodeBase64
import org.apache.commons.codec.digest.DigestUtils
import org.apache.commons.codec.digest.HmacAlgorithms
import org.apache.commons.codec.digest.HmacUtils
import java.io.IOException
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * OkHttp3.0的拦截器 拦截并对请求进行签名
 */
class SignInterceptor : Interceptor {
    private val spaceSeparator = " "
    private val newline = "\n"
    private val dateHeader = "x-date"
    private val authHeader = "proxy-authorization"
    private val digestHeader = "digest"
    private val colon = ":"

    /**
     * 拼装Auth Header字符串
     */
    private val authTemplate =
        "hmac username=\"%s\", algorithm=\"hmac-sha256\", headers=\"%s\", signature=\"%s\""

    /**
     * 将Header写入Request
     *
     * @param headers 要写入的Header集合
     * @param builder request构造者
     */
    private fun addHeaders(headers: Map<String, String>?, builder: Request.Builder) {
        if (headers != null && !headers.isEmpty()) {
            for ((key, value) in headers) {
                // addHeader appends rather than replaces, so an existing header with the same name
                // stays alongside the new one.
                builder.addHeader(key, value)
            }
        }
    }

    /**
     * base64编码
     */
    private fun toBase64(value: ByteArray): String {
        val base64Value = encodeBase64(value)
        return String(base64Value)
    }

    /**
     * 拼装Authorization
     *
     * @param headers 包含 `date` `digest` 的键值对
     * @param keys key=>appkey、secret=>secret
     * @return Authorization
     */
    private fun buildHmacHeaders(headers: Map<String, String>?, keys: Pair<String, String>): String {
        if (headers == null || headers.size == 0) {
            throw IllegalArgumentException("签名header不能为空！")
        }
        val signature = StringBuilder()
        val allHeaderName = StringBuilder()
        val cur: AtomicInteger = AtomicInteger(1)
        // The signing string and the list of header names come from the same loop, so their order
        // always matches, whatever order the map yields. With x-date=T and digest=D the signed
        // text is "x-date: T\ndigest: D", with a newline only between lines, and the names become
        // "x-date digest".
        for ((key, value) in headers) {
            signature.append(key).append(colon).append(spaceSeparator).append(value)
            if (cur.get() < headers.size) {
                signature.append(newline)
            }
            cur.getAndIncrement()
            allHeaderName.append(key).append(spaceSeparator)
        }
        // The secret keys the HMAC, while the app key appears only in clear in the username field.
        val signedValue: ByteArray = HmacUtils(HmacAlgorithms.HMAC_SHA_256, keys.second).hmac(signature.toString())
        val signatureBase64: String = toBase64(signedValue)
        // authTemplate is filled in order with the app key, the space-separated signed header
        // names with the trailing space trimmed, and the Base64 signature.
        return String.format(authTemplate, keys.first, allHeaderName.toString().trim { it <= ' ' }, signatureBase64)
    }

    /**
     * 构造签名Key  使用网关签名
     *
     * @param header [date, datetime]
     * @param keys key=>appkey、secret=>secret
     */
    private fun buildGetAuthHeader(header: String, keys: Pair<String, String>): String {
        val headersStr = dateHeader
        // A GET request signs only the single line "x-date: <time>", so its header list is just
        // x-date.
        val signedValue: ByteArray = HmacUtils(HmacAlgorithms.HMAC_SHA_256, keys.second).hmac(
            header
        )
        val signedValueStr: String = toBase64(signedValue)
        return String.format(
            authTemplate,
            keys.first,
            headersStr,
            signedValueStr
        )
    }

    /**
     * 构造digest
     *
     * @param bodyValue body字符串
     * @return digest
     */
    private fun buildDigestHeader(bodyValue: String): String {
        val md = DigestUtils("SHA-256")
        // The result is "SHA-256=" followed by the Base64 of the body's SHA-256 hash.
        val bodyDigest = md.digest(bodyValue)
        val base64Digest = toBase64(bodyDigest)
        return "SHA-256=$base64Digest"
    }

    /**
     * 读取Body值
     *
     * @param request request
     * @return body字串
     */
    private fun requestBodyToString(request: Request?): String {
        return if (request != null && request.body != null) {
            try {
                // Writing the body into a buffer gives its bytes as UTF-8 text; on any failure a
                // fixed message string is returned instead of throwing, and that string is what
                // then gets digested.
                val copyRequest = request.newBuilder().build()
                val buffer = Buffer()
                copyRequest.body!!.writeTo(buffer)
                buffer.readUtf8()
            } catch (e: IOException) {
                "requestBodyToString throws IOException"
            } catch (e: Exception) {
                "requestBodyToString throws Exception"
            }

        } else {
            "request or request.body() null"
        }
    }

    /**
     * 给请求添加header
     *
     * @param originalRequest 原始请求
     * @param settingKey key=>appkey、secret=>secret
     * @return  带有Header的请求
     */
    fun signRequest(originalRequest: Request, settingKey: Pair<String, String>): Request {
        val builder = originalRequest.newBuilder()
        // The body is read from a request built from this same builder, and the headers are added
        // to that builder afterwards.
        val bodyValue = requestBodyToString(builder.build())
        val headers = buildAuthHeaders(
            bodyValue,
            originalRequest.method,
            settingKey
        )
        addHeaders(headers, builder)
        return builder.build()
    }

    /**
     * 拼装请求Header集合
     *
     * @param bodyValue body字串
     * @param settingKey key=>appkey、secret=>secret
     * @return Header集合
     */
    fun buildAuthHeaders(bodyValue: String?, reqMethod: String, settingKey: Pair<String, String>): Map<String, String> {
        val authKeys: MutableMap<String, String> = HashMap(2)
        // Every returned header uses this one time value, so x-date matches the time inside the
        // signature.
        val curTime = AesUtil.formatGmt(Date())
        val hmacKeys: MutableMap<String, String> = HashMap(2)
        hmacKeys[dateHeader] = curTime
        authKeys[dateHeader] = curTime
        // POST gets a digest only for a non-empty body but always gets the HMAC header; GET signs
        // the date alone; any other method gets only x-date and no proxy-authorization.
        if (reqMethod == "POST") {
            if (!(bodyValue == null || "" == bodyValue)) {
                val digest = buildDigestHeader(bodyValue)
                hmacKeys[digestHeader] = digest
                authKeys[digestHeader] = digest
            }
            val hmacHeaders = buildHmacHeaders(hmacKeys, settingKey)
            authKeys[authHeader] = hmacHeaders
        } else if (reqMethod == "GET") {
            val headStr = "$dateHeader: $curTime"
            authKeys[authHeader] = buildGetAuthHeader(headStr, settingKey)
        }
        return authKeys
    }

    /**
     * 解析最新网关密钥
     * @param gatewayKeyStr 动态key值 eg:appkey1;appsecret2
     * @return key=> app_key secret=> app_secret
     */
    fun parseGatewayKeys(gatewayKeyStr: String?): Pair<String, String> {
        var appKey = NetEnvironment.getAppId()
        var secretKey = NetEnvironment.getSecretKey()
        // Fewer than two parts keeps the NetEnvironment pair: "k1;s1" gives k1 and s1, "k1;s1;x"
        // ignores x, and null or "k1" keeps the defaults.
        val keys: List<String> = gatewayKeyStr?.split(";") ?: ArrayList()
        if (keys.isNotEmpty() && keys.size > 1) {
            appKey = keys[0]
            secretKey = keys[1]
        }
        return appKey to secretKey
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val orginalRequest = chain.request()
        var gatewayStr: String? = orginalRequest.header("gateway")
        val isGateway = TextUtils.equals(gatewayStr, "1")

        //动态替换网关值
        val gatewayResult = parseGatewayKeys(orginalRequest.header("changeGatewayApi"))

        //去除 header字段
        val request = orginalRequest
            .newBuilder()
            .removeHeader("changeGatewayApi")
            .build()
        // The request passed on has changeGatewayApi removed in both branches, while the gateway
        // marker header itself is kept.
        return if (isGateway) {
            chain.proceed(signRequest(request, gatewayResult))
        } else {
            chain.proceed(request)
        }
    }
}
