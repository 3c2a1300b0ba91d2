/*
 * Pin states, each with the integer id TopStatusConverter maps to and from.
 */
package com.zenvetia.core.converter;

public enum TopStatus {
    /**
     * 置顶
     */
    ON_TOP(2),
    /**
     * 取消置顶
     */
    CANCEL_ON_TOP(1),
    /**
     * 固定置顶
     */
    FIXED_ON_TOP(3);

    final int id;

    TopStatus(int id) {
        this.id = id;
    }
}
