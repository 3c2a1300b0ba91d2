/*
 * Checks whether WeChat is present and opens it, its scanner, or a mini program. isWeChatInstalled
 * asks the WeChat SDK first and then scans installed packages. launchMiniProgram uses it as a gate
 * before sending a launch request. openWeChat and openWeChatScanner go straight to WeChat's launch
 * intent.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.zenvetia.core.R
import com.zenvetia.core.WxConfig
import com.zenvetia.core.net.NetEnvironment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatUtils {

    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean {
        val api = WXAPIFactory.createWXAPI(context, WxConfig.appId)
        if (api.isWXAppInstalled) {
            return true
        }
        // This fallback runs when the SDK says no: any installed package whose name starts with
        // com.tencent.mm, ignoring case, counts.
        val mPackageInfos = context.packageManager.getInstalledPackages(0)
        if (mPackageInfos != null) {
            for (i in mPackageInfos.indices) {
                val pn = mPackageInfos[i].packageName

                if (!TextUtils.isEmpty(pn) && pn.startsWith("com.tencent.mm", true)) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun launchMiniProgram(context: Context, wxUserName: String, wxPath: String) {
        // Missing WeChat shows a toast, and an empty user name returns silently.
        if (!isWeChatInstalled(context)) {
            ToastHelper.showToast(
                context.applicationContext,
                context.applicationContext.getString(R.string.core_not_install_wechat_tips)
            )
            return
        } else if (TextUtils.isEmpty(wxUserName)) {
            return
        }
        val api = WXAPIFactory.createWXAPI(context, WxConfig.appId)
        val req = WXLaunchMiniProgram.Req()
        // 填小程序原始id
        req.userName = wxUserName
        // 拉起小程序页面的路径
        req.path = wxPath
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = NetEnvironment.getWeChatEnv().toInt()
        api.sendReq(req)
    }

    fun openWeChat(context: Context?) {
        if (context == null) return
        val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm");
        // Without a launch intent, a toast asks the user to install WeChat.
        if (intent == null) {
            ToastHelper.showToast(context, "请安装微信");
            return
        }
        context.startActivity(intent);
    }

    fun openWeChatScanner(context: Context?) {
        if (context == null) return
        var intent: Intent? = null
        val launchIntent = context.packageManager?.getLaunchIntentForPackage("com.tencent.mm")
        if (launchIntent != null) {
            launchIntent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
            // NEW_TASK lets a non-activity context start it, and CLEAR_TOP clears screens above
            // the launch activity if WeChat is already running.
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            launchIntent.setAction("android.intent.action.VIEW");
            intent = launchIntent
        }
        // If WeChat is absent, nothing happens and no message is shown.
        if (intent != null) {
            context.startActivity(intent)
        }
    }


}
