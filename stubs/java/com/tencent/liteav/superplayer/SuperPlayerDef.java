// Stand-in for Tencent's SuperPlayer kit (a source module of Tencent's demo over LiteAV, not on Maven
// Central): the player's states.
package com.tencent.liteav.superplayer;

public class SuperPlayerDef {
    public enum PlayerState {
        PLAYING, PAUSE, LOADING, END
    }
}
