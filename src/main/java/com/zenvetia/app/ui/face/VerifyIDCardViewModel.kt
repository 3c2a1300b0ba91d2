/*
 * Backs the ID card form. On creation it asks the gateway whether identity data already exists for
 * the order, then either fills the fields from it or lets the user type them. Raw phone, name and
 * idNo are watched to keep masked copies for display. Once typing is allowed, a shared listener
 * recomputes canSubmit. submit passes the name and ID number to the face SDK and turns its result
 * into the result screen.
 */
package com.zenvetia.app.ui.face

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.net.request.callback.TypedResultCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.stub.face.FaceVerifySdk
import okhttp3.Call
import org.json.JSONObject

class VerifyIDCardViewModel(
    var context: Context,
    private val orderNo: String
) :
    ViewModel() {
    val phone = ObservableField<String>("")
    val maskedPhone = ObservableField<String>("")
    val name = ObservableField<String>("")
    val maskedName = ObservableField<String>("")
    val idNo = ObservableField<String>("")
    val maskedIdNo = ObservableField<String>("")
    /**
     * Set from the server's isExist flag, and false after any request error.
     */
    val exists = ObservableBoolean(false)
    /**
     * Becomes true at once when the server returns stored data; otherwise only inputListener
     * changes it.
     */
    val canSubmit = ObservableBoolean(false)

    init {
        checkIdCard()

        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val p = (observable as ObservableField<String>).get()?.trim()
                // Phones of 7 or fewer characters show no masked text. For example, "13800001111"
                // becomes "138****1111", hiding indexes 3 to 6.
                if (TextUtils.isEmpty(p) || p!!.length <= 7) {
                    maskedPhone.set("")
                } else {
                    maskedPhone.set(p.replaceRange(3, 7, "****"))
                }
            }
        })

        name.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val p = (observable as ObservableField<String>).get()?.trim()
                // An empty name or one character gives "*", "Li" gives "*i", and "Alice" keeps
                // only its first and last letters: "A***e".
                if (TextUtils.isEmpty(p) || p!!.length < 2) {
                    maskedName.set("*")

                } else if (p.length == 2) {
                    maskedName.set("*${p.subSequence(1, 2)}")
                } else {
                    maskedName.set(p.toCharArray().mapIndexed { idx, c ->
                        if (idx == 0 || idx == p.length - 1) c else '*'
                    }.joinToString(""))
                }
            }
        })

        idNo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val p = (observable as ObservableField<String>).get()?.trim()
                // Numbers under 14 characters show unmasked. An 18-character "ABCDEF12345678WXYZ"
                // becomes "ABCDEF********WXYZ".
                if (TextUtils.isEmpty(p) || p!!.length < 14) {
                    maskedIdNo.set(p)
                } else {
                    maskedIdNo.set(p.replaceRange(6, 14, "********"))
                }
            }
        })
    }

    /**
     * The submit control (enabled by canSubmit): the face check of the person entered, then its
     * result screen for this order. The ID card screen closes, as the result screen starts a new
     * one when the check failed.
     */
    fun submit() {
        FaceVerifySdk.start(context as Activity, orderNo, AccountUtils.getUserIdOrVisitId(context),
            name.get(), idNo.get()) { result ->
            context.startActivity(Intent(context, VerifyFaceResultActivity::class.java)
                .putExtra("success", result.success).putExtra("reason", result.reason)
                .putExtra("desc", result.desc).putExtra("orderNo", orderNo)
                .putExtra("sdkLoginSuccess", true))
            (context as Activity).finish()
        }
    }

    /**
     * A named subclass, so the callback's type token keeps JSONObject as its generic type at
     * runtime.
     */
    class JsonObjectTypeToken : TypeToken<JSONObject>()

    private fun checkIdCard() {
        val typeToken = JsonObjectTypeToken()

        val callback = object : TypedResultCallback<JSONObject>(typeToken) {
            override fun onError(call: Call?, exception: Exception?, id: Int) {
                super.onError(call, exception, id)
                exists.set(false)
                addInputListeners()
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                // An empty body is handled like a failed request, so the form still opens for
                // typing.
                if (response == null) {
                    onError(null, null, 0)
                    return
                }

                phone.set(response.optString("phone"))
                exists.set(response.optBoolean("isExist"))
                // No stored identity, so the fields are left for the user and input checking
                // starts.
                if (!exists.get()) {
                    addInputListeners()
                    return
                }

                idNo.set(response.optString("idNo"))
                name.set(response.optString("name"))
                // Stored data turns submit on directly, and no input listener is added on this
                // path, so later edits leave canSubmit true.
                canSubmit.set(true)
            }
        }

        val builder = RequestFactory.createGatewayRequestBuilder()
        builder.addUnsafeHeader()
        /**
         * The request carries the order number and a fixed channel code. Its answer arrives
         * through the callback above.
         */
        builder.withUrl("${NetEnvironment.getApiServer()}/joint/app/api/orderVerify/checkIdCard")
        builder.addUserId("userId")
        builder.addObjectParam("orderNo", orderNo)
        builder.addObjectParam("channelCode", "shangxue_app_android")
        builder.build().execute(callback)
    }

    private fun addInputListeners() {
        // Reached from both the error path and the no-stored-data path of checkIdCard.
        phone.addOnPropertyChangedCallback(inputListener)
        name.addOnPropertyChangedCallback(inputListener)
        idNo.addOnPropertyChangedCallback(inputListener)
    }

    /**
     * Allows submit only with a non-empty name and an ID number of at least 18 characters. It
     * rechecks only when phone, name or idNo changes.
     */
    private val inputListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            // For example, name "Li" with a 17-character idNo keeps submit off, and one more ID
            // character turns it on.
            if (TextUtils.isEmpty(name.get())
                || (idNo.get()?.length ?: 0) < 18
            ) {
                canSubmit.set(false)
            } else {
                canSubmit.set(true)
            }
        }
    }
}
