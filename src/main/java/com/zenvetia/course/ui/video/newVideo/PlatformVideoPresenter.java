/*
 * Starts playback for the case 3 choice of VideoDataPresenter.create: it asks LiveSdkInitializer
 * for a sign and hands the returned PlatformInitParam to the view's initPlatform, or shows a tip
 * on failure.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvetia.core.net.RequestCallback;
import com.zenvetia.course.live.LiveSdkInitializer;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

public class PlatformVideoPresenter extends VideoDataPresenter {
    public PlatformVideoPresenter(Context context, LiveDataView liveDataView, boolean autoPlay) {
        super(context, liveDataView, autoPlay);
    }

    @Override
    public void onPlayEvent(String liveId, String productId, String session, long videoId, int liveType, boolean videoType, int toUserId, boolean isFreeCourse, String redisNo, boolean hasExam) {
        // Free courses address the room by redisNo, others by liveId; the remaining arguments are
        // not used here.
        String roomId = isFreeCourse ? redisNo : liveId;
        LiveSdkInitializer.getLiveSign(context, roomId, new RequestCallback<PlatformInitParam>() {
            @Override
            public void onFailure(@NonNull Exception e) {
                String tip = "获取视频信息失败，请退出后尝试重新进入";
                // The tip tells the user to leave and re-enter, and appends the exception text
                // only when it is non-empty.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    tip += "，错误信息：" + e.getMessage();
                }
                view.showTip(tip);
            }

            @Override
            public void onSuccess(@NonNull PlatformInitParam param) {
                view.initPlatform(param);
            }
        });
    }
}
