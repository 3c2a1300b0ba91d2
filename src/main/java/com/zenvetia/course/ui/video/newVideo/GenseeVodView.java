/*
 * Plays a recorded Gensee session through a VODPlayer and reports its state to the presenter's
 * listeners. setSource either plays a given URL directly, or asks a VodSite to resolve the class
 * number; onVodObject then stores the id and starts the player. Player callbacks (onInit,
 * onPosition, onSeek, the play-state events) push duration, position and control visibility out
 * through the notify methods. The player field stays null until startPlayer runs and again after
 * onDestroy, so most methods check it first. onDestroy stops and releases the player and saves the
 * last position.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import com.gensee.common.PlayerEnv;
import com.gensee.common.ServiceType;
import com.gensee.doc.OnDocViewEventListener;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.media.PlaySpeed;
import com.gensee.media.VODPlayer;
import com.gensee.pdu.IGSDocView;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.vod.VodSite;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.entity.NewVideoEntity;

import java.util.List;

/**
 * 类的功能描述: 回放
 */
public class GenseeVodView extends LiveVideoPresenter implements VodSite.OnVodListener, VODPlayer.OnVodPlayListener, OnDocViewEventListener, ViewRestoreListener, RefreshListener {
    
    
    /**
     * Created only in setSource's branch without a URL, and then used by onVodObject.
     */
    private VodSite vodSite;
    /**
     * Null until startPlayer creates it, and set back to null in onDestroy.
     */
    private VODPlayer player;
    /**
     * Total time from onInit, used as the end bound in onPosition. It stays 0 until onInit
     * arrives.
     */
    private int duration;
    private String classNumber;
    /**
     * Set by onVodObject; startPlayer uses it when no direct URL was given.
     */
    private String vodId;
    /**
     * Starts empty so that startPlayer falls back to vodId.
     */
    private String pendingUrl = "";
    /**
     * Last value from onPosition; onDestroy saves it as the play position.
     */
    public int position = 0;
    /**
     * onVodObject starts playback only while this is true. onDestroy clears it, so a late
     * onVodObject does not start a player.
     */
    public boolean autoPlay = true;
    private VodDownLoadMyEntity downloadEntity;
    private GSDocViewGx pptView;
    private GSVideoView videoView;

    /**
     * 初始化回放播放器
     */
    public GenseeVodView(Context context, NewVideoEntity videoEntity) {
        super(context, videoEntity);
        pptView = (GSDocViewGx) this.videoEntity.getPptView();
        videoView = (GSVideoView) this.videoEntity.getVideoView();
        pptView.showFillView();
        pptView.setBackgroundColor(ResourcesCompat.getColor(context.getResources(),
            ColorRes.color_value_t0_ffffff, null));
        // Document-view clicks come back to this class, whose click callbacks all return false.
        pptView.setOnDocViewClickedListener(this);

        // The init result is ignored.
        VodSite.init(context, new OnTaskRet() {
            @Override
            public void onTaskRet(boolean bSuc, int retCode, String retMsg) {
            }
        });
    }
    
    /**
     * 开始播放
     */
    private void startPlayer() {
        // Runs only once while a player exists; later calls do nothing. The views are attached
        // before play so output goes to them. A direct URL takes priority over the resolved vodId.
        if (player == null) {
            player = new VODPlayer();
            player.setGSVideoView(videoView);
            player.setGSDocViewGx(pptView);
            if (!TextUtils.isEmpty(pendingUrl)) {
                player.play(pendingUrl, this, "", false);
            } else {
                player.play(vodId, this, "", false);
            }
        }
    }

    @Override
    public void play() {
        // Pauses, then calls onPlayStop directly, so controls hide and the live-error notice fires
        // even when there is no player.
        if (player != null)
            player.pause();
        onPlayStop();
    }

    @Override
    public void reset() {
        if (player == null) return;
        // reset reattaches the video view that showControls detaches by setting it to null.
        player.setGSVideoView(videoView);
    }

    @Override
    public void hideControls() {
        if (player != null)
            player.resume();
        // onPlayResume is called directly, so the controls show whether or not a player exists.
        onPlayResume();
    }
    @Override
    public void showControls() {
        if (player == null) return;
        player.setGSVideoView(null);
    }
    /**
     * 上次看到
     */
    @Override
    public void reload() {
        ShortVideoEntity videoParams = videoEntity.getShortVideoParams();
        // Without short-video params the id is 0, so the history lookup uses the key "0".
        long videoId = videoParams == null ? 0 : videoParams.getVideoId();
        final VideoPlayDataEntity playData = playDataDaoUtil.getEntityForHistoryPlay(
            videoEntity.getClassNumber(), videoId + "");
        // With no saved history, nothing changes.
        if (playData == null) return;
        if (player != null)
            player.pause();
        onPlayStop();
        // new Handler() binds to the calling thread's Looper. After 1000 ms the runnable resumes
        // playback and seeks to the saved position; it rechecks the player because onDestroy may
        // run during the delay.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (player == null) return;
                player.resume();
                seekTo(playData.getPlayPosition());
                showToast("\u5df2\u2f83\u52a8\u8df3\u8f6c\u2f84\u4e0a\u6b21\u89c2\u770b\u4f4d\u7f6e");
            }
        }, 1000);
    }
    /**
     * 调整播放速度
     */
    private final static int SPEED_LEVEL_NORMAL = 0;   //正常
    private final static int SPEED_LEVEL_125 = 1;      //125
    private final static int SPEED_LEVEL_150 = 2;      //150
    private final static int SPEED_LEVEL_200 = 3;      //200
    @Override
    public void setVolume(int volume) {
        // The argument is shifted up by one before matching. For example, 1 becomes 2, which picks
        // SPEED_150, and -1 becomes 0, which picks normal speed. Values outside -1..2 match no
        // case and leave the speed unchanged.
        switch (volume + 1) {
            case SPEED_LEVEL_NORMAL:
                applySpeed(PlaySpeed.SPEED_NORMAL);
                break;
            case SPEED_LEVEL_125:
                applySpeed(PlaySpeed.SPEED_125);
                break;
            case SPEED_LEVEL_150:
                applySpeed(PlaySpeed.SPEED_150);
                break;
            case SPEED_LEVEL_200:
                applySpeed(PlaySpeed.SPEED_200);
                break;
        }
    }

    public boolean isLibraryLoaded() {
        // Returns whatever PlayerEnv.loadLibrary reports; setSource does nothing when it is false.
        return PlayerEnv.loadLibrary();
    }
    /**
     * 获取视频源
     */
    @Override
    public void setSource(String source, String tag) {
        classNumber = videoEntity.getClassNumber();
        // An empty class number or an unloaded library makes setSource a no-op.
        if (!TextUtils.isEmpty(classNumber) && isLibraryLoaded()) {
            pendingUrl = source;
            // A non-empty source skips VodSite and plays that URL right away.
            if (!TextUtils.isEmpty(pendingUrl)) {

                startPlayer();

            } else {
                Resources resources = context.getResources();

                InitParam param = new InitParam();
                // Same 1000000000 offset as the live room, so user 3 becomes 1000000003.
                param.setUserId(AccountUtils.getUserId(context) + 1000000000);
                // The recorded-video site uses its own domain and credentials from resources,
                // separate from the live-room ones.
                param.setDomain(resources.getString(CourseResourceIds.gensee_point_video_domain));
                param.setJoinPwd(resources.getString(CourseResourceIds.gensee_point_video_joinpwd));
                param.setLoginAccount(resources.getString(CourseResourceIds.gensee_point_video_account));
                param.setLoginPwd(resources.getString(CourseResourceIds.gensee_point_video_loginpwd));

                // Same rule as the live room: more than eight characters means a live id,
                // otherwise a room number.
                if (classNumber.length() > 8) {
                    param.setLiveId(classNumber);
                } else {
                    param.setNumber(classNumber);
                }

                // Same display-name fallback as the live room: nickname, user name, first six
                // phone characters, then "学员" plus the id.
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

                // Only the service type depends on the training flag; the join password was
                // already set from resources.
                if (videoEntity.getIsTraining() == 1) {
                    param.setServiceType(ServiceType.TRAINING);
                } else {
                    param.setServiceType(ServiceType.WEBCAST);
                }
                // A new VodSite is made on each call. The result arrives later in onVodObject, or
                // in onVodErr on failure.
                vodSite = new VodSite(context);
                vodSite.setVodListener(this);
                vodSite.getVodObject(param);
            }
        }
    }
    
    @Override
    public void onRestoreViews(ViewGroup view, ViewGroup parent) {
        swapViews(view, parent);
    }

    @Override
    public void attachViews(ViewGroup view, ViewGroup parent) {

    }

    @Override
    public void setSpeed(int speed) {

    }

    public void applySpeed(PlaySpeed playSpeed) {
        if (player != null) {
            // Does nothing before the player exists.
            player.setSpeed(playSpeed, null);
        }
    }
    
    @Override
    public void onCaching(boolean isCaching) {

        // The caching state is forwarded as is through notifyMicChanged.
        notifyMicChanged(isCaching);
    }
    
    @Override
    public void onChat(List<ChatMsg> chatMsgs) {
        // A null or empty batch is ignored.
        if (chatMsgs == null || chatMsgs.size() == 0) {
            return;
        }
        
        final int size = chatMsgs.size();
        GenseeChatEntity chatEntity;
        for (int i = 0; i < size; i++) {
            chatEntity = convertGenseeChat(chatMsgs.get(i));
            // A message that fails to convert becomes an empty entity, so listeners get one
            // notification per incoming message.
            if (chatEntity == null) {
                chatEntity = new GenseeChatEntity();
            }
            notifyChatMessage(chatEntity);
        }
    }

    @Override
    public void onChatCensor(String type, String id) {

    }

    @Override
    public void onChatHistory(String vodObjectId, List<ChatMsg> chatMsgs, int pageIndex,
                              boolean hasMore) {
        // History messages are only logged, never passed to listeners.
        if (chatMsgs == null || chatMsgs.size() == 0) {
            return;
        }
        final int size = chatMsgs.size();
        ChatMsg chatMsg = null;
        for (int i = 0; i < size; i++) {
            chatMsg = chatMsgs.get(i);
            Log.e("duoduo", chatMsg.getTimeStamp() + " ------- "
                    + chatMsg.getContent());
        }
    }
    
    @Override
    public void onDocInfo(List<DocInfo> docInfos) {

    }

    @Override
    public boolean onDoubleClicked(IGSDocView docView) {
        return false;
    }

    @Override
    public boolean onEndHDirection(IGSDocView docView, int pageWidth, int offsetX) {

        return false;
    }

    @Override
    public void onPageSize(int position, int width, int height) {

    }

    @Override
    public void onQaHistory(String vodObjectId, List<QAMsg> qaMsgs, int pageIndex,
                            boolean hasMore) {

    }

    @Override
    public boolean onSingleClicked(IGSDocView docView) {

        return false;
    }

    @Override
    public void onVideoSize(int position, int width, int height) {

    }

    @Override
    public void onAudioLevel(int level) {

    }

    @Override
    public void onDestroy() {
        //退出视频，设置进度
        if (null != pptView) pptView.setOnDocViewClickedListener(null);
        // Cleared before the null check, so it takes effect even when no player was ever created.
        autoPlay = false;
        // Without a player, no play data is saved.
        if (player == null) return;
        // Returns false here; the public method can be overridden to pause before stopping.
        if (shouldPauseOnDestroy()) {
            player.pause();
        }
        player.stop();
        player.release();
        player = null;
        // Saves the last reported position against the total time, after the player is released.
        savePlayData(videoEntity, position, duration, "gensee", 0, position);
    }

    public boolean shouldPauseOnDestroy() {
        return false;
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

    @Override
    public void onError(int errorCode) {
        // Codes 1 to 5 each show their own toast; any other code is ignored.
        switch (errorCode) {
            case 2:
                showToast("暂停失败");
                break;
            case 4:
                showToast("停止失败");
                break;
            case 1:
                showToast("播放失败");
                break;
            case 5:
                showToast("进度变化失败");
                break;

            case 3:
                showToast("恢复失败");
                break;

            default:
                break;
        }

    }

    @Override
    public void onInit(int result, boolean haveVideo, int totalTime, List<DocInfo> docInfos) {
        duration = totalTime; //注意这里的duration，这个duration才是总的duration

        // Controls become visible and the total time goes out before the first position update.
        notifyControlsVisible(true);
        notifyProgress(duration);
        notifyDurationChanged(DrawableRes.new_video_float_icon_pause);
        notifyVideoSize(duration, 0);

        // A download record matched by class number gets the total time written back.
        downloadEntity = chatManager.findByDownloadId(classNumber);
        if (downloadEntity != null) {
            downloadEntity.setTotalTime(duration);
            chatManager.updateRecord(downloadEntity);
        }
        
        notifyQualityChanged(true, 2);
    }
    
    @Override
    public void onPlayPause() {

        notifyControlsVisible(false);
    }

    @Override
    public void onPlayResume() {

        notifyControlsVisible(true);
    }

    @Override
    public void onPlayStop() {
        // Also reached from play and reload, not only from player events.
        notifyControlsVisible(false);
        notifyLiveError();
    }

    @Override
    public void onPosition(int currentPosition) {
        position = currentPosition;
        String message = "position : " + currentPosition;
        // At or past the end, playback rewinds to 0, pauses and reports 0. For example, duration
        // 600000 and position 600000 leads to seekTo(0). Because duration is 0 before onInit, any
        // position at that stage takes this branch.
        if (currentPosition >= duration) {
            player.seekTo(0);
            player.pause();
            notifyVideoSize(duration, 0);
            notifyPageChanged(0);
        } else {
            notifyVideoSize(duration, currentPosition);
            notifyPageChanged(currentPosition);
        }
        
    }
    
    @Override
    public void onSeek(int seekPosition) {
        // Seek results are reported like normal position updates.
        notifyVideoSize(duration, seekPosition);
        notifyPageChanged(seekPosition);
    }

    @Override
    public void onVideoStart() {
        notifyControlsVisible(true);
    }

    /**
     * vodsite 错误码
     * **/
    @Override
    public void onVodErr(int errorCode) {
        // Each listed code sets a title and, for most, a toast; -201, 16, -106, -103 and -100 are
        // also logged. Unlisted codes are ignored.
        switch (errorCode) {
            case -201:
                notifyTitleChanged("没有调用 getVodObject");
                showToast("程序错误");
                Log.e("duoduo", "没有调用 getVodObject");
                break;
            case 14:
                showToast("进入直播间失败，请退出后尝试重新进入");
                notifyTitleChanged("点播初始化失败");
                break;
            case 15:
                showToast("请求课程失败");
                notifyTitleChanged("点播编号不存在或点播不存在");
                break;
            case 16:
                notifyTitleChanged("点播密码错误");
                showToast("程序错误");
                Log.e("duoduo", "点播密码错误");
                break;
            case -106:
                showToast("程序错误");
                Log.e("duoduo", "服务不正确");
                notifyTitleChanged("服务不正确");
                break;
            case -103:
                showToast("程序错误");
                Log.e("duoduo", "站点不可用");
                notifyTitleChanged("站点不可用");
                break;
            case -100:
                notifyTitleChanged("domain不正确");
                showToast("程序错误");
                Log.e("duoduo", "domain不正确");
                break;
            case -105:
                showToast("该视频已过期");
                notifyTitleChanged("该视频已过期");
                break;
            case -104:
                showToast("当前网络不可用，请检查您的网络设置");
                notifyTitleChanged("无网络");
                break;
            case -102:
                showToast("当前网络不稳定，请退出后尝试重新进入");
                notifyTitleChanged("未知错误");
                break;
            case -101:
                showToast("服务请求超时，请退出后尝试重新进入");
                notifyTitleChanged("超时");
                break;
            /**
             * 该视频不支持移动端播放
             */
            case 18:
                showToast("该视频不支持移动设备播放");
                notifyTitleChanged("该视频不支持移动设备播放");
                break;

            default:
                break;
        }
    }

    @Override
    public void onVodObject(String vodObjectId) {
        String message = "vodId  : " + vodObjectId;
        // The detail request's answer reaches onVodDetail, which does nothing with it.
        vodSite.getVodDetail(vodObjectId);
        // vodId must be stored before startPlayer, which reads it when there is no direct URL.
        vodId = vodObjectId;
        // begin play
        if (autoPlay)
            startPlayer();
    }

    @Override
    public void onVodDetail(VodObject vodObject) {
    }

    @Override
    public void seekTo(int progress) {
        // Seeking before the player exists does nothing.
        if (player != null)
            player.seekTo(progress);
    }

    @Override
    public void setPlaybackUrls(String type, String url) {
        /**
         * 回放无需实现
         */
    }

    @Override
    public void showEvaluation(FragmentManager fragmentManager) {
        /**
         * 回放无需实现
         */
    }

}
