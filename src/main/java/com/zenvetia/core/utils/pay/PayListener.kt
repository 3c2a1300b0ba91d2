/*
 * Receives the reply notice from PayHandler.pay, or its failure message, which may be null.
 */
package com.zenvetia.core.utils.pay

abstract class PayListener {

    abstract fun onResponse()

    abstract fun onFailure(message: String?)
}
