/*
 * Declares what the login presenter needs from its screen: a context to build requests from,
 * message display, and one callback for each outcome of the SMS, check, login and verification
 * requests.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import com.zenvetia.core.ui.base.LoadingCapable

interface LoginView : LoadingCapable {
    val context: Context
    fun onUserIdLoaded(isNew: Boolean)
    fun onWxBindRequired()
    fun onSmsSendSuccess()
    fun onAuthSuccess()
    fun onSafetyVerifyRequired(mobile: String)
    fun showMessage(message: String?)
    fun onFaceAuthRequired(userName: String, idCard: String, authMobile: String, loginMobile: String, userId: String, authToken: String)
}
