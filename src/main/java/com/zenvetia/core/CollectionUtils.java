package com.zenvetia.core;

/**
 * Dimension ids of the core share dialog, mirroring R.dimen.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static final int dimen0 = R.dimen.dimen0;
    public static final int dimen30 = R.dimen.dimen30;
}
