/*
 * Extension that closes any Closeable; it does nothing on null and ignores IOException.
 */
package com.zenvetia.core.utils

import java.io.Closeable
import java.io.IOException

fun <T : Closeable> T?.closeQuietly() {
    this?.let {
        try {
            it.close()
        } catch (e: IOException) {
            // ignore
        }
    }
}
