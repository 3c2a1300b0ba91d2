/*
 * Connects a course video screen to the shared live SDK for both live rooms and replays. initSdk
 * must run first: it sets the environment, starts the SDK in pseudo-live or normal mode on the PPT
 * and video containers, and then registers every SDK listener in setupListeners. The listeners
 * turn player, room, IM, error, promote and sequence events into the presenter's notify calls, and
 * chat payloads become chat entities for the UI. A one-second scheduled task copies the SDK
 * position into currentPosition. onDestroy stops that task, releases the SDK and saves the last
 * position for later resume.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.core.utils.StatisticsReporter;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.entity.NewVideoEntity;
import com.zenvetia.course.ui.video.ChatEmojiParser;
import app.live.MelsanorLiveSdk;
import com.melsanor.melsanor_live_sdk.listener.ImListener;
import com.melsanor.melsanor_live_sdk.listener.OnErrorListener;
import com.melsanor.melsanor_live_sdk.listener.OnLiveListener;
import com.melsanor.melsanor_live_sdk.listener.OnReceiveRoomInfoListener;
import com.melsanor.melsanor_live_sdk.listener.PlayerListener;
import com.melsanor.melsanor_live_sdk.listener.PromotesListener;
import com.melsanor.melsanor_live_sdk.listener.SequenceListener;
import com.melsanor.melsanor_live_sdk.listener.entity.Room;
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv;
import com.melsanor.melsanor_live_sdk.websocket.WebSocketClient;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveAnnouncement;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveForbidStatus;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveLoginRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.base.ImLiveUserInOutNotify;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.BeginLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.ContinueLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EndLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PauseLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.SuiTangKaoNotify;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Wraps the shared MelsanorLiveSdk instance for both live and replay. Callbacks are wired only by
 * initSdk, and onDestroy sets liveSdk to null, so most public methods check for null first and
 * then do nothing.
 */
public class LivePlaybackPlayer extends LiveVideoPresenter implements RefreshListener {
    /**
     * currentPosition and duration use the SDK's own position units. duration stays 0 until
     * onPrepared reads it in replay mode, and onCompletion copies it into currentPosition.
     */
    private int currentPosition = 0, duration;
    private ViewGroup pptView, videoView;
    /**
     * Context used for toasts, the version name, the user id and emoji parsing in chat messages.
     */
    private Context context2;
    /**
     * prepared gates swapping the video and PPT views, and imLoggedIn gates sending chat messages;
     * both are set only by SDK callbacks.
     */
    private boolean prepared = false, imLoggedIn = false;
    /**
     * The executor and its task are always created together in startProgressTimer and cleared
     * together in cancelProgressTask.
     */
    private ScheduledExecutorService progressExecutor;
    private ScheduledFuture<?> progressTask;
    private boolean isLiveMode;
    /**
     * When both fakeLive and isLiveMode are true, initSdk uses the SDK's pseudo-live start.
     */
    private boolean fakeLive = false;
    /**
     * Playback rates picked by index in setVolume: index 0 is 1x and index 3 is 2x.
     */
    private final float[] speedOptions = {1F, 1.2F, 1.5F, 2F};
    /**
     * Set to null by onDestroy, after which the guarded methods do nothing.
     */
    private MelsanorLiveSdk liveSdk;

    public LivePlaybackPlayer(Context context, NewVideoEntity newVideoEntity, boolean isLivePlay) {
        super(context, newVideoEntity);
        context2 = context;
        liveSdk = MelsanorLiveSdk.getInstance();
        pptView = (ViewGroup) videoEntity.getPptView();
        videoView = (ViewGroup) videoEntity.getVideoView();
        isLiveMode = isLivePlay;
        fakeLive = videoEntity.isFakeLive();
        ShortVideoEntity shortVideoEntity = newVideoEntity.getShortVideoParams();
        // Short-video range parameters go to the SDK here, before initSdk starts it.
        if (shortVideoEntity != null) {
            liveSdk.setShortVideoParam(shortVideoEntity.getStartSequence(),
                    shortVideoEntity.getEndSequence(), shortVideoEntity.getVideoId(),
                    shortVideoEntity.getExtraJson());
        }
    }

    /**
     * Registers one listener of each kind on the SDK; initSdk calls it right after the SDK is
     * started, so no callbacks arrive before initialization.
     */
    private void setupListeners() {
        liveSdk.setPlayerListener(new PlayerListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // Marks the position as the full length, so onDestroy saves a finished position.
                currentPosition = duration;
                notifyLiveStart();
            }

            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                prepared = true;
                notifyControlsVisible(true);
                // Live mode reports quality code 1 and starts; replay reports code 2 and takes the
                // duration that the progress timer's range check and seeking rely on.
                if (isLiveMode) {
                    notifyQualityChanged(true, 1);
                    notifyStart();
                } else {
                    notifyQualityChanged(true, 2);
                    if (liveSdk != null) {
                        duration = liveSdk.getDuration();
                    }
                    notifyProgress(duration);
                }
            }

            @Override
            public void onVideoTypeChange(int i) {

            }

            @Override
            public void onVideoRenderingStart() {
                // Rendering start and buffering end both map to notifyStop; buffering start maps
                // to notifyVideoPrepared.
                notifyStop();
            }

            @Override
            public void onVideoBufferingStart() {
                notifyVideoPrepared();
            }

            @Override
            public void onVideoBufferingEnd() {
                notifyStop();
            }
        });
        // Each live-room state event is forwarded to one presenter notifier; the user-count and
        // socket-state events are ignored.
        liveSdk.setOnLiveListener(new OnLiveListener() {
            @Override
            public void onBeginLive(BeginLive beginLive) {
                notifyPause();
            }

            @Override
            public void onPauseLive(PauseLive pauseLive) {
                notifyDestroy();
            }

            @Override
            public void onContinueLive(ContinueLive continueLive) {
                notifyStopped();
            }

            @Override
            public void onEndLive(EndLive endLive) {
                notifyLiveStart();
            }

            @Override
            public void onVideoKickOutNotify(int reason) {
                notifyReplay();
            }

            @Override
            public void onUserCountChange(int userCount) {}

            @Override
            public void onImWebSocketStateChanged(WebSocketClient.State state) {}

            @Override
            public void onVideoWebSocketStateChanged(WebSocketClient.State state) {}

            @Override
            public void onReceiveSuiTangKaoNotify(SuiTangKaoNotify suiTangKaoNotify) {
                // The quiz notification's sequence value is passed on with the label "third".
                long sendTime = suiTangKaoNotify.getlSequence();
                notifyUserJoin("third", sendTime, true, true);
            }
        });
        liveSdk.setOnReceiveRoomInfoListener(new OnReceiveRoomInfoListener() {
            @Override
            public void onReceivedRoomInfo(Room room) {
                notifyRoomJoined(room);
            }
        });
        liveSdk.setImListener(new ImListener() {
            @Override
            public void onImLoginSuccess(ImLiveLoginRes.DataBean dataBean) {
                imLoggedIn = true;
                // The user counts as forbidden if either the group-wide or the single-user status
                // equals 1.
                notifyLandscape(dataBean.getForbiddenStatus() == 1 || dataBean.getForbiddenStatusSingle() == 1);
            }

            @Override
            public void onImLoginFailed(int code, String message) {}

            @Override
            public void onImKickOutNotify(int reason) {
                notifyReplay();
            }

            @Override
            public void onUserInOutNotify(ImLiveUserInOutNotify.DataBean dataBean) {}

            @Override
            public void onForbidStatusNotify(ImLiveForbidStatus.DataBean dataBean, boolean isGroup) {
                notifyLandscape(dataBean.getStatus() == 1);
            }

            @Override
            public void onAnnouncementNotify(ImLiveAnnouncement.DataBean dataBean) {}

            @Override
            public void onReceiveMsgNotify(ImLiveReceiveMsgNotify.DataBean dataBean) {
                if (dataBean == null) {
                    return;
                }
                // Type 1 is a chat message and type 2 a notice; other types are dropped.
                if (dataBean.getMsgType() == 1) {
                    GenseeChatEntity entity = buildReceivedChatEntity(dataBean);
                    if (entity != null) {
                        notifyChatMessage(entity);
                    }
                } else if (dataBean.getMsgType() == 2) {
                    notifyNotice(dataBean.getMsgData());
                }
            }

            @Override
            public void onSendMsgSuccess(ImLiveSendMsgRes.DataBean dataBean) {
                if (dataBean == null) {
                    return;
                }
                GenseeChatEntity entity = buildSentChatEntity(dataBean);
                if (entity != null) {
                    notifyChatMessage(entity);
                }
            }

            @Override
            public void onSendMsgFailed(int reason, ImLiveSendMsgRes.DataBean dataBean) {
                // Only code 14 produces a toast; every other send failure is silent.
                if (reason == 14) {//错误码14：发送频繁
                    ToastHelper.showToast(context2, "发送消息频繁，请稍后");
                }
            }

            @Override
            public void onVideoMsgRecordFetch(List<PullVideoMsgRecord.MessageRecord> list) {
                // A null or empty record list returns without calling notifyChatHistory.
                if (null == list || list.size() == 0) {
                    return;
                }
                List<GenseeChatEntity> msgList = new ArrayList<>();
                for (PullVideoMsgRecord.MessageRecord item : list) {
                    // Only records of message type 1 become chat history entries; any other type
                    // is skipped.
                    if (item.getMessage_type() == 1) {
                        msgList.add(buildRecordChatEntity(item));
                    }
                }
                notifyChatHistory(msgList);
            }

            @Override
            public void onVideoMsgRecordFetchFailed(String message) {
            }

            @Override
            public void onUserBatchOffline(int offlineCount) {}

            @Override
            public void onChatRoomDissolve() {}
        });
        liveSdk.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onLiveError(com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error liveError) {
                if (null == liveError) {
                    return;
                }
                ToastHelper.showToast(context2, "直播登录错误，错误码 " + liveError.getiCode());
            }

            @Override
            @SuppressLint("DefaultLocale")
            public void onVideoError(com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error videoError) {
                if (null == videoError) {
                    return;
                }
                // Falls back to a default label when the SDK error text is empty, then appends the
                // numeric code.
                String vError = TextUtils.isEmpty(videoError.getsError()) ? "点播登录错误" : videoError.getsError();
                ToastHelper.showToast(context2, String.format("%s，错误码: %d", vError, videoError.getiCode()));
            }

            @Override
            public void onPlayError(IMediaPlayer iMediaPlayer, int i, int i1) {
                ToastHelper.showToast(context2, "播放器发生错误，错误码 " + i);
            }
        });
        liveSdk.setPromotesListener(new PromotesListener() {
            @Override
            public void onLivePromotesNotify(Promote promotes) {
                // A live promote with no data entries is ignored; otherwise the single promote is
                // wrapped in a one-element list.
                if (promotes == null || promotes.getData().size() == 0) {
                    return;
                }
                Log.e("zhangsan", "onLivePromotesNotify: ------->>>>>>>>>>>" + promotes.getOperate());
                List<Promote> promoteList = new ArrayList<>();
                promoteList.add(promotes);
                notifyPromoteList(promoteList);
            }

            @Override
            public void onPlaybackPromotesNotify(Promote[] promotes) {
                Log.e("zhangsan", "onPlaybackPromotesNotify: ");
                List<Promote> promotesList = new ArrayList<>();
                // A null or empty replay array still notifies, with an empty list.
                if (promotes != null && promotes.length > 0) {
                    promotesList.addAll(Arrays.asList(promotes));
                }
                notifyPromoteList(promotesList);
            }
        });
        liveSdk.setSequenceListener(new SequenceListener() {
            @Override
            public void onSequenceCallback(long l) {
                Log.e("zhangsan", "onSequenceCallback: --->>>" + l);
                // SDK sequence ticks go straight to notifyTimeChanged.
                notifyTimeChanged(l);
            }
        });
    }

    /**
     * Seeks and restarts the progress timer; any Throwable is swallowed. Positions at or beyond
     * the duration are clamped: with duration 60000, seeking to 70000 calls seekTo(60000), sets
     * currentPosition to 60000, calls play(), hides the controls and shows the play icon.
     */
    private void seekInternal(int position) {
        try {
            if (liveSdk == null) {
                return;
            }
            if (position >= duration) {
                liveSdk.seekTo(duration);
                currentPosition = duration;
                startProgressTimer();
                play();
                notifyControlsVisible(false);
                notifyDurationChanged(DrawableRes.new_video_float_icon_play);
            } else {
                liveSdk.seekTo(position);
                currentPosition = position;
                startProgressTimer();
            }
        } catch (Throwable t) {
        }
    }

    /**
     * cancel(true) may interrupt a running tick. Both references are cleared, so the next
     * startProgressTimer builds a fresh executor.
     */
    private void cancelProgressTask() {
        if (progressTask != null) {
            progressTask.cancel(true);
        }
        if (progressExecutor != null) {
            progressExecutor.shutdown();
        }
        progressExecutor = null;
        progressTask = null;
    }

    /**
     * Replaces any running timer with a new single-thread executor whose first tick comes after
     * one second and then repeats every second.
     */
    private void startProgressTimer() {
        if (null != progressExecutor && !progressExecutor.isShutdown()) {
            cancelProgressTask();
        }
        Runnable progressRun = new Runnable() {
            @Override
            public void run() {
                // Runs on the executor thread and reads the SDK position directly.
                int tmpCurrentPosition = liveSdk.getCurrentPosition();
                currentPosition = tmpCurrentPosition;
                // Positions outside 0..duration are stored but not reported; while duration is
                // still 0, only position 0 passes.
                if (currentPosition >= 0 && currentPosition <= duration) {
                    notifyVideoSize(duration, currentPosition);
                    notifyPageChanged(tmpCurrentPosition);
                }
            }
        };
        try {
            progressExecutor = Executors.newSingleThreadScheduledExecutor();
            progressTask = progressExecutor.scheduleAtFixedRate(progressRun, 1, 1, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a chat entity from a received IM message. Text containing "_gift_" is rendered by
     * handleGiftMessage with an empty user id and flagged as gift chat; all other text gets emoji
     * parsing.
     */
    private GenseeChatEntity buildReceivedChatEntity(ImLiveReceiveMsgNotify.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }
        GenseeChatEntity entity = new GenseeChatEntity();
        entity.setTalkFun();
        entity.setmSendName(dataBean.getName());
        entity.setmUserHeadPortrait(dataBean.getPortrait());
        entity.setRich(dataBean.getMsgData());
        if (!TextUtils.isEmpty(dataBean.getMsgTimestamp() + "")) {
            // The message timestamp is multiplied by 1000 before it is stored as the entity time.
            entity.setTime(Integer.parseInt(dataBean.getMsgTimestamp() + "") * 1000);
        }
        if (dataBean.getMsgData().contains("_gift_")) {
            Log.e("lisi", "msg : " + dataBean.getMsgData());
            entity.setMsg(SpannableStringBuilder.valueOf(handleGiftMessage("", dataBean.getName(), dataBean.getMsgData(), entity)));
            entity.setGiftChat(true);
        } else {
            entity.setMsg(ChatEmojiParser.parseEmoji(context2, dataBean.getMsgData(), "drawable", "melsanor"));
        }
        return entity;
    }

    /**
     * Same as the received-message builder, except that no time is set and gift rendering uses the
     * current user id, or visitor id, from AccountUtils.
     */
    private GenseeChatEntity buildSentChatEntity(ImLiveSendMsgRes.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }
        GenseeChatEntity entity = new GenseeChatEntity();
        entity.setTalkFun();
        entity.setmSendName(dataBean.getName());
        entity.setmUserHeadPortrait(dataBean.getPortrait());
        entity.setRich(dataBean.getMsgData());
        if (dataBean.getMsgData().contains("_gift_")) {
            Log.e("lisi", "msg : " + dataBean.getMsgData());
            entity.setMsg(SpannableStringBuilder.valueOf(handleGiftMessage(AccountUtils.getUserIdOrVisitId(context2), dataBean.getName(), dataBean.getMsgData(), entity)));
            entity.setGiftChat(true);
        } else {
            entity.setMsg(ChatEmojiParser.parseEmoji(context2, dataBean.getMsgData(), "drawable", "melsanor"));
        }
        return entity;
    }

    /**
     * Builds history entries from fetched records with the same gift and emoji rules as received
     * messages, using the record's timestamp multiplied by 1000.
     */
    private GenseeChatEntity buildRecordChatEntity(PullVideoMsgRecord.MessageRecord record) {
        if (record == null) {
            return null;
        }
        GenseeChatEntity entity = new GenseeChatEntity();
        entity.setTalkFun();
        entity.setmSendName(record.getUser_name());
        entity.setmUserHeadPortrait(record.getUser_portrait());
        entity.setRich(record.getMessage_content());
        if (!TextUtils.isEmpty(record.getMessage_ts() + "")) {
            entity.setTime(Integer.parseInt(record.getMessage_ts() + "") * 1000);
        }
        if (record.getMessage_content().contains("_gift_")) {
            Log.e("lisi", "msg : " + record.getMessage_content());
            entity.setMsg(SpannableStringBuilder.valueOf(handleGiftMessage("", record.getUser_name(), record.getMessage_content(), entity)));
            entity.setGiftChat(true);
        } else {
            entity.setMsg(ChatEmojiParser.parseEmoji(context2, record.getMessage_content(), "drawable", "melsanor"));
        }
        return entity;
    }

    /**
     * A null parameter shows a toast and returns before any SDK work; a released SDK returns
     * silently.
     */
    public void initSdk(PlatformInitParam platformInitParam) {
        if (platformInitParam == null) {
            ToastHelper.showToast(context2, "获取课程失败");
            return;
        }
        if (liveSdk == null) {
            return;
        }
        // selectByEnv picks one of the three SDK environments from the app's current network
        // environment.
        liveSdk.setEnvironment(NetEnvironment.selectByEnv(LiveNetEnv.Env.QA, LiveNetEnv.Env.RELEASE, LiveNetEnv.Env.RELEASE));
        String packageVersionName = AppUtils.getVersionName(context2);
        // The app version name becomes the SDK user agent, with a fixed fallback label when it is
        // empty.
        String userAgent = TextUtils.isEmpty(packageVersionName) ? "版本号未知" : packageVersionName;
        if (fakeLive && isLiveMode) {
            liveSdk.initSDKWithPseudoLive(pptView, videoView, userAgent, platformInitParam);
        } else {
            liveSdk.initSDK(pptView, videoView, isLiveMode, userAgent, platformInitParam);
        }
        setupListeners();
    }

    /**
     * Pauses the SDK, ignoring any exception, and reports the controls as hidden.
     */
    @Override
    public void play() {
        if (liveSdk == null) {
            return;
        }
        try {
            liveSdk.pause();
        } catch (Exception ignored) {
        }
        notifyControlsVisible(false);
    }

    /**
     * Starts the SDK and reports the controls as visible. Within 1000 units of the end it first
     * seeks to 0: with duration 60000 and position 59500, 59500 > 59000, so playback restarts from
     * the beginning.
     */
    @Override
    public void hideControls() {
        if (liveSdk == null) {
            return;
        }
        try {
            // near the end: restart from the beginning
            if (currentPosition > duration - 1000) {
                seekInternal(0);
            }
            liveSdk.start();
        } catch (Exception ignored) {
        }

        notifyControlsVisible(true);
    }

    /**
     * Looks up saved history by class number and the short-video id as a string, with id 0 when
     * there are no short-video params, and seeks to the saved position if a record exists.
     */
    @Override
    public void reload() {
        ShortVideoEntity shortVideoEntity = videoEntity.getShortVideoParams();
        long videoId = (null == shortVideoEntity) ? 0L: shortVideoEntity.getVideoId();
        VideoPlayDataEntity dataEntity = playDataDaoUtil.getEntityForHistoryPlay(videoEntity.getClassNumber(), videoId + "");
        if (dataEntity != null) {
            seekInternal(dataEntity.getPlayPosition());
            ToastHelper.showToast(context2, "已⾃动跳转⾄上次观看位置");
        }
    }

    /**
     * The index selects from speedOptions, so 2 gives 1.5x; an index outside 0..3 throws before
     * the statistics event is sent.
     */
    @Override
    public void setVolume(int speedIndex) {
        if (liveSdk != null) {
            liveSdk.setSpeed(speedOptions[speedIndex]);
        }
        StatisticsReporter.INSTANCE.trackEventWithId("choose_beisu", "replayspage", String.valueOf(speedOptions[speedIndex]));
    }

    /**
     * The view arguments are ignored; the SDK swaps its own video and PPT views, and only once the
     * player has reported prepared.
     */
    @Override
    public void attachViews(ViewGroup firstView, ViewGroup secondView) {
        if (null != liveSdk && prepared) {
            liveSdk.exchangeVideoAndPpt();
        }
    }

    @Override
    public void onPause() {}

    /**
     * Stops the timer before releasing the SDK so no tick reads a destroyed player. Play data is
     * saved only when currentPosition is above 0.
     */
    @Override
    public void onDestroy() {
        cancelProgressTask();
        try {
            if (liveSdk != null) {
                liveSdk.onDestroy();
                liveSdk = null;
            }
        } catch (Exception ignored) {
        }
        if (currentPosition > 0) {
            savePlayData(videoEntity, currentPosition, duration, "melsanor", 0, currentPosition);
        }
    }

    /**
     * Restarts the progress timer and shows the pause icon even when the SDK has already been
     * released.
     */
    @Override
    public void onResume() {
        try {
            if (liveSdk != null) {
                liveSdk.onResume();
            }
        } catch (Exception ignored) {
        }
        startProgressTimer();
        notifyDurationChanged(DrawableRes.new_video_float_icon_pause);
    }

    @Override
    public void onStop() {
        try {
            if (liveSdk != null) {
                liveSdk.onStop();
            }
        } catch (Exception ignored) {}
    }

    /**
     * Only sendMsg is used; the second argument is ignored. Messages sent before IM login succeeds
     * are dropped.
     */
    @Override
    public void setPlaybackUrls(String sendMsg, String data) {
        if (imLoggedIn) {
            liveSdk.sendMsg(sendMsg);
        }
    }

    /**
     * Calls notifyLiveEnd before seeking.
     */
    @Override
    public void seekTo(int i) {
        notifyLiveEnd();
        seekInternal(i);
    }

    @Override
    @Deprecated
    public void setSource(String url, String quality) {}

    @Override
    public void setSpeed(int speed) {}

    @Override
    public void showEvaluation(FragmentManager fragmentManager) {}

    @Override
    public void reset() {}

    @Override
    public void showControls() {}

    /**
     * Returns an empty string when the SDK is released or the speed query throws.
     */
    public String getTcpSpeed() {
        if (liveSdk != null) {
            try {
                return liveSdk.getTcpSpeedText();
            } catch (Throwable t) {
                return "";
            }
        }
        return "";
    }
}
