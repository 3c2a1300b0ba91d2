// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): playback speeds.
package com.gensee.media;

public enum PlaySpeed {
    SPEED_NORMAL(1f), SPEED_125(1.25f), SPEED_150(1.5f), SPEED_200(2f);

    final float factor;

    PlaySpeed(float factor) {
        this.factor = factor;
    }
}
