/*
 * Holds a code/data envelope whose payload is read as a Gson object. Success means code 200, and
 * value converts data again on every read.
 */
package com.zenvetia.core.netretrofit.bean

import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zenvetia.core.IKeepEntity

/**
 * The code/data envelope {"code":200,"data":{…}} with data kept as a Gson object.
 */
open class RespDataGsonObj(val code: Int?,
                           val data: JsonElement?
) : RespBase<JsonObject>(code, null, data), IKeepEntity {

    override val isSuccess: Boolean
        get() = code != null && code == 200

    override val value: JsonObject?
        get() {
            try {
                // Data that is not an object, such as an array or primitive, throws
                // IllegalStateException, which is logged and yields null.
                return data?.asJsonObject
            } catch (isE: IllegalStateException) {
                Log.e(TAG, "data is not a json object")
            }
            return null
        }
}
