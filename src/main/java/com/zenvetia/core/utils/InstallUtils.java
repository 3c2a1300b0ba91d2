package com.zenvetia.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Hands over to other apps: the installer, the app store, and apps opened by their URL scheme.
 */
public class InstallUtils {

    /** Opens the system installer for a downloaded apk. */
    public static void installApk(Context context, String apkPath) {
        File apk = new File(apkPath);
        if (!apk.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(IntentUtils.INSTANCE.getUriForFileSafe(context, apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent);
    }

    /** The store page of the link, or of this app when there is no link. */
    public static void openAppStore(Context context, String storeLink) {
        String link = TextUtils.isEmpty(storeLink) ? "market://details?id=" + context.getPackageName() : storeLink;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the app that handles the URL's scheme (e.g. weixin://). */
    public static void openExternalApp(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openScheme(Context context, String url) {
        openExternalApp(context, url);
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DisplayUtils.showTip(context, "没有可以打开的应用");
        }
    }
}
