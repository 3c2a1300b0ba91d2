/*
 * Serializable callback that receives one value of type T.
 */
package com.zenvetia.core.functional;

import java.io.Serializable;

public interface ValueConsumer<T> extends Serializable {
    void accept(T value);
}
