/*
 * Collects a URL and a title through chained setters and turns them into an ARouter postcard for
 * the web activity path. navigate builds that postcard and navigates in one step. buildPostcard
 * returns it for callers who add more before navigating.
 */
package com.zenvetia.core

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fluent builder for /app/ZenvetiaWebActivity navigation.
 * Call navigate() to open the web view, or buildPostcard() for the raw postcard.
 */
class WebViewBuilder {

    private var url = ""
    private var title = ""
    private var clickBackToHome = false
    private var newTaskFlag = false
    private var showShareBtn = false

    fun setUrl(url: String): WebViewBuilder {
        this.url = url
        return this
    }

    fun setTitle(title: String): WebViewBuilder {
        this.title = title
        return this
    }

    @SuppressLint("WrongConstant")
    fun buildPostcard(): Postcard {
        val postcard = ARouter.getInstance().build("/app/ZenvetiaWebActivity")
        // Empty values are left out of the extras instead of being sent as empty strings.
        if (!TextUtils.isEmpty(url)) {
            postcard.withString("url", url)
        }
        if (!TextUtils.isEmpty(title)) {
            postcard.withString("title", title)
        }
        if (clickBackToHome) {
            postcard.withBoolean("clickBackToHome", clickBackToHome)
        }
        if (newTaskFlag) {
            // NEW_TASK lets the activity start outside an Activity context, and CLEAR_TOP reuses
            // an existing instance by clearing the activities above it.
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        if (showShareBtn) {
            postcard.withBoolean("isShowShareBtn", showShareBtn)
        }
        return postcard
    }

    fun navigate() {
        // Navigation is called without a context, so ARouter uses the context it was initialized
        // with.
        buildPostcard().navigation()
    }
}
