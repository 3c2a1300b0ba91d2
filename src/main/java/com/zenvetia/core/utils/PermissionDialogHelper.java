package com.zenvetia.core.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * What a visitor sees on an action that needs an account: a note and the login page.
 */
public class PermissionDialogHelper {

    public static void showNoPermissionDialog(Context context) {
        DisplayUtils.showTip(context, "请先登录");
        ARouter.getInstance().build("/app/freeloginactivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context);
    }
}
