// Stand-in for Tencent's SuperPlayer kit (a source module of Tencent's demo over LiteAV, not on Maven
// Central): player errors and their texts.
package com.tencent.liteav.superplayer;

public enum SuperPlayerErrorCode {
    PLAY_ERR_LICENCE_CHECK_FAIL(-5, "播放器授权校验失败"),
    PLAY_ERR_FILE_NOT_FOUND(-2305, "视频文件不存在");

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
        return "播放失败（" + code + "）";
    }
}
