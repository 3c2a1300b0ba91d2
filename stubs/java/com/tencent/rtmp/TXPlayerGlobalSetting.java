// Stand-in for Tencent's LiteAV player SDK (LiteAVSDK_Player, not on Maven Central): the
// player's global settings.
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {
    private static String cacheFolderPath;

    public static void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }
}
