/*
 * Fetches the signed parameters a live room needs from the course site and turns them into a
 * PlatformInitParam for the caller's RequestCallback. getLiveSign checks the room id, and
 * requestLiveSign builds and sends the form request. LiveSignCallback then checks the reply's code
 * and data before buildInitParam maps the fields. Each path ends by reporting through onSuccess or
 * onFailure, and every path inside LiveSignCallback calls disableLog first.
 */
package com.zenvetia.course.live

import android.content.Context
import android.util.Log

import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.RequestCallback
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam

import okhttp3.Call

import org.json.JSONObject

class LiveSdkInitializer {

        companion object {
            // 日志开关，目前不做任何处理
            @JvmStatic
            fun setLogEnabled(b: Boolean) {

            }

            /**
             * A null or empty roomId fails at once through callback.onFailure, and no request is
             * sent.
             */
            @JvmStatic
            fun getLiveSign(context: Context, roomId: String?,
                            callback: RequestCallback<PlatformInitParam>) {
                if (roomId.isNullOrEmpty()) {
                    callback.onFailure(Exception("roomId为空"))
                    return
                }
                requestLiveSign(context, roomId, callback)
            }

            private fun requestLiveSign(context: Context, roomId: String,
                                        callback: RequestCallback<PlatformInitParam>) {
                // A roomId that is not a valid Long, such as "abc", is sent as 0 instead of
                // failing the call.
                val numericRoomId = try {
                    roomId.toLong()
                } catch (e: Exception) {
                    0L
                }
                // The same id is sent as userId and is also used to build the userAvatar URL.
                val userId = AccountUtils.getUserIdOrVisitId(context)

                // Form parameters for the sign request; ts is the current time in seconds plus
                // 86400, so 1,000,000 becomes 1,086,400.
                val paramBuilder = Http.newParamBuilder()
                paramBuilder.setUrl(NetEnvironment.getCourseSiteUrl() + "lexuesv/app/getLiveSign")
                paramBuilder.putLong("roomId", numericRoomId)
                paramBuilder.putValue("userId", userId)
                paramBuilder.putValue("userRole", "1")
                paramBuilder.putValue("userName", AccountUtils.getNickName(context))
                // 当前秒数加一天
                paramBuilder.putIntParam(
                    "ts",
                    (System.currentTimeMillis() / 1000).toInt() + (24 * 60 * 60)
                )
                paramBuilder.putValue("userAvatar", AccountUtils.buildUserUrl(userId))
                paramBuilder.setDeviceInfo(context)
                val call = paramBuilder.build()
                // The outcome arrives through LiveSignCallback, which converts it into calls on
                // the caller's RequestCallback.
                call.execute(LiveSignCallback(callback))
            }

            /**
             * partnerId and userRole come back as strings and are converted with toInt. A missing
             * key gives an empty string, and toInt then throws NumberFormatException, which
             * onResponse catches and reports as a failure. ts is read as a Long and narrowed to
             * Int.
             */
            private fun buildInitParam(result: JSONObject): PlatformInitParam {
                val partnerIdStr = result.optString("partnerId")
                val partnerId = partnerIdStr.toInt()

                val roomId = result.optLong("roomId")
                val sign = result.optString("sign")
                val ts = result.optLong("ts")

                val userAvatar = result.optString("userAvatar")
                val userId = result.optString("userId")
                val userName = result.optString("userName")
                val userRoleStr = result.optString("userRole")
                val userRole = userRoleStr.toInt()
                return PlatformInitParam(
                    sign,
                    partnerId,
                    roomId,
                    userId,
                    userName,
                    userRole,
                    userAvatar,
                    ts.toInt()
                )
            }

            /**
             * Every exit path of LiveSignCallback calls this before it notifies the caller.
             */
            private fun disableLog() {
                setLogEnabled(false)
            }

            private class LiveSignCallback(val callback: RequestCallback<PlatformInitParam>) :
                RawJsonObjectCallback() {
                override fun onError(call: Call, error: Exception?, id: Int) {
                    if (error != null) {
                        Log.e("JSONObjectCallback", "JSONObjectCallback onError : ${error.message}")
                    }
                    disableLog()
                    // A null error is replaced with a bare Exception, so onFailure always receives
                    // a non-null value.
                    callback.onFailure(error ?: Exception())
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response != null) {
                        val code = response.optInt("code")
                        // Any code other than 200 fails, using the server's msg as the exception
                        // message.
                        if (code != 200) {
                            val msg = response.optString("msg")
                            disableLog()
                            callback.onFailure(Exception(msg))
                            return
                        }
                        disableLog()
                        try {
                            // getJSONObject throws when data is missing or is not an object. The
                            // catch below turns that into onFailure, and it does the same for
                            // conversion errors inside buildInitParam.
                            val result = response.getJSONObject("data")
                            // An empty data object, {}, is treated as a failure with no message.
                            if (result.length() > 0) {
                                val initParam = buildInitParam(result)
                                callback.onSuccess(initParam)
                            } else {
                                callback.onFailure(Exception())
                            }
                        } catch (e: Exception) {
                            callback.onFailure(e)
                        }

                        return
                    }
                    // A null body also ends in a failure with no message.
                    disableLog()
                    callback.onFailure(Exception())
                }
            }
        }


}
