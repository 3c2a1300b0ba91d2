/*
 * Error variant of RespJavaBean built with 0, errorStr and no data. value is always null,
 * exception returns the cause, and reading error prints its stack trace first.
 */
package com.zenvetia.core.netretrofit.bean

import com.zenvetia.core.IKeepEntity

class RespJavaBeanError<T>(val errorStr: String,
                    val myException: Exception? = null
) : RespJavaBean<T>(0, errorStr, null), IKeepEntity, RespException {
    override val error: String
        get() {
            myException?.printStackTrace()
            return errorStr
        }

    override val value: T?
        get() {
            return null
        }

    override val exception: Exception?
        get() {
            return myException
        }

}
