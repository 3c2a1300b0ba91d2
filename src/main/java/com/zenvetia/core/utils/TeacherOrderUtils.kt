/*
 * Creates an order for adding a teacher's WeChat through a gateway request and turns the JSON
 * reply into a success flag. addWxTeacherOrder fills the user, channel and teacher parameters.
 * AddWxTeacherCallback reports true only for a 200 code.
 */
package com.zenvetia.core.utils

import android.content.Context
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import okhttp3.Call
import org.json.JSONObject

object TeacherOrderUtils {

    /**
     * Maps channel ids to the code sent as both channelCode and itemType; for example, 18 gives
     * FIND_TEACHER.
     */
    private val channelCodeNames = mapOf<Int, String>(
        Integer.valueOf(15) to "EXAM_TOOLS",
        Integer.valueOf(14) to "MAJOR_EVALUATION",
        Integer.valueOf(16) to "FREE_STUDY_PAGE",
        Integer.valueOf(17) to "FREE_QUESTION_PAGE",
        Integer.valueOf(18) to "FIND_TEACHER",
        Integer.valueOf(19) to "COURSE_ARRANGEMENT"
    )

    /**
     * 调用接口，创建添加班主任微信的订单
     */
    fun addWxTeacherOrder(
        context: Context,
        teacherWechat: String,
        channelId: Int,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val builder = RequestFactory.createGatewayRequestBuilder()
        builder.withPath(NetEnvironment.getZenvetiaApi(),
            "/joint/app/api/productOrder/createMiniOrder4AddWxTeacher")
        builder.addObjectParam("userId", AccountUtils.getUserId(context))
        builder.addObjectParam("orderType", "APP_FREE_ORDER")
        builder.addObjectParam("channelId", channelId)
        // An id that is not in the map sends an empty string for both fields.
        builder.addObjectParam("channelCode", channelCodeNames[channelId]?: "")
        builder.addObjectParam("teacherWechatNum", teacherWechat)
        builder.addObjectParam("itemType", channelCodeNames[channelId]?: "")
        builder.addUnsafeHeader()
        builder.build().enqueue(AddWxTeacherCallback(callback))
    }

    class AddWxTeacherCallback: RawJsonObjectCallback {
        constructor(mCallback: ((Boolean) -> Unit)?) {
            callback = mCallback
        }

        /**
         * This initializer runs before the constructor body, so the null default is replaced by
         * the passed callback.
         */
        private var callback: ((Boolean) -> Unit)? = null

        override fun onError(call: Call, e: java.lang.Exception, id: Int) {
            "e : $e"
            callback?.invoke(false)
        }

        override fun onResponse(response: JSONObject?, id: Int) {
            // optInt gives 0 for a missing code, so a reply without one, or a null reply, reports
            // false.
            if (response != null && response.optInt("code") == 200) {
                callback?.invoke(true)
            } else {
                callback?.invoke(false)
            }
        }
    }

}
