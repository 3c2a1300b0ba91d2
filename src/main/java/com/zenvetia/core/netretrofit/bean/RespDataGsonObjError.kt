/*
 * Error response built with code 0 and no payload, carrying an error string and an optional
 * exception.
 */
package com.zenvetia.core.netretrofit.bean

import android.util.Log
import com.google.gson.JsonObject
import com.zenvetia.core.IKeepEntity

class RespDataGsonObjError(
        val errorStr: String = "",
        val myException: Exception? = null
) : RespDataGsonObj(0, null), IKeepEntity {

    override val value: JsonObject?
        get() {
            try {
                // asJsonObject throws IllegalStateException when data is not a JSON object; that
                // case is logged and yields null, as does null data.
                return data?.asJsonObject
            } catch (isE: IllegalStateException) {
                isE.printStackTrace()
                Log.e(TAG, "resultmessage is not jsonobject")
            }

            return null
        }
}
