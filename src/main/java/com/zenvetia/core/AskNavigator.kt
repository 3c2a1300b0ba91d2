/*
 * ARouter helpers for the question flow. They build the post-question route with optional text and
 * photos, wrap a title in corner brackets, and open the topic page at an initial index.
 */
package com.zenvetia.core

import android.content.Context
import android.text.TextUtils
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object AskNavigator {

    @JvmStatic
    fun buildAskPostcard(
        params: HashMap<String, String>,
        content: String? = null,
        list: java.util.ArrayList<PhotoInfo>? = null
    ): Postcard? {
        val card = ARouter.getInstance()
            .build("/bbs/AskSendActivityV3")
            .withSerializable("params", params)
        // Only non-empty content and a non-null photo list are attached, so the target finds those
        // keys absent rather than empty.
        if (!TextUtils.isEmpty(content)) card.withString("askContent", content)
        if (list != null) card.withParcelableArrayList("pics", list)
        return card
    }

    /**
     * Example: "abc" becomes 【abc】, while null or "" gives an empty string.
     */
    fun wrapTitle(content: String?): String {
        if (!TextUtils.isEmpty(content)) {
            return "【$content】"
        }
        return ""
    }

    fun openTopicPage(context: Context, initIndex: Int) {
        ARouter.getInstance().build("/bbs/AskTopicActivity")
            .withInt("initIndex", initIndex)
            .navigation(context)
    }

}
