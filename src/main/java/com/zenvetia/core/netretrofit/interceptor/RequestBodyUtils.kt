/*
 * Writes a request body fully into an Okio buffer and returns it as UTF-8 text; a null body or an
 * IOException gives null.
 */
package com.zenvetia.core.netretrofit.interceptor

import okhttp3.RequestBody
import okio.Buffer
import java.io.IOException

fun bodyToString(request: RequestBody?): String? {
    return try {
        val buffer = Buffer()
        if (request != null) request.writeTo(buffer) else return null
        buffer.readUtf8()
    } catch (e: IOException) {
        null
    }
}
