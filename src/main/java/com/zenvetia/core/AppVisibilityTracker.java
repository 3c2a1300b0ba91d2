/*
 * Keeps the class name of the most recently resumed activity in one static field, which register
 * hooks into an application's lifecycle callbacks. Each resume overwrites the name. The other six
 * callbacks do nothing, so pausing, stopping or destroying an activity leaves the last name in
 * place even after the app leaves the screen.
 */
package com.zenvetia.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows which activity is in front; {@link com.zenvetia.core.utils.AppEnvironment#init} registers
 * it with the application.
 */
public class AppVisibilityTracker implements Application.ActivityLifecycleCallbacks {

    private static String currentActivityName = "";
    private static Application registeredWith;

    public static synchronized void register(Application application) {
        // The check compares by identity, so calling again with the same application adds no
        // second callback. Passing a different application registers a new instance on it, and
        // nothing is unregistered from the earlier one.
        if (registeredWith != application) {
            registeredWith = application;
            application.registerActivityLifecycleCallbacks(new AppVisibilityTracker());
        }
    }

    /** The class name of the activity last resumed, "" before any. */
    public static String getCurrentActivityName() {
        return currentActivityName;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // getName gives the package-qualified binary name, with $ for a nested class.
        currentActivityName = activity.getClass().getName();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
