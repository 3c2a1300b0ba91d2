/*
 * Declares a class whose one method, computeValue, throws NullPointerException on every call.
 */
package com.zenvetia.core.ui

class ResultStub {
    fun computeValue(): Int =
            throw NullPointerException()
}
