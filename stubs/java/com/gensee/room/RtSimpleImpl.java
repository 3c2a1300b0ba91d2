// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): the room's callbacks; joinWithParam starts the room with
// this as its callback.
package com.gensee.room;

import android.content.Context;

import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

public abstract class RtSimpleImpl {
    private final RtSdk rtSdk = new RtSdk();

    protected RtSdk getRtSdk() {
        return rtSdk;
    }

    protected void setVideoView(GSVideoView videoView) {
        rtSdk.videoView = videoView;
    }

    protected void setGSDocViewGx(GSDocViewGx docView) {
        rtSdk.setGSDocViewGx(docView);
    }

    public void joinWithParam(String domain, String token) {
        rtSdk.initWithParam(domain, token, this);
    }

    public abstract Context onGetContext();

    public abstract void onInit(boolean initRet);

    public abstract void onJoin(boolean ret);

    public abstract void onRoomJoin(int result, UserInfo self, boolean reconnect);

    public abstract void onRoomLeave(int reason);

    public void onRoomPublish(State state) {
    }

    public abstract void onRoomUserJoin(UserInfo user);

    public abstract void onRoomBroadcastMsg(String text);

    public void onRoomPhoneServiceStatus(boolean on) {
    }

    public void onRoomPhoneCallingStatus(String name, int code, int status) {
    }

    public void onNetworkReport(byte quality) {
    }

    public void onNetworkBandwidth(int bandwidthUp, int bandwidthDown) {
    }

    protected void onVideoStart() {
    }

    protected void onVideoEnd() {
    }

    public abstract void onVideoJoin(UserInfo user);

    public abstract void onVideoLeave(long userId);

    public abstract void onVideoActived(UserInfo user, boolean active);

    public abstract void onVideoDataRender(long userId, int checkSum, int width, int height, float ratio, byte[] data);
}
