/*
 * Single-method callback that receives one playback event: course ids, position, speed, line,
 * flags and playing state.
 */
package com.zenvetia.course.ui.video.newVideo;

/**
 * 功能描述：播放事件的回调接口
 */

public interface VideoPlayListener {

    void onPlayEvent(String topicId, String sectionId, String courseTypeStr, long currentVideoTime,
                     int speed,boolean mExBsFlag,int mVideoLine, boolean isEngOpen,String courseTime,boolean playingStatus);

}
