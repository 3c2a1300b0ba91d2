package com.melsanor.melsanor_live_sdk.channel;

/**
 * How the courseware of a class is played: in a live class or from an offline download.
 */
public enum PlayType {
    LIVE,
    OFFLINE
}
