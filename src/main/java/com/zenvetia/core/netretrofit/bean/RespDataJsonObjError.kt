/*
 * Failed JSON-object response: code 0 fails the 200 check and value is always null. Reading error
 * prints any exception's stack trace before returning errorStr.
 */
package com.zenvetia.core.netretrofit.bean

import com.zenvetia.core.IKeepEntity
import org.json.JSONObject

class RespDataJsonObjError(
        val errorStr: String = "",
        val myException: Exception? = null
) : RespDataJsonObj(0, null), IKeepEntity, RespException {

    override val exception: Exception?
        get() = myException

    override val error: String
        get() {
            myException?.printStackTrace()
            return errorStr
        }

    override val value: JSONObject?
        get() {
            return null
        }
}
