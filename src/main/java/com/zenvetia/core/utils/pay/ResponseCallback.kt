/*
 * A generic one-method callback that takes a result of type T, which may be null.
 */
package com.zenvetia.core.utils.pay

abstract class ResponseCallback<T> {

    abstract fun onResult(result: T?)
}
