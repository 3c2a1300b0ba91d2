package com.zenvetia.core.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the outside SDKs, which may run only once the user has agreed to the privacy terms: the
 * launch screen calls it right after consent, or at once when consent is already stored. It starts
 * the carrier one-click login ({@link JVerifyHelper}), Umeng analytics ({@link UMengEventReporter})
 * and Bugly crash reports ({@code CrashReport.setUserId} after a login).
 *
 * <p>The Umeng app key and the Bugly app id are not passed: both SDKs read them from the manifest's
 * meta-data ({@code UMENG_APPKEY}, {@code BUGLY_APPID}).
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    /**
     * @param channel    the distribution channel both analytics SDKs report, e.g. "OnLine"
     * @param appVersion the version name Bugly reports, e.g. "1.7.2"
     * @param pushSecret Umeng's push secret; empty when push is not used
     */
    public static void initSdks(Context context, String channel, String appVersion, String pushSecret) {
        Context app = context.getApplicationContext();
        JVerifyHelper.getInstance().init(app);

        UMConfigure.init(app, null, channel, UMConfigure.DEVICE_TYPE_PHONE, pushSecret);

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(app);
        strategy.setAppChannel(channel);
        strategy.setAppVersion(appVersion);
        CrashReport.initCrashReport(app, strategy);
    }
}
