/*
 * Play listener built on VideoDataPresenter that hands its constructor arguments to the superclass
 * and does nothing with play events.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;

/**
 * 功能描述：默认的视频播放监听
 */

public class DefaultPlayListener extends VideoDataPresenter {

    public DefaultPlayListener(Context context, LiveDataView liveDataView, boolean needRecallDownLoadInfo) {
        super(context,liveDataView,needRecallDownLoadInfo);
    }

    /**
     * Left empty, so play events reported to this listener have no effect.
     */
    @Override
    public void onPlayEvent(String topicId, String sectionId, String courseTypeStr, long currentVideoTime, int speed, boolean mExBsFlag, int mVideoLine, boolean isEngOpen, String courseTime, boolean playingStatus) {

    }
}
