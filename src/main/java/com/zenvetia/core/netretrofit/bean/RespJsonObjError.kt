/*
 * Failed response: value is always null, exception gives the wrapped Exception, and each read of
 * error prints its stack trace before returning the stored text.
 */
package com.zenvetia.core.netretrofit.bean

import com.zenvetia.core.IKeepEntity
import org.json.JSONObject

class RespJsonObjError(
    val errorStr: String = "",
    val myException: Exception? = null
): RespJsonObj(0, errorStr, null), IKeepEntity, RespException {
    override val value: JSONObject?
        get() = null

    override val error: String
        get() {
            myException?.printStackTrace()
            return errorStr
        }
    override val exception: Exception?
        get() = myException
}
