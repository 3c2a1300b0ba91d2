/*
 * Response whose payload is converted to a new org.json JSONObject on each read of value. Success
 * needs code 200, and because rsdesp is null, the inherited error falls back to the payload text.
 */
package com.zenvetia.core.netretrofit.bean

import android.util.Log
import com.google.gson.JsonElement
import com.zenvetia.core.IKeepEntity
import org.json.JSONException
import org.json.JSONObject

open class RespDataJsonObj(val code: Int?,
                           val data: JsonElement?
) : RespBase<JSONObject>(code, null, data), IKeepEntity {

    override val isSuccess: Boolean
        get() = code != null && code == 200

    val codeOrZero: Int
        get() = code ?: 0

    override val value: JSONObject?
        get() {
            try {
                // Converts through text. Null data gives null; a non-object payload throws
                // IllegalStateException from asJsonObject, and text JSONObject cannot parse throws
                // JSONException. Both exceptions are logged and the result is null.
                val resultMessageStr = data?.asJsonObject?.toString()
                return if (resultMessageStr.isNullOrEmpty()) null else JSONObject(resultMessageStr)
            } catch (isE: IllegalStateException) {
                isE.printStackTrace()
                Log.e(TAG, "resultmessage is not jsonobject")
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(TAG, "resultmessage is not jsonobject")
            }

            return null
        }
}
