/*
 * Response whose resultMessage is turned into an org.json JSONArray each time value is read;
 * success follows RespBase, rs equal to 1.
 */
package com.zenvetia.core.netretrofit.bean

import android.util.Log
import com.google.gson.JsonElement
import com.zenvetia.core.IKeepEntity
import org.json.JSONArray
import org.json.JSONException

class RespJsonArray(rs: Int?,
                         rsdesp: String?,
                   val resultMessage: JsonElement?
) : RespBase<JSONArray>(rs, rsdesp, resultMessage), IKeepEntity {

    override val value: JSONArray?
        get() {
            try {
                // A null payload gives null. A payload that is not an array makes asJsonArray
                // throw IllegalStateException, and unparsable text throws JSONException; both are
                // logged and mapped to null.
                val resultMessageStr = resultMessage?.asJsonArray?.toString()
                return if (resultMessageStr.isNullOrEmpty()) null else JSONArray(resultMessageStr)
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
