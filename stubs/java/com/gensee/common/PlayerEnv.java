// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): loading of the player's native libraries (none here).
package com.gensee.common;

public class PlayerEnv {
    public static boolean loadLibrary() {
        return true;
    }
}
