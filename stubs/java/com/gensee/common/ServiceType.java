// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): kind of room.
package com.gensee.common;

public enum ServiceType {
    TRAINING, WEBCAST
}
