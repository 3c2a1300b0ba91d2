// Stand-in for Tencent's SuperPlayer kit (a source module of Tencent's demo over LiteAV, not on Maven
// Central): what to play: a URL, or a VOD file of an app.
package com.tencent.liteav.superplayer;

public class SuperPlayerModel {
    public int appId;
    public String url;
    public String title;
    public SuperPlayerVideoId videoId;
}
