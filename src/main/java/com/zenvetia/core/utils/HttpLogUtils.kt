/*
 * Creates a fresh OkHttp logging interceptor left at its default level, which logs nothing until a
 * level is set.
 */
package com.zenvetia.core.utils

import okhttp3.logging.HttpLoggingInterceptor

object HttpLogUtils {
    fun createLoggingInterceptor() = HttpLoggingInterceptor()
}
