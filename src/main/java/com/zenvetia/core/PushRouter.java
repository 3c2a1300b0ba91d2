package com.zenvetia.core;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the target of a pushed message, an ad or a banner. The target's skipName is a web address
 * (opened in the app's web page) or an ARouter path (opened with skipId as "id"); a mini-program
 * target (originalId, pagePath) goes to the WeChat launcher page.
 */
public class PushRouter {

    public static void start(Context context, int skipType, String skipName, String skipId, String title,
                             String pagePath, String originalId) {
        if (!TextUtils.isEmpty(originalId)) {
            ARouter.getInstance().build("/bbs/LaunchWechatApp")
                    .withString("originalId", originalId)
                    .withString("pagePath", pagePath)
                    .navigation(context);
        } else if (skipName != null && skipName.startsWith("http")) {
            ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                    .withString("url", skipName)
                    .withString("nameTitle", title)
                    .navigation(context);
        } else if (skipName != null && skipName.startsWith("/")) {
            ARouter.getInstance().build(skipName)
                    .withString("id", skipId)
                    .withInt("skipType", skipType)
                    .navigation(context);
        }
    }
}
