/*
 * Drives a Gensee live room: it loads the native libraries, binds the video and document views,
 * initialises through RtComp, joins the room and relays SDK callbacks about chat, screen sharing,
 * video, room state and errors to a GenseeLiveView. Control runs initSdk, then onInited, which
 * saves the token and calls joinWithParam, then onInit, which registers callbacks and joins, then
 * onRoomJoin; a failed onJoin releases and re-initialises with the saved token. rtSdk is obtained
 * in initSdk, and showVideo, pauseVideo, resumeVideo, stopVideo, switchLine, sendChatMessage and
 * exitRoom stop early while it is null.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.gensee.callback.IAsCallBack;
import com.gensee.callback.IChatCallBack;
import com.gensee.doc.OnDocViewEventListener;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.net.RtComp;
import com.gensee.pdu.IGSDocView;
import com.gensee.room.RtSdk;
import com.gensee.room.RtSimpleImpl;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.CourseResourceIds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能描述：管理Gensee直播的接口
 */

public class LiveRoomController extends RtSimpleImpl implements RtComp.Callback, OnTaskRet, IAsCallBack, OnDocViewEventListener, IChatCallBack {

    private Context context;
    private RtSdk rtSdk;
    /**
     * Gates onVideoDataRender: frames reach the video view only while true; pauseVideo clears it
     * and resumeVideo sets it again.
     */
    private boolean videoEnabled = true;
    private UserInfo currentUser;
    /**
     * Users with role 4, collected in onRoomUserJoin; exitRoom clears the list and then sets it to
     * null.
     */
    private List<UserInfo> speakerUsers = new ArrayList<>();
    /**
     * Id of the user whose video onVideoActived last activated, 0 until then; showVideo,
     * pauseVideo, resumeVideo, stopVideo, exitRoom and the screen-share callbacks all display or
     * hide this id.
     */
    private long videoUserId = 0;
    /**
     * Saved in onInited so that onJoin can re-initialise with it once after a failed join; onJoin
     * clears it, so a room that rejects the join again is not retried until the next onInited.
     */
    private String roomToken;
    private GenseeLiveView liveView;


    public LiveRoomController(Context context, GenseeLiveView liveView) {
        this.context = context;
        this.liveView = liveView;
    }

    /**
     * Clears the current user and asks the SDK to release; when release completes the view is told
     * it can rejoin. Called on a non-zero result in onRoomJoin and from onRoomLeave.
     */
    private void releaseSdk() {
        currentUser = null;
        if (rtSdk == null) {
            return;
        }
        rtSdk.release(new OnTaskRet() {
            @Override
            public void onTaskRet(boolean ret, int err, String desc) {
                liveView.showToast("释放完成，你可以重新加入");
                liveView.setPlayingState(true);
            }
        });
    }

    /**
     * 切换线路：0 -> cnc，1 -> cmc，2 -> ctc
     */
    public void switchLine(int line) {
        // Maps the line index to an IDC code; values outside 0 to 2 keep idc empty.
        String idc = "";
        switch (line){
            case 0:
                idc = "cnc";
                break;
            case 1:
                idc = "cmc";
                break;
            case 2:
                idc = "ctc";
                break;
        }
        if (rtSdk == null) {
            return;
        }
        String curIDC = rtSdk.getCurIDC();
        if (TextUtils.isEmpty(curIDC) || !curIDC.equals(idc)) {
            rtSdk.setCurIDC(idc, null);
            liveView.showToast("切换线路成功");
        } else {
            liveView.showToast("切换线路失败");
        }
    }

    /**
     * Tears down in order: local user state, then, if the view is joined, hides the active video
     * and opens the speaker, then leaves and releases the SDK and finally detaches the document
     * click listener.
     */
    public void exitRoom() {
        currentUser = null;
        if (speakerUsers != null) {
            speakerUsers.clear();
        }
        speakerUsers = null;
        if (rtSdk == null) {
            return;
        }
        if (liveView.getJoined()) {
            rtSdk.unDisplayVideo(videoUserId, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean b, int i, String s) {
                    liveView.notifyControlsVisible(false);
                    liveView.setJoined(false);
                }
            });
            rtSdk.audioOpenSpeaker(null);
        }
        // leave and release get null callbacks, so nothing is notified when they finish.
        rtSdk.leave(false, null);
        rtSdk.release(null);
        if (liveView.pptView != null) {
            liveView.pptView.setOnDocViewClickedListener(null);
        }
    }

    public void pauseVideo() {
        if (rtSdk == null) {
            return;
        }
        rtSdk.unDisplayVideo(videoUserId, null);
        videoEnabled = false;
    }

    /**
     * Has to run before the other control methods can act: it stops with a toast if the native
     * libraries fail to load, otherwise takes the SDK from the base class, attaches the video and
     * document views and starts RtComp initialisation with this object as callback.
     */
    public void initSdk(InitParam initParam) {
        boolean libState = RtSdk.loadLibrarys();
        if (!libState) {
            liveView.showToast("加载失败");
            return;
        }
        liveView.showToast("加载成功");
        rtSdk = getRtSdk();
        setVideoView(liveView.videoView);
        setGSDocViewGx(liveView.pptView);
        RtComp rtComp = new RtComp(context, this);
        rtComp.initWithGensee(initParam);
    }

    /**
     * Unlike pauseVideo, leaves videoEnabled untouched; it hides the video and opens the speaker,
     * and once the SDK answers it hides the controls and marks the view not joined.
     */
    public void stopVideo() {
        if (rtSdk == null) {
            return;
        }
        rtSdk.unDisplayVideo(videoUserId, new OnTaskRet() {
            @Override
            public void onTaskRet(boolean b, int i, String s) {
                liveView.notifyControlsVisible(false);
                liveView.setJoined(false);
            }
        });
        rtSdk.audioOpenSpeaker(new OnTaskRet() {
            @Override
            public void onTaskRet(boolean b, int i, String s) {

            }
        });
    }

    /**
     * 发送聊天
     */
    protected void sendChatMessage(final ChatMsg msg, final int uid, final String rich, final String text, final String sendName) {
        // Sends msg to public chat; only on success and while a room user is set does it build a
        // local GenseeChatEntity from the given uid, text and name and push it to the view.
        if (rtSdk != null) {
            rtSdk.chatWithPublic(msg, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean success, int i, String s) {
                    if (success && (currentUser != null)) {
                        GenseeChatEntity ce = new GenseeChatEntity();
                        String uidStr = uid + "";
                        // Text containing _gift_ is parsed by the view as a gift and flagged,
                        // instead of being stored as plain and rich text.
                        if (text.contains("_gift_")) {//礼物
                            liveView.parseGiftMessage(text, ce);
                            ce.setGiftChat(true);
                        } else {
                            ce.setMsg(SpannableStringBuilder.valueOf(text));
                            ce.setRich(rich);
                        }
                        ce.setmSendName(sendName);
                        ce.setTime(Calendar.getInstance().getTimeInMillis());
                        // The uid is stored as a string and also used to derive the avatar URL.
                        ce.setUid(uidStr);
                        ce.setmUserHeadPortrait(DisplayUtils.getAvatarUrl(uidStr));
                        liveView.notifyChatMessage(ce);
                    }
                }
            });
        }
    }

    public void resumeVideo() {
        if (rtSdk == null) {
            return;
        }
        videoEnabled = true;
        rtSdk.displayVideo(videoUserId, null);
    }

    public void showVideo() {
        if (rtSdk != null) {
            // The callback shows the controls and marks the view joined whatever the success flag
            // says.
            rtSdk.displayVideo(videoUserId, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean success, int i, String s) {
                    liveView.notifyControlsVisible(true);
                    liveView.setJoined(true);
                }
            });
        }
    }

    @Override
    public void onAsBegin(long userId) {
        if (rtSdk == null) {
            return;
        }
        // Hides the camera video while screen sharing runs; onAsEnd displays it again.
        rtSdk.unDisplayVideo(videoUserId, null);
    }

    @Override
    public void onAsData(byte[] data, int checkSum, int dataLen) {
        // Screen-share frames go straight to the video view and are not gated by videoEnabled.
        liveView.videoView.onReceiveFrame(data, checkSum, dataLen);
    }

    @Override
    public void onAsEnd() {
        if (rtSdk == null) {
            return;
        }
        rtSdk.displayVideo(videoUserId, null);
    }

    @Override
    public void onChatCensor(long l, String s) {

    }

    @Override
    public void onChatEnable(boolean b) {

    }

    @Override
    public void onChatJoinConfirm(boolean b) {

    }

    @Override
    public void onChatMessage(ChatMsg chatMsg) {
        if (chatMsg == null || chatMsg.getContent() == null) {
            return;
        }
        // The view converts the SDK message; a null result is replaced by an empty entity, so the
        // view is still notified.
        GenseeChatEntity gc = liveView.convertGenseeChat(chatMsg);
        if (gc == null) {
            gc = new GenseeChatEntity();
        }
        liveView.notifyChatMessage(gc);
    }

    @Override
    public void onAsJoinConfirm(boolean b) {

    }

    @Override
    public boolean onDoubleClicked(IGSDocView igsDocView) {
        return false;
    }

    @Override
    public boolean onEndHDirection(IGSDocView igsDocView, int i, int i1) {
        return false;
    }

    @Override
    public boolean onSingleClicked(IGSDocView igsDocView) {
        return false;
    }

    @Override
    public void onTaskRet(boolean b, int i, String s) {
    }

    @Override
    public void onErr(int err) {
        // Each listed error code becomes a notice plus a matching toast; codes not listed are
        // ignored.
        switch (err) {
            case 7:
                liveView.notifyNotice("该直播间不支持移动设备，只支持web");
                liveView.showToast("该直播间不支持移动设备");
                break;
            case 11:
                liveView.notifyNotice("直播已结束");
                liveView.showToast("直播已结束");
                break;
            case 13:
                liveView.notifyNotice("直播间尚未开始");
                liveView.showToast("直播尚未开始，请稍后进入");
                break;
            case 3:
                liveView.notifyNotice(context.getString(CourseResourceIds.program_exception));
                liveView.showToast(context.getString(CourseResourceIds.program_exception));
                break;
            case 8:
                liveView.notifyNotice("直播间不存在");
                liveView.showToast("直播间不存在");
                break;
            default:
                break;
        }
    }

    @Override
    public Context onGetContext() {
        return context;
    }

    @Override
    public void onInit(boolean initRet) {
        // A failed init does nothing. On success the document view and the video, audio, chat,
        // screen-share and other callbacks all point here before join is issued, so they are in
        // place for the room events that follow.
        if (initRet) {
            rtSdk.setGSDocViewGx(liveView.pptView);
            rtSdk.setVideoCallBack(this);
            rtSdk.setAudioCallback(this);
            rtSdk.setLodCallBack(this);
            rtSdk.setChatCallback(this);
            rtSdk.setAsCallBack(this);
            //关闭问答历史的拉取
            rtSdk.qaHistoryOff(true);
            rtSdk.join(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int err, String desc) {
                    Log.e("duoduo", "join ret = " + ret + ";desc = " + desc);
                    // The view is only marked joined when join succeeded and a context is present.
                    if (!ret) {
                        liveView.showToast("加入失败");
                    } else if (context != null) {
                        liveView.notifyControlsVisible(true);
                        liveView.setJoined(true);
                    }
                }
            });
        }
    }

    @Override
    public void onInited(String token) {
        this.roomToken = token;
        joinWithParam("", token);
    }

    @Override
    public void onJoin(boolean ret) {
        // A failed join releases the SDK and re-initialises with the saved token, which is used
        // up by that retry.
        if (!ret) {
            // The retry runs inside the release callback, so initialisation restarts only after
            // release has finished.
            rtSdk.release(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int err, String desc) {
                    if (roomToken != null) {
                        rtSdk.initWithParam("", roomToken, LiveRoomController.this);
                        roomToken = null;
                    }
                }
            });
        }
    }

    @Override
    public void onNetworkBandwidth(int bandwidthUp, int bandwidthDown) {
        super.onNetworkBandwidth(bandwidthUp, bandwidthDown);
    }

    @Override
    public void onNetworkReport(byte quality) {
        super.onNetworkReport(quality);
    }

    @Override
    public void onRoomBroadcastMsg(String text) {
        if (text == null) {
            return;
        }
        // Exact s and h are checked before the substring tests, and PD is tested before DX, so a
        // text holding both PD and DX goes to notifyQuestion.
        if ("s".equalsIgnoreCase(text)) {
            if (context != null) {
                liveView.notifyUserJoin("s", 0, true, false);
            }
        } else if ("h".equalsIgnoreCase(text)) {
            liveView.notifyMuteChanged(true);
        } else if (text.contains("PD")) {
            liveView.notifyQuestion(0, text);
        } else if (text.contains("DX")) {
            liveView.notifyAnnounce(0, text);
        }
    }

    @Override
    public void onRoomJoin(int i, UserInfo userInfo, boolean b) {
        // The user is stored even for a non-zero result, but releaseSdk clears it again straight
        // away.
        currentUser = userInfo;
        // A result of 0 reports quality and notifies the start; any other value releases the SDK.
        if (i != 0) {
            releaseSdk();
        } else {
            Log.e("jinlong", "onRoomJoin");
            liveView.notifyQualityChanged(true, 1);
            liveView.notifyStart();
        }
    }

    @Override
    public void onRoomLeave(int i) {
        // The end is notified before release, whatever argument the callback carries.
        liveView.notifyLiveEnd();
        releaseSdk();
    }

    @Override
    public void onRoomPhoneCallingStatus(String s, int i, int i1) {
        super.onRoomPhoneCallingStatus(s, i, i1);
    }

    @Override
    public void onRoomPhoneServiceStatus(boolean b) {
        super.onRoomPhoneServiceStatus(b);
    }

    @Override
    public void onRoomPublish(State state) {
        super.onRoomPublish(state);
        // State values 0 to 3 map to status texts; any other value leaves the toast text empty.
        String  roomStatus = "";
        switch (state.getValue()) {
            case 0:
                roomStatus = "直播未开始";
                break;
            case 1:
                roomStatus = "直播中";
                break;
            case 2:
                roomStatus = "直播已结束";
                break;
            case 3:
                roomStatus = "直播暂停";
                break;
        }
        liveView.showToast(roomStatus);
    }

    @Override
    public void onRoomUserJoin(UserInfo userInfo) {
        if (userInfo.getRole() == 4) {
            // Recreated here once exitRoom has set it to null.
            if (speakerUsers == null) {
                speakerUsers = new ArrayList<>();
            }
            speakerUsers.add(userInfo);
        }
    }

    @Override
    public void onVideoActived(UserInfo userInfo, boolean b) {
        if (userInfo == null) {
            return;
        }
        // When activated, this uid becomes videoUserId, is displayed and the speaker is opened;
        // when deactivated only that uid is hidden and videoUserId keeps its value.
        long uid = userInfo.getId();
        if (b) {
            liveView.startTime = uid;
            videoUserId = uid;
            rtSdk.displayVideo(uid, null);
            rtSdk.audioOpenSpeaker(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean b, int i, String s) {
                }
            });
        } else {
            rtSdk.unDisplayVideo(uid, null);
        }
    }

    @Override
    public void onVideoDataRender(long userId, int checkSum, int w, int h, float ratio, byte[] data) {
        if (videoEnabled) {
            liveView.videoView.onReceiveFrame(data, checkSum, w);
        }
    }

    @Override
    protected void onVideoEnd() {
        Log.e("duoduo", "onVideoEnd");
    }

    @Override
    public void onVideoJoin(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        long uid = userInfo.getId();
        // 只处理这个固定id的视频
        if (9151314442816847872L == uid) {
            rtSdk.displayVideo(uid, null);
        }
    }

    @Override
    public void onVideoLeave(long userId) {
        // 只处理这个固定id的视频
        if (9151314442816847872L == userId) {
            rtSdk.unDisplayVideo(userId, null);
        }
    }

    @Override
    protected void onVideoStart() {
        Log.e("duoduo", "onVideoStart");
    }

}
