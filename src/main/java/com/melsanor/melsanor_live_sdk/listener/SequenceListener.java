package com.melsanor.melsanor_live_sdk.listener;

/**
 * The sequence (position) of the class that playback has reached.
 */
public interface SequenceListener {
    void onSequenceCallback(long sequence);
}
