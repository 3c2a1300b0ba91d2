package com.zenvetia.core.utils;

/**
 * Another name of {@link AppEnvironment}: the same object, filled by {@link AppEnvironment#init}.
 */
public final class SunAppInstance {

    private SunAppInstance() {
    }

    public static AppEnvironment getInstance() {
        return AppEnvironment.instance;
    }
}
