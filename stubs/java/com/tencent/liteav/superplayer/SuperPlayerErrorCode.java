// Stand-in for Tencent's SuperPlayer kit (a source module of Tencent's demo over LiteAV, not on Maven
// Central): player errors and their texts.
package com.tencent.liteav.superplayer;

public enum SuperPlayerErrorCode {
    PLAY_ERR_LICENCE_CHECK_FAIL(-5, "The player's licence check failed"),
    PLAY_ERR_FILE_NOT_FOUND(-2305, "The video file was not found");

    private final int code;
    private final String desc;

    SuperPlayerErrorCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    int getCode() {
        return code;
    }

    /** The text of the error with this code, or a general one. */
    public String getDesc(int code) {
        for (SuperPlayerErrorCode error : values()) {
            if (error.code == code) {
                return error.desc;
            }
        }
        return "Playback failed (" + code + ")";
    }
}
