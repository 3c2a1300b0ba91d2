/*
 * Starts WeChat login through the WeChat OpenSDK. It records the silent flag with AccountUtils and
 * builds an auth request for the user-info scope. It sends the request when the WeChat app is
 * installed and otherwise shows notInstallMsg as a toast.
 */
package com.zenvetia.core.utils;

import android.content.Context;

import com.zenvetia.core.WxConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatLoginHelper {
    public static void login(Context context, boolean isSilence, String notInstallMsg){
        // Runs before the install check, so the flag is stored even when no request is sent.
        AccountUtils.setAuthByWx(context, isSilence);

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        String appId = WxConfig.APP_ID;
        boolean isDebug = AppEnvironment.getInstance().isDebug();
        String appIdMessage = "WXConstant.APP_ID : " + appId;
        String debugMessage = "BuildConfig.DEBUG : " + isDebug;
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(context, appId, true);

        //WeChat might not be installed on some device, thus preventing user from logging in.
        boolean isWxAppInstalled = wxAPI.isWXAppInstalled();
        String installedMessage = "isWxAppInstalled: " + isWxAppInstalled;
        if (isWxAppInstalled) {
            wxAPI.sendReq(req);
        } else {
            ToastHelper.showToast(context, notInstallMsg);
        }
    }
}
