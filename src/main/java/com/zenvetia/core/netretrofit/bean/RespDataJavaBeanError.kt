/*
 * Failed bean response: code -1 makes isSuccess false, value is always null and exception exposes
 * the cause.
 */
package com.zenvetia.core.netretrofit.bean

import com.zenvetia.core.IKeepEntity

open class RespDataJavaBeanError<T>(val errorStr: String,
                               val myException: Throwable? = null
) : RespDataJavaBean<T>(-1, errorStr, null), IKeepEntity, RespException {

    override val exception: Throwable?
        get() = myException

    override val error: String
        get() {
            // Prints the stack trace each time error is read, then returns errorStr.
            myException?.printStackTrace()

            return errorStr
        }

    override val value: T?
        get() {
            return null
        }
}
