/*
 * Joins a Gensee live room and routes the presenter's playback, control and chat calls to a
 * LiveRoomController. The constructor takes the document and video views from the video entity,
 * styles the document view and sends its clicks to the controller. setSource builds the join
 * parameters and hands them to the controller's initSdk, so the constructor must run first. Most
 * other overrides forward to a single controller call, and onDestroy leaves the room.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.entity.NewVideoEntity;

import java.util.UUID;

public class GenseeLiveView extends LiveVideoPresenter implements ViewRestoreListener {

    /**
     * Read and written only through getJoined and setJoined; nothing in this class changes it.
     */
    private boolean joined;
    protected long startTime;
    protected LiveRoomController controller;
    protected GSDocViewGx pptView;
    protected GSVideoView videoView;

    /**
     * 初始化直播播放器
     */
    public GenseeLiveView(Context context, NewVideoEntity videoEntity) {
        super(context, videoEntity);
        // Both casts throw ClassCastException unless the entity holds a GSDocViewGx and a
        // GSVideoView.
        pptView = (GSDocViewGx) this.videoEntity.getPptView();
        videoView = (GSVideoView) this.videoEntity.getVideoView();
    
        // The controller gets this presenter so it can call back into it. It must exist before the
        // next lines register it as the document-view click listener.
        controller = new LiveRoomController(context, this);
    
        pptView.showFillView();
        pptView.setBackgroundColor(ResourcesCompat.getColor(context.getResources(),
            ColorRes.color_value_t0_ffffff, null));
        pptView.setOnDocViewClickedListener(controller);
    }

    @Override
    public void play() {
        // Each of the four control overrides maps to one controller call: play stops video, reset
        // resumes it, hideControls shows it and showControls pauses it.
        controller.stopVideo();
    }

    @Override
    public void reset() {
        controller.resumeVideo();
    }

    @Override
    public void hideControls() {
        controller.showVideo();
    }
    @Override
    public void showControls() {
        controller.pauseVideo();
    }
    
    /**
     * 获取视频源
     */
    @Override
    public void setSource(String source, String tag) {
        InitParam param = new InitParam();
        Resources resources = context.getResources();
        // Ids are offset by 1000000000, so user 3 becomes 1000000003.
        param.setUserId(AccountUtils.getUserId(context) + 1000000000);
        param.setDomain(resources.getString(CourseResourceIds.gensee_onlive_domain));
        param.setLoginAccount(resources.getString(CourseResourceIds.gensee_onlive_login_account));
        param.setLoginPwd(resources.getString(CourseResourceIds.gensee_onlive_login_pwd));
        // Class numbers longer than eight characters go in as a live id, and shorter ones as a
        // room number. For example, "12345678" has eight characters, so it goes to setNumber.
        if (videoEntity.getClassNumber().length() > 8) {
            param.setLiveId(videoEntity.getClassNumber());
        } else {
            param.setNumber(videoEntity.getClassNumber());
        }
        
        // Display name falls back in order: nickname, then user name, then the first six
        // characters of the phone number, then "学员" followed by the user or visitor id.
        String nickName = AccountUtils.getNickName(context);
        if (TextUtils.isEmpty(nickName)) {
            String userName = AccountUtils.getUserName(context);
            if (TextUtils.isEmpty(userName)) {
                String phone = AccountUtils.getPhoneNum(context);
                if (TextUtils.isEmpty(phone)) {
                    param.setNickName("学员" + AccountUtils.getUserIdOrVisitId(context));
                } else
                    param.setNickName(phone.substring(0, 6));
            } else
                param.setNickName(AccountUtils.getUserName(context));
        } else
            param.setNickName(AccountUtils.getNickName(context));

        // A training flag of exactly 1 selects the TRAINING service with a fixed join password.
        // Any other value selects WEBCAST, with the password read from resources.
        if (videoEntity.getIsTraining() == 1) {
            param.setServiceType(ServiceType.TRAINING);
            param.setJoinPwd("JOIN_PASSWORD");
        } else {
            param.setServiceType(ServiceType.WEBCAST);
            param.setJoinPwd(resources.getString(CourseResourceIds.gensee_onlive_join_pwd));
        }
        // Joining happens inside the controller, which receives the fully built parameters.
        controller.initSdk(param);
    }

    @Override
    public void onRestoreViews(ViewGroup pptView, ViewGroup videoView) {
        // Restoring the views is left to the superclass's swapViews.
        swapViews(pptView, videoView);
    }

    @Override
    public void attachViews(ViewGroup pptView, ViewGroup videoView) {

    }

    @Override
    public void setVolume(int volume) {

    }

    /*
    *直播切换线路
    * **/
    @Override
    public void setSpeed(int speed) {
        // The speed argument is passed as the line index to switchLine.
        controller.switchLine(speed);
    }

    public boolean getJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    @Override
    public void onDestroy() {
        // Leaving the room is the only teardown step here.
        controller.exitRoom();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    /** 直播无需支持 */
    @Override
    public void seekTo(int progress) {

    }
    /* 发送聊天消息 **/
    @Override
    public void setPlaybackUrls(String type, String url) {
        // Each message gets a fresh random UUID as its id. The type and url arguments become the
        // message's first two constructor values.
        String uuid = UUID.randomUUID().toString();
        int userId = AccountUtils.getUserId(context);
        String userName = AccountUtils.getNickName(context);
        ChatMsg chatMsg = new ChatMsg(type, url, 0, uuid);
        // Sender id uses the same 1000000000 offset as setUserId, so it matches the id used to
        // join. The controller also receives the raw, unoffset user id.
        chatMsg.setSenderId(1000000000 + userId);
        chatMsg.setSender(userName);
        controller.sendChatMessage(chatMsg, userId, url, type, userName);
    }

    @Override
    public void showEvaluation(FragmentManager fragmentManager) {
        /**
         * 直播无需实现
         */
    }

}
