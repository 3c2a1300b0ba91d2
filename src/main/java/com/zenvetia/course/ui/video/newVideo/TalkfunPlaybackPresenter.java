/*
 * Drives recorded playback through the Talkfun SDK and turns its callbacks into the presenter's
 * notify calls inherited from LiveVideoPresenter. setSource must run first: it stores the token,
 * loads the saved history and download records, starts the SDK on the PPT and video containers,
 * registers this object as every listener and sets ready, which the lifecycle and view methods
 * check before touching the SDK. initSuccess then reads the duration and album list, and the first
 * status 2 callback restores the saved position. A one-second scheduled task polls the SDK time to
 * push progress, and onDestroy saves the position across album parts.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.StatisticsReporter;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.entity.NewVideoEntity;
import com.zenvetia.course.ui.video.ChatEmojiParser;
import com.zenvetia.course.ui.video.HtSystemBroadcastReceiver;
import com.talkfun.sdk.HtSdk;
import com.talkfun.sdk.data.PlaybackDataManage;
import com.talkfun.sdk.event.AutoScrollListener;
import com.talkfun.sdk.event.ErrorEvent;
import com.talkfun.sdk.event.HtDispatchChatMessageListener;
import com.talkfun.sdk.event.HtDispatchNoticeListener;
import com.talkfun.sdk.event.HtDispatchPlaybackMsgListener;
import com.talkfun.sdk.event.HtDispatchRollAnnounceListener;
import com.talkfun.sdk.event.OnGetNetworkChoicesCallback;
import com.talkfun.sdk.event.OnSetNetworkCallback;
import com.talkfun.sdk.event.OnVideoChangeListener;
import com.talkfun.sdk.event.OnVideoStatusChangeListener;
import com.talkfun.sdk.event.PlaybackListener;
import com.talkfun.sdk.module.AlbumItemEntity;
import com.talkfun.sdk.module.CDNItem;
import com.talkfun.sdk.module.ChapterEntity;
import com.talkfun.sdk.module.ChatEntity;
import com.talkfun.sdk.module.NetItem;
import com.talkfun.sdk.module.NetWorkEntity;
import com.talkfun.sdk.module.NoticeEntity;
import com.talkfun.sdk.module.PlaybackInfo;
import com.talkfun.sdk.module.RollEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TalkfunPlaybackPresenter extends LiveVideoPresenter implements PlaybackListener,
        HtSystemBroadcastReceiver.BroadcastListener, HtDispatchRollAnnounceListener, HtDispatchPlaybackMsgListener,
        AutoScrollListener, OnVideoStatusChangeListener, ErrorEvent.OnErrorListener, OnVideoChangeListener,
        HtDispatchChatMessageListener, HtDispatchNoticeListener, RefreshListener {
    /**
     * Taken from HtSdk.getInstance(); every sdk call in this class goes through this one instance.
     */
    private HtSdk sdk;
    /**
     * Cached playback chat list; scrollToItem indexes into it by the position the SDK's
     * auto-scroll reports.
     */
    private List<ChatEntity> chatEntities = new ArrayList<>();
    /**
     * Set only in initSuccess; onDestroy releases the SDK only when this is true and a token
     * exists.
     */
    private boolean initialized;
    /**
     * Becomes true at the end of setSource; until then reset, showControls, attachViews and the
     * lifecycle methods leave the SDK alone.
     */
    private boolean ready = false;
    /**
     * Total length in seconds as parsed in initSuccess; code that needs milliseconds multiplies it
     * by 1000.
     */
    private int duration;
    private String token;
    /**
     * Latest SDK position in milliseconds, written by the progress task and saved in onDestroy
     * only when above zero.
     */
    private int currentPosition = 0;
    /**
     * Last whole second pushed to the UI; the progress task skips ticks that do not move past it.
     */
    private int currentSeconds = 0;
    /**
     * Saved play record loaded in setSource and read later by initSuccess and restorePlayPosition.
     */
    private VideoPlayDataEntity historyEntity;
    private VodDownLoadMyEntity downloadEntity;
    private ViewGroup pptView;
    private ViewGroup videoView;

    private ScheduledExecutorService executor;
    private ScheduledFuture<?> progressTask;
    /**
     * Filled only in initSuccess for album playback; onDestroy and restorePlayPosition index into
     * it.
     */
    private List<AlbumItemEntity> albumList;
    /**
     * setVolume uses its index directly here, so it must be 0 to 3 or the lookup throws.
     */
    private final float[] speeds = new float[]{1f,1.2f,1.5f,2f};
    private OnSetNetworkCallback networkCallback = new OnSetNetworkCallback() {
        @Override
        public void onSwitchError(String msg) {
            showToast("切换成功");
        }

        @Override
        public void onSwitchSuccess() {
            showToast("切换成功");
        }
    };

    public TalkfunPlaybackPresenter(Context context, NewVideoEntity videoEntity) {
        super(context, videoEntity);
        sdk = HtSdk.getInstance();
        pptView = (ViewGroup) this.videoEntity.getPptView();
        videoView = (ViewGroup) this.videoEntity.getVideoView();
    }

    /**
     * Maps an SDK chat entry to the app's chat model, returning null for null input. The SDK time
     * string counts seconds and is stored in milliseconds, so "90" becomes 90000. Messages
     * containing the gift marker go to parseGiftMessage and are flagged as gifts; all others are
     * run through the emoji parser.
     */
    private GenseeChatEntity convertChatEntity(ChatEntity chatEntity) {
        if (chatEntity == null) return null;
        GenseeChatEntity cst = new GenseeChatEntity();
        String msg = chatEntity.getMsg();
        cst.setRich(chatEntity.getMsg());
        cst.setmSendName(chatEntity.getNickname());
        cst.setmSendID(chatEntity.getXid()+"");
        if (!TextUtils.isEmpty(chatEntity.getTime()))
            cst.setTime(Integer.parseInt(chatEntity.getTime()) * 1000);
        cst.setmUserHeadPortrait(DisplayUtils.getAvatarUrl(chatEntity.getUid()+""));
        if (msg.contains("_gift_")) {
            parseGiftMessage(msg, cst);
            cst.setGiftChat(true);
        } else {
            cst.setMsg(ChatEmojiParser.parse(context, msg, "mipmap", "talk"));
        }
        return cst;
    }

    /**
     * Any running executor is stopped first, so at most one polling task exists. The task starts
     * after one second and repeats every second on its own thread.
     */
    private void startProgressTimer() {
        if (executor != null && ! executor.isShutdown()) {
            stopProgressTimer();
        }
        Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                // The SDK reports whole seconds; a reading of 12 gives progress 12000.
                long progress = sdk.getVideoCurrentTime() * 1000L;
                try {
                    currentPosition = (int) progress;
                } catch (Throwable e) {
                    currentPosition = (int) (sdk.getVideoCurrentTime());
                }
                // Only a forward move notifies: with currentSeconds at 12, a reading of 12 returns
                // early and a reading of 13 sets it to 13 and notifies, provided it does not
                // exceed the duration.
                if (currentSeconds < 0 || progress / 1000 <= currentSeconds)
                    return;
                currentSeconds = Math.round(progress/1000);
                if (currentSeconds >= 0 && currentSeconds <= Integer.valueOf(PlaybackInfo.getInstance().getDuration())) {
                    try {
                        notifyVideoSize(duration,  currentSeconds);
                        notifyPageChanged((int) progress);
                    } catch (Throwable e) {
                    }

                }
            }
        };
        try {
            executor = Executors.newSingleThreadScheduledExecutor();
            progressTask =executor.scheduleAtFixedRate(progressRunnable, 1L, 1L, TimeUnit.SECONDS);
        } catch (Throwable e) {
        }
    }

    @Override
    public void play() {
        // Both play and hideControls call into the SDK and set control visibility, and neither
        // does anything before the SDK exists.
        if (sdk == null) return;
        sdk.playbackPauseVideo();
        notifyControlsVisible(false);
    }

    @Override
    public void reset() {
        // Calls sdk only after setSource has marked the presenter ready and a token is set.
        if (sdk != null && ready) {
            if (token != null)
                sdk.showVideo();
        }
    }

    @Override
    public void hideControls() {
        if (sdk == null) return;
        sdk.playbackResumeVideo();
        notifyControlsVisible(true);
    }

    @Override
    public void error(int code, String msg) {
        notifyTitleChanged(msg);
        Log.e("Talkfun","point :"+msg.toString());
    }

    @Override
    public void showControls() {
        if (sdk != null && ready) {
            if (token != null)
                sdk.hideVideo();
        }
    }

    /**
     * Looks up the history record again for the current class number and short-video id (0 when
     * there are no short-video params) and seeks to its saved millisecond position through seekTo.
     */
    @Override
    public void reload() {
        ShortVideoEntity shortVideoParams = videoEntity.getShortVideoParams();
        long entityId = shortVideoParams == null ? 0l : shortVideoParams.getVideoId();
        VideoPlayDataEntity historyEntity = playDataDaoUtil.getEntityForHistoryPlay(videoEntity.getClassNumber(), entityId+"");
        if (historyEntity != null) {
            seekTo(historyEntity.getPlayPosition());
            ToastHelper.showShort(context, "已\u2f83动跳转\u2f84上次观看位置");
        }
    }

    @Override
    public void getPlaybackMsgSuccess(int code) {
        // Clearing before adding replaces the cache, so repeated callbacks do not pile up
        // duplicate messages.
        chatEntities.clear();
        List<ChatEntity> list = PlaybackDataManage.getInstance().getChatList();
        if (list != null)
            chatEntities.addAll(list);
    }

    @Override
    public void setVolume(int index) {
        if (sdk != null)
            sdk.setPlaybackPlaySpeed(speeds[index]);//设置播放速度
        StatisticsReporter.trackEventWithId("choose_beisu","replayspage",String.valueOf(speeds[index]));
    }

    /**
     * Order matters: the download and history records are loaded before sdk.init so the later
     * initSuccess and restorePlayPosition callbacks find them. Setting ready before onResume lets
     * onResume reach the SDK and start the progress timer.
     */
    @Override
    public void setSource(String liveId, String vodId) {
        if (TextUtils.isEmpty(liveId)) {
            showToast("获取课程失败");
        }
        token = liveId;
        videoEntity.setToken(liveId);

        downloadEntity = chatManager.findByDownloadId(videoEntity.getClassNumber());
        ShortVideoEntity shortVideoParams = videoEntity.getShortVideoParams();
        long entityId = shortVideoParams == null ? 0l : shortVideoParams.getVideoId();
        historyEntity = playDataDaoUtil.getEntityForHistoryPlay(videoEntity.getClassNumber(), entityId+"");
        sdk.init(pptView, videoView, videoEntity.getToken(), true);
        sdk.setIsPlayOffline(vodId,true);

        sdk.setPlaybackListener(this);//设置录播回调监听
        sdk.setHtDispatchChatMessageListener(this);//聊天消息回调
        sdk.setHtDispatchNoticeListener(this);//公告消息回调
        sdk.setHtDispatchRollAnnounceListener(this);//通知消息回调
        sdk.setOnVideoChangeListener(this);//设置视频改变监听
        sdk.setOnVideoStatusChangeListener(this);//设置视频状态改变监听
        sdk.setOnErrorListener(this);//设置错误监听回调
        PlaybackDataManage.getInstance().setChatListener(this); //聊天消息监听

        List<ChatEntity> chatList = PlaybackDataManage.getInstance().getChatList();
        if (chatList != null)
            chatEntities.addAll(chatList);

        PlaybackDataManage.getInstance().startAutoScroll(this, PlaybackDataManage.DataType.CHAT);//聊天自动滚动

        ready = true;

        onResume();
    }

    @Override
    public void initSuccess() {
        // PlaybackInfo returns the duration as a string; a non-numeric value would make parseInt
        // throw here.
        duration = Integer.parseInt(PlaybackInfo.getInstance().getDuration());

        // Chapters arrive later through this separate listener, which forwards the list to
        // notifyChaptersLoaded.
        PlaybackDataManage.getInstance().setChapterListener(new HtDispatchPlaybackMsgListener() {
            @Override
            public void getPlaybackMsgSuccess(int code) {
                List<ChapterEntity> list = PlaybackDataManage.getInstance().getChapterList();
                notifyChaptersLoaded(list);
            }

            @Override
            public void getPlaybackMsgFail(String msg) {

            }
        });
        notifyProgress(duration * 1000);
        notifyControlsVisible(true);
        initialized = true;
        notifyQualityChanged(true,2);
        // Total length in milliseconds for the download record: albums of 300 s and 200 s give
        // 500000, a single video of 600 s gives 600000.
        int totalLength = 0;
        if(PlaybackInfo.getInstance().isAlbum()) {
            albumList = PlaybackDataManage.getInstance().getAlbumList();
            for(int i=0;i<albumList.size();i++) {
                totalLength += albumList.get(i).getDuration()*1000;
            }
            if(historyEntity != null) {
                seekToSeconds(historyEntity.getPlayPosition()/1000);
            }
        } else {
            totalLength = duration * 1000;
        }
        // allowResume turns false once an album part has switched automatically, after which the
        // stored total is no longer rewritten.
        if(downloadEntity!=null && allowResume) {
            downloadEntity.setTotalTime(totalLength);
            chatManager.updateRecord(downloadEntity);
        }
    }

    @Override
    public void attachViews(ViewGroup pptView, ViewGroup videoView) {
        if (sdk != null && ready)
            sdk.exchangeVideoAndWhiteboard();
    }

    /**
     * Asks the SDK for its network choices and picks the operator at this index from the first CDN
     * entry, falling back to operator 0 when the index is out of range; an empty CDN or operator
     * list only shows a toast.
     */
    @Override
    public void setSpeed(int index) {
        if(sdk == null) return;
        sdk.getNetworkList(new OnGetNetworkChoicesCallback() {
            @Override
            public void onGetChoicesError(String msg) {
                showToast("切换成功");
            }

            @Override
            public void onGetChoicesSuccess(NetWorkEntity netWorkEntity) {
                ArrayList<CDNItem> cdnItems = netWorkEntity.getCdnItems();
                if(cdnItems != null && cdnItems.size() > 0) {
                    ArrayList<NetItem> netItems = cdnItems.get(0).getOperators();
                    if(netItems != null && netItems.size() > 0) {
                        if(netItems.size() > index) {
                            sdk.setNetwork(index,netItems.get(index),networkCallback);
                        } else {
                            sdk.setNetwork(0,netItems.get(0),networkCallback);
                        }
                    } else {
                        showToast("切换成功");
                    }
                } else {
                    showToast("切换成功");
                }

            }
        });
    }

    /**
     * The timer is stopped before the SDK is released so no poll runs against a released SDK.
     */
    @Override
    public void onDestroy() {
        stopProgressTimer();
        if(initialized && token!=null) {
            if(sdk != null) {
                sdk.release();
            }
        }

        if(token != null) {
            if(currentPosition>0) {
                // For albums the saved position adds the lengths of all earlier parts: parts of
                // 300 s and 200 s with index 2 and currentPosition 45000 give 500000 + 45000 =
                // 545000.
                int albumCurrentPosition = 0;
                int historyPosition = 0;
                if(PlaybackInfo.getInstance().isAlbum()) {
                    albumCurrentPosition = PlaybackInfo.getInstance().getCurrentAlbumIndex();
                    if(albumCurrentPosition > 0 && albumList != null) {
                        for(int i=0;i<albumCurrentPosition;i++) {
                            historyPosition += albumList.get(i).getDuration()*1000;
                        }
                    }
                }
                historyPosition += currentPosition;
                // Both the position within the current part and the summed album position are
                // passed, together with the part index and the total in milliseconds.
                savePlayData(videoEntity, currentPosition, duration * 1000, "talk-fun", albumCurrentPosition,historyPosition);
            }

        }
    }

    @Override
    public void onInitFail(String msg) {
        showToast("初始化失败请重进");
        notifyTitleChanged(msg);
    }

    /**
     * 公告消息回调
     * @param noticeEntity  公告消息
     */
    @Override
    public void receiveNotice(NoticeEntity noticeEntity) {

    }

    /**
     * 聊天消息回调
     * @param chatEntity    聊天消息
     */
    @Override
    public void receiveChatMessage(ChatEntity chatEntity) {
    }

    /**
     * 通知消息回调
     * @param rollEntity    通知消息
     */
    @Override
    public void receiveRollAnnounce(RollEntity rollEntity) {

    }

    /**
     * 视频模式改变中
     * @param mode 视频模式
     * @param cameraCount 摄像头数量
     */
    @Override
    public void onVideoModeChanging(int mode, int cameraCount) {
    }

    /**
     * 视频模式改变回调
     */
    @Override
    public void onVideoModeChanged() {
    }

    /**
     * 主讲人摄像头开启回调
     */
    @Override
    public void onCameraShow() {

    }

    /**
     * 主讲人摄像头关闭回调
     */
    @Override
    public void onCameraHide() {

    }

    /**
     * The timer is stopped even when the SDK call is skipped, so no polling continues while
     * paused.
     */
    @Override
    public void onPause() {
        if (ready && sdk!=null && token!=null) {
            sdk.onPause();
        }
        stopProgressTimer();
    }

    /**
     * Restarts polling on each resume; startProgressTimer drops any earlier executor first.
     */
    @Override
    public void onResume() {
        if (sdk!= null && ready)
            sdk.onResume();
        startProgressTimer();
        notifyDurationChanged(DrawableRes.new_video_float_icon_pause);
    }

    @Override
    public void onStop() {
        if (sdk!= null && ready)
            sdk.onStop();
    }

    @Override
    public void showEvaluation(FragmentManager manager) {

    }

    @Override
    public void onIntentReceived(Intent intent) {

    }

    /**
     * Lets onVideoStatusChange restore the saved position on the first status 2 only, not on later
     * ones.
     */
    private boolean isFirstStatus = true;

    @Override
    public void onVideoStatusChange(int state, String msg) {
        switch (state) {
            case 2:
                // restore the saved position only on the first such status
                if(isFirstStatus) {
                    restorePlayPosition();
                    isFirstStatus = false;
                }
                break;
            // For albums, moves to the next part and wraps to the first: with 3 parts, index 2
            // goes to 0, and a single part always replays 0. Otherwise the position is pinned to
            // the end in milliseconds before polling restarts and notifyLiveError is called.
            case 3:
                if(PlaybackInfo.getInstance().isAlbum()) {
                    int index = PlaybackInfo.getInstance().getCurrentAlbumIndex();
                    List<AlbumItemEntity> albums = PlaybackDataManage.getInstance().getAlbumList();
                    if(albums.size() > 1) {
                        if(index < (albums.size() - 1)) {
                            index++;
                        } else {
                            index = 0;
                        }
                    } else {
                        index = 0;
                    }
                    // Resetting currentSeconds lets the progress task report again from the start
                    // of the new part.
                    currentSeconds = 0;
                    sdk.playAlbum(albums.get(index));
                    allowResume = false;
                } else {
                    currentPosition = duration*1000;
                    currentSeconds = 0;
                    startProgressTimer();
                    notifyLiveError();
                }
                break;
        }
    }

    /**
     * Does nothing without a history record or outside album playback. The saved period is used as
     * an index into albumList: if it differs from the current part, that part is played and then
     * seeked to the saved seconds, or to 0 once allowResume is false.
     */
    public void restorePlayPosition() {
        if(historyEntity == null)return;
        if(PlaybackInfo.getInstance().isAlbum()) {

            int index = PlaybackInfo.getInstance().getCurrentAlbumIndex();
            if(historyEntity.getPlayPosition() > 0 && historyEntity.getPeriod() != index ) {
                sdk.playAlbum(albumList.get(historyEntity.getPeriod()));
                if(allowResume) {
                    seekToSeconds(historyEntity.getPlayPosition()/1000);
                } else {
                    seekToSeconds(0);
                }
            } else if(historyEntity.getPlayPosition() > 0 && historyEntity.getPeriod() == index){
                if(albumList!=null && albumList.get(historyEntity.getPeriod()) != null) {
                    notifyPageChanged(historyEntity.getPlayPosition());
                    sdk.playAlbum(albumList.get(historyEntity.getPeriod()));
                    seekToSeconds(historyEntity.getPlayPosition()/1000);
                }
            }

        }
    }

    /**
     * sec counts seconds and is compared with duration in seconds. At or past the end it clamps to
     * the last second, so with duration 600 a request for 650 seeks to 599, then restarts the
     * timer, calls play and hides the controls.
     */
    public void seekToSeconds(int sec) {
        if(sec >= duration) {
            sdk.playbackSeekTo(duration-1);
            currentSeconds = Math.round((duration-1)/1000);
            startProgressTimer();
            play();
            notifyControlsVisible(false);
        } else {
            sdk.playbackSeekTo(sec);
            currentSeconds = Math.round(sec/1000);
            startProgressTimer();
        }

    }

    /**
     * Remembers the last item passed on so repeated scroll reports for the same position send one
     * chat message, not several.
     */
    private int lastScrollPosition = -1;
    @Override
    public void scrollToItem(int position) {
        // Ignores negative or out-of-range positions from the SDK as well as a repeat of the last
        // one.
        if (chatEntities!=null && chatEntities.size() > position && position >= 0 && lastScrollPosition != position) {
            lastScrollPosition = position;
            GenseeChatEntity cst = convertChatEntity(chatEntities.get(position));
            if (cst != null) {
                if (cst.getMsg() != null)
                    notifyChatMessage(cst);
            }
        }
    }

    /**
     * Takes milliseconds and converts them to whole seconds, so 61500 seeks to second 61.
     */
    @Override
    public void seekTo(int position) {
        seekToSeconds(position/1000);
    }

    /**
     * cancel(true) may interrupt a running poll; the fields are nulled so a later
     * startProgressTimer builds a fresh executor, and calling this twice is harmless.
     */
    public void stopProgressTimer() {
        if(progressTask != null) progressTask.cancel(true);
        if(executor != null) executor.shutdown();
        executor = null;
        progressTask = null;
    }

    @Override
    public void getPlaybackMsgFail(String msg) {

    }

    @Override
    public void setPlaybackUrls(String videoUrl, String docUrl) {

    }

    /**
     * Starts true; cleared when status 3 switches album parts, which stops history seeking and
     * download-total updates.
     */
    private boolean allowResume = true;
    @Override
    public void onVideoStart(int index) {

    }

    @Override
    public void onVideoStop(int index) {

    }
}
