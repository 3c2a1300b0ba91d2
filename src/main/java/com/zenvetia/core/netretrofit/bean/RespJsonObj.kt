/*
 * Response with rs and rsdesp whose payload is converted to a new org.json JSONObject on each read
 * of value; success follows RespBase's rs == 1.
 */
package com.zenvetia.core.netretrofit.bean

import android.util.Log
import com.google.gson.JsonElement
import com.zenvetia.core.IKeepEntity
import org.json.JSONException
import org.json.JSONObject

/**
 * resultMessage can be reassigned, which changes value, but error still reads the payload passed
 * to RespBase at construction.
 */
open class RespJsonObj(rs: Int?, rsdesp: String?, var resultMessage: JsonElement?) : RespBase<JSONObject>(rs, rsdesp, resultMessage), IKeepEntity {

    override val value: JSONObject?
        get() {
            try {
                // A null payload gives null, and a non-object payload (IllegalStateException) or
                // unparsable text (JSONException) is logged and also gives null.
                val resultMessageStr = resultMessage?.asJsonObject?.toString()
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
