package com.zenvetia.course;

/**
 * Array ids of the error report choices, mirroring R.array.
 */
public final class ArrayRes {

    private ArrayRes() {
    }

    public static final int errorContent = R.array.errorContent;
    public static final int errorType = R.array.errorType;
}
