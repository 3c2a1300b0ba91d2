/*
 * Sends save, load and delete requests to the address endpoints through Http request builders and
 * turns their JSON replies into ResultCallback outcomes. Each operation first cancels and clears
 * every request still tracked in calls, then tracks its own request until its reply or error
 * removes it. Load remembers the id of the first address it returns, and later saves include that
 * id as the id parameter.
 */
package com.zenvetia.app.ui.setting.goods

import android.content.Context
import com.google.gson.Gson
import com.zenvetia.core.greendao.entity.GoodsAddressEntity
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zhy.http.okhttp.request.RequestCall
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

class GoodsAddressRepository(private val context: Context) : AddressRepository {

    /**
     * Requests still in flight. cancelCalls cancels and empties the list, and each response or
     * error handler removes its own entry.
     */
    private val calls = mutableListOf<RequestCall>()

    // Int.MIN_VALUE until an address has been loaded
    private var addressId = Int.MIN_VALUE

    override fun save(params: GoodsAddressEntity, callback: ResultCallback<String>) {

        val builder = Http.newParamBuilder().apply {
            setUrl("mobile_um/address/modifyUserAddress")
            putValue("consignee", params.consignee)
            putValue("provinceId", params.provinceId)
            putValue("cityId", params.cityId)
            putValue("address", params.address)
            putValue("mobile", params.mobile)
            setUserId(context)
            // The id is sent only after a load has found an address. Until then the request
            // carries no id field.
            if (addressId != Int.MIN_VALUE) {
                putValue("id", addressId)
            }
        }

        val requestCall = builder.build()

        // Earlier save, load or delete requests are cancelled before this one is added, so the
        // list holds at most this request.
        cancelCalls()
        calls.add(requestCall)
        requestCall.execute(object : RawJsonObjectCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                calls.remove(requestCall)
                // The network exception is dropped here, so the caller receives an Exception with
                // no message.
                callback.onFailure(Exception())
            }

            override fun onResponse(response: JSONObject, id: Int) {
                calls.remove(requestCall)
                // An rs of 1 means success. A missing rs defaults to 0 and is treated as a
                // failure.
                val rs = response.optInt("rs", 0)
                var resultMessage = ""
                if (rs == 1) {
                    resultMessage = response.optString("resultMessage")
                    callback.onSuccess(resultMessage)
                } else {
                    // When several message keys are present, the later checks win: errorMessage
                    // overrides rsdesp, which overrides resultMessage. With none of them present,
                    // the failure message is empty.
                    if (response.has("resultMessage")) {
                        resultMessage = response.getString("resultMessage")
                    }
                    if (response.has("rsdesp")) {
                        resultMessage = response.getString("rsdesp")
                    }
                    if(response.has("errorMessage")) {
                        resultMessage = response.optString("errorMessage")
                    }
                    callback.onFailure(Exception(resultMessage))
                }
            }
        })
    }

    override fun load(callback: ResultCallback<GoodsAddressEntity>) {

        val builder = Http.newParamBuilder().apply {
            setUrl("mobile_um/address/getUserAddress")
            setUserId(context)
        }

        val requestCall = builder.build()

        cancelCalls()
        calls.add(requestCall)
        requestCall.execute(object : JsonArrayCallback() {
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                super.onError(call, e, id)
                calls.remove(requestCall)
                callback.onFailure(e)
            }

            override fun onResponse(response: JSONArray, id: Int) {
                calls.remove(requestCall)
                // An empty array is reported as success with a default entity rather than as a
                // failure, and addressId keeps its previous value.
                if (response.length() == 0) {
                    callback.onSuccess(GoodsAddressEntity())
                } else {
                    val type = GoodsAddressListType().type
                    val entities: List<GoodsAddressEntity> = Gson().fromJson(response.toString(), type)
                    // Only the first address is used; any further entries in the array are
                    // ignored.
                    val entity = entities[0]
                    callback.onSuccess(entity)
                    // addressId is updated only after onSuccess returns, so a save started
                    // synchronously inside onSuccess would still send the previous id.
                    addressId = entity.id
                }
            }
        })
    }

    override fun delete(id: Int, callback: ResultCallback<Int>) {
        val builder = Http.newParamBuilder().apply {
            setUrl("mobile_um/address/deleteUserAddress")
            putInt("addressId", id)
            setUserId(context)
        }

        val requestCall = builder.build()

        cancelCalls()
        calls.add(requestCall)
        requestCall.execute(object : RawJsonObjectCallback() {
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                calls.remove(requestCall)
                callback.onFailure(e)
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                // A null response or a missing rs counts as failure, and that failure is reported
                // with a null exception.
                val rs = response?.optInt("rs") ?: 0
                calls.remove(requestCall)
                if (rs == 1) {
                    callback.onSuccess(1)
                } else {
                    callback.onFailure(null)
                }
            }
        })
    }

    /**
     * Works from the front of the list: it cancels each underlying call that is not already
     * cancelled and removes it, until the list is empty.
     */
    fun cancelCalls() {
        while (calls.size > 0) {
            val call = calls[0].getCall()
            if (!call.isCanceled()) {
                call.cancel()
            }
            calls.removeAt(0)
        }
    }
}
