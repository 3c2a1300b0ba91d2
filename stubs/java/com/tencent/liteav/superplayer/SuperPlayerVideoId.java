// Stand-in for Tencent's SuperPlayer kit (a source module of Tencent's demo over LiteAV, not on Maven
// Central): a VOD file and its playback signature.
package com.tencent.liteav.superplayer;

public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;
}
