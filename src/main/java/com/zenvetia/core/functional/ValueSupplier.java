/*
 * Serializable source that produces a value of type T on request.
 */
package com.zenvetia.core.functional;

import java.io.Serializable;

public interface ValueSupplier<T> extends Serializable {
    T provide();
}
