/*
 * Holds the code delivered with a WeChat login event, possibly null.
 */
package com.zenvetia.app.ui.launching

data class WxLoginEvent (
        val code: String?)
