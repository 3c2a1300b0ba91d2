package com.zenvetia.core.utils;

/**
 * Another name of {@link AppEnvironment}: the same object, filled by {@link AppEnvironment#init}.
 */
public final class AppContextHolder {

    public static final AppEnvironment instance = AppEnvironment.instance;

    private AppContextHolder() {
    }

    public static AppEnvironment getInstance() {
        return instance;
    }
}
