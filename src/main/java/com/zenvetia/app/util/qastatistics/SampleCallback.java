/*
 * Receiver for periodic samples: a millisecond timestamp plus one measured value.
 */
package com.zenvetia.app.util.qastatistics;

public abstract class SampleCallback<T> {

    public abstract void onSample(long timestamp,T val);

}
