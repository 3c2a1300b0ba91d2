// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): a live room. On this machine the room always exists and
// is live: init succeeds, join succeeds and reports the room joined (with this user) and
// published, and the teacher's video is a plain surface. Chat sent is accepted; nobody else talks.
package com.gensee.room;

import android.os.Handler;
import android.os.Looper;

import com.gensee.callback.IAsCallBack;
import com.gensee.callback.IChatCallBack;
import com.gensee.entity.ChatMsg;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

public class RtSdk {
    private static final int ROLE_STUDENT = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RtSimpleImpl room;
    private String curIdc = "";
    GSVideoView videoView;

    public static boolean loadLibrarys() {
        return true;
    }

    private void done(final OnTaskRet ret, final boolean success, final String desc) {
        if (ret != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ret.onTaskRet(success, 0, desc);
                }
            });
        }
    }

    public void initWithParam(String domain, String token, final RtSimpleImpl callback) {
        room = callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onInit(true);
            }
        });
    }

    public void join(OnTaskRet ret) {
        final RtSimpleImpl joined = room;
        done(ret, joined != null, "join");
        if (joined == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                joined.onJoin(true);
                joined.onRoomJoin(0, new UserInfo(0, ROLE_STUDENT), false);
                joined.onRoomPublish(new State(1));
            }
        });
    }

    public void leave(boolean endRoom, OnTaskRet ret) {
        final RtSimpleImpl left = room;
        done(ret, true, "leave");
        if (left != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    left.onRoomLeave(0);
                }
            });
        }
        room = null;
    }

    public void release(OnTaskRet ret) {
        room = null;
        done(ret, true, "release");
    }

    public void setChatCallback(IChatCallBack callback) {
    }

    public void setAsCallBack(IAsCallBack callback) {
    }

    public void setVideoCallBack(RtSimpleImpl callback) {
    }

    public void setAudioCallback(RtSimpleImpl callback) {
    }

    public void setLodCallBack(RtSimpleImpl callback) {
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
    }

    public void displayVideo(long userId, OnTaskRet ret) {
        if (videoView != null) {
            videoView.setVisibility(android.view.View.VISIBLE);
        }
        done(ret, true, "display");
    }

    public void unDisplayVideo(long userId, OnTaskRet ret) {
        done(ret, true, "undisplay");
    }

    public void audioOpenSpeaker(OnTaskRet ret) {
        done(ret, true, "speaker");
    }

    public void chatWithPublic(ChatMsg msg, OnTaskRet ret) {
        done(ret, room != null, "chat");
    }

    public void qaHistoryOff(boolean off) {
    }

    public String getCurIDC() {
        return curIdc;
    }

    public void setCurIDC(String idc, OnTaskRet ret) {
        curIdc = idc == null ? "" : idc;
        done(ret, true, "idc");
    }
}
