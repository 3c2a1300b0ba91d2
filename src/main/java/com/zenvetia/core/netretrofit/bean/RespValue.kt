package com.zenvetia.core.netretrofit.bean

/**
 * The payload of a parsed response envelope, null when the envelope carries none.
 */
interface RespValue<T> {
    val value: T?
}
