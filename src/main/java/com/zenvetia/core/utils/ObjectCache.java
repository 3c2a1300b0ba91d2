package com.zenvetia.core.utils;

/**
 * Another handle on the entries of {@link DataCache}. (Inside this class the simple name
 * ObjectCache would mean the inherited DataCache.ObjectCache, hence the full names.)
 */
public class ObjectCache extends DataCache {

    private static final com.zenvetia.core.utils.ObjectCache INSTANCE = new com.zenvetia.core.utils.ObjectCache();

    private ObjectCache() {
    }

    public static com.zenvetia.core.utils.ObjectCache getInstance() {
        return INSTANCE;
    }
}
