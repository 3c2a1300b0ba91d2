/*
 * Null-safe emptiness check: a null collection counts as empty.
 */
package com.zenvetia.core.utils.image;

import java.util.Collection;

public class CollectionUtils {

    public CollectionUtils() {
    }

    public static <T> boolean isEmpty(Collection<T> c) {
        return c == null || c.isEmpty();
    }
}
