/*
 * Serializable no-argument callback that can be held in serialized state.
 */
package com.zenvetia.core.functional;

import java.io.Serializable;

public interface Action extends Serializable {
    void call();
}
