package com.zenvetia.core.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenvetia.core.AppVisibilityTracker;
import com.zenvetia.core.net.NetEnvironment;

/**
 * The running application for code that has no Context at hand. The Application class calls
 * {@link #init(Application)} first thing in onCreate. {@link AppContextHolder} and
 * {@link SunAppInstance} hand out this same object.
 */
public class AppEnvironment {

    public static final AppEnvironment instance = new AppEnvironment();

    private Application application;

    private AppEnvironment() {
    }

    public static AppEnvironment getInstance() {
        return instance;
    }

    public static void init(Application application) {
        instance.application = application;
        AppVisibilityTracker.register(application);
    }

    public Application getApplication() {
        return application;
    }

    public String getString(int resId) {
        return application.getString(resId);
    }

    public String getString2(int resId) {
        return getString(resId);
    }

    public boolean isDebug() {
        return application != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The environment label the dev banner shows. */
    public String getBuildType() {
        return NetEnvironment.buildType;
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    private PackageInfo packageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
