/*
 * Receives a string response, puts it on the system clipboard as plain text, shows a short toast
 * and marks the given ShareHelper completed.
 */
package com.zenvetia.core.ui.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.zenvetia.core.net.request.callback.ZenvetiaStringCallback
import com.zenvetia.core.utils.ToastHelper

class ClipboardCallback(private val context: Context, private val helper: ShareHelper) : ZenvetiaStringCallback() {
    override fun onResponse(response: String?, id: Int) {
        // Null or empty text goes to onError instead, so nothing is copied and completed stays
        // unchanged.
        if (TextUtils.isEmpty(response)) {
            onError(null, null, 0)
            return
        }
        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clip.setPrimaryClip(ClipData.newPlainText("examplesoft", response))
        ToastHelper.showShort(context, "复制成功")
        helper.markCompleted()
    }
}
