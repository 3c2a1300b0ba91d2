/*
 * Shared base for the Resp wrappers. It keeps the status, the description and the raw payload, and
 * success means rs == 1.
 */
package com.zenvetia.core.netretrofit.bean

import com.google.gson.JsonElement
import com.zenvetia.core.IKeepEntity

abstract class RespBase<T>(open val rs: Int?,
                           open val rsdesp: String?,
                           private val innerResult: JsonElement?
) : RespValue<T>, IKeepEntity {

    /**
     * On failure it prefers rsdesp, then the raw payload text, then a placeholder; rs 0 with an
     * empty rsdesp and payload {"a":1} yields {"a":1}.
     */
    open val error: String
        get() {
            if (isSuccess) {
                return "result is ok"
            }
            return if (!rsdesp.isNullOrEmpty()) {
                rsdesp as String
            } else innerResult?.toString() ?: "resultmessage is null"
        }

    open val isSuccess: Boolean
        get() = rs != null && rs == 1

    companion object {
        const val TAG = "RespBase"
    }
}
