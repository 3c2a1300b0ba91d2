// Stand-in for Tencent's SuperPlayer kit (a source module of Tencent's demo over LiteAV, not on Maven
// Central): settings shared by the players.
package com.tencent.liteav.superplayer;

public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();
    public int renderMode;
    public boolean isGesture = true;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }
}
