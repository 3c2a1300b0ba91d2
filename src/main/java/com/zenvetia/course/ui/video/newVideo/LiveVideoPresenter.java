/*
 * Acts as the shared base for live and replay presenters over three providers. create picks a
 * subclass from the provider string and the isPoint flag, and the subclasses raise events through
 * the notify methods here. Each notify method walks the private listener list in the order
 * listeners were added and forwards one event to one LiveRoomCallback method. The list is only
 * ever appended to through addListener. Talkfun and Gensee chat is turned into GenseeChatEntity
 * objects, with "_gift_" messages split on slashes to fill gift fields, and savePlayData stores
 * playback progress through the DAO helper built in the constructor.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.gensee.entity.ChatMsg;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.dao.DownloadRecordManager;
import com.zenvetia.course.entity.NewVideoEntity;
import com.zenvetia.course.entity.UserSendGiftEntity;
import com.zenvetia.course.ui.video.ChatEmojiParser;
import com.zenvetia.course.ui.video.SingleVideoDialog;
import com.zenvetia.course.ui.video.VideoRefreshListener;
import com.melsanor.melsanor_live_sdk.listener.entity.Room;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote;
import com.talkfun.sdk.module.ChapterEntity;
import com.talkfun.sdk.module.ChatEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base. The VideoRefreshListener callback onRefresh is answered by setPlayingState(true),
 * which reaches every listener.
 */
public abstract class LiveVideoPresenter implements LivePlayerControl, VideoRefreshListener {
    public Context context;
    /**
     * Holds the value AccountUtils.getUserId returned at construction. Nothing in this class reads
     * it after that.
     */
    protected int displayType;
    protected VideoPlayDataEntityDaoUtil playDataDaoUtil;
    /**
     * Every notify loop iterates this ArrayList on the calling thread. Calling addListener from
     * inside a callback while such a loop runs would make the iterator throw
     * ConcurrentModificationException.
     */
    private List<LiveRoomCallback> listeners = new ArrayList<>();
    protected NewVideoEntity videoEntity;//播放直播，视频数据
    protected DownloadRecordManager chatManager;

    /**
     * Builds playDataDaoUtil once, so every later savePlayData call writes through the same
     * helper.
     */
    protected LiveVideoPresenter(Context context, NewVideoEntity videoEntity) {
        this.context = context;
        displayType = AccountUtils.getUserId(context);
        playDataDaoUtil = new VideoPlayDataEntityDaoUtil(context);
        this.videoEntity = videoEntity;
        chatManager = new DownloadRecordManager(context);
        AccountUtils.getUserName(context);
        AccountUtils.getNickName(context);
    }

    /**
     * Picks the implementation from the provider string. isPoint selects the playback or vod
     * variant. For "melsanor" one class serves both, with the flag set to !isPoint. Any other
     * provider returns null, so callers must check the result.
     */
    public static LiveVideoPresenter create(Context context, NewVideoEntity videoEntity) {
        // Provider strings are compared exactly and are case-sensitive. For example, "Talk-Fun"
        // matches no branch and yields null. "talk-fun" with isPoint true yields
        // TalkfunPlaybackPresenter.
        if ("talk-fun".equals(videoEntity.getLiveProvider())) {
            return videoEntity.getIsPoint() ? new TalkfunPlaybackPresenter(context, videoEntity) :
                    new TalkfunLivePresenter(context, videoEntity);
        } else if ("gensee".equals(videoEntity.getLiveProvider())) {
            return videoEntity.getIsPoint() ? new GenseeVodView(context, videoEntity) :
                    new GenseeLiveView(context, videoEntity);
        } else if ("melsanor".equals(videoEntity.getLiveProvider())) {
            return videoEntity.getIsPoint() ? new LivePlaybackPlayer(context, videoEntity, false) :
                    new LivePlaybackPlayer(context, videoEntity, true);
        }
        return null;
    }

    public void notifyQualityChanged(boolean publishing, int stat) {
        for (LiveRoomCallback listener : listeners) {
            listener.onQualityChanged(publishing, stat);
        }
    }

    public void notifyMuteChanged(boolean mute) {
        for (LiveRoomCallback listener : listeners) {
            listener.onMicStateChanged(mute);
        }
    }

    /**
     * Returns the text between the first '>' and the next '<', with "&nbsp;" turned into spaces.
     * For example, "<p>a&nbsp;b</p>" gives "a b". Text with no '>' is returned unchanged and gets
     * no nbsp replacement.
     */
    public String extractText(String text) {
        if (text.indexOf(">") != -1) {
            int start = text.indexOf(">");
            // The search for '<' starts at the first '>', so a '<' before it is ignored. With no
            // later '<' the text runs to the end: "x>def" gives "def".
            int end = text.indexOf("<", start);
            if (end == -1) end = text.length();
            text = replaceNbsp(text.substring(start + 1, end));
        }
        return text;
    }

    /**
     * Fills only the gift fields of a Gensee chat entity. It does not check that the count is
     * numeric, does not set msg and does not notify listeners. For "a/300/2/d/e", the code is
     * "300", the count is "2" and the emoji token is "[chalk]". Any part count other than five
     * leaves both fields as "". giftCodeToEmoji then returns "", and an empty gift number is
     * stored.
     */
    public void parseGiftMessage(String text, GenseeChatEntity mChatEntity) {
        String extractedText = extractText(text);
        String[] split = extractedText.split("/");
        String giftNumber = "";
        String giftType = "";
        if (split.length == 5) {
            giftType = split[1];
            giftNumber = split[2];
        }
        mChatEntity.setGiftContent(ChatEmojiParser.parseEmoji(context, giftCodeToEmoji(giftType), "drawable", "gift"));
        mChatEntity.setGiftNumber(giftNumber);
    }

    /**
     * Returns the line to show in chat and, for gifts from other users, raises one listener event.
     * Example: nickName "N" and msg "<p>g/301/3/desc/x</p>" extract to "g/301/3/desc/x". That
     * gives code "301", count "3" and the return value "N学员送给老师desc礼物*3".
     */
    public String handleGiftMessage(String uid, String nickName, String msg, GenseeChatEntity chatEntity) {
        long currentTimeMillis = System.currentTimeMillis();
        UserSendGiftEntity giftEntity = new UserSendGiftEntity();
        String extractedText = extractText(msg);
        String[] split = extractedText.split("/");
        // The count must be all digits. "3a" fails this test, so the extracted text is returned
        // unchanged, chatEntity is left untouched and no event is raised.
        if (split.length == 5 && split[2].matches("\\d+")) {
            String giftCode = split[1];
            String giftNumber = split[2];
            String desc = split[3];
            String text = nickName + "学员送给老师" + desc + "礼物*" + giftNumber;
            chatEntity.setGiftNumber(giftNumber);
            chatEntity.setGiftContent(ChatEmojiParser.parseEmoji(context,
                    giftCodeToEmoji(giftCode), "drawable", "gift"));
            giftEntity.setUserTag(uid + ":" + giftCode + giftNumber + ":" + currentTimeMillis);
            // The count is known to be a decimal integer here.
            giftEntity.setGiftNumber(Integer.parseInt(giftNumber));
            giftEntity.setUserGiftName(giftCode);
            giftEntity.setUserName(nickName);

            // The sender's own gifts, matched by user id or visitor id, get the text back but
            // raise no listener event.
            if (uid.equals(AccountUtils.getUserIdOrVisitId(context))) return text;
            // Codes 306, 307, 318, 319 and 320 deliver the whole UserSendGiftEntity through
            // notifyUserGift. Every other code, including any that giftCodeToEmoji does not map,
            // goes to notifyGiftReceived with the parsed count.
            if (!"307".equals(giftCode) && !"306".equals(giftCode) && !"318".equals(giftCode) && !"319".equals(giftCode) && !"320".equals(giftCode)) {
                notifyGiftReceived(nickName, uid + ":" + giftCode + giftNumber + ":" + currentTimeMillis, Integer.parseInt(giftNumber), giftCode);
            } else {
                notifyUserGift(giftEntity);
            }
            return text;
        }
        return extractedText;
    }

    /**
     * Calls onDataRefresh on each listener. notifyStopped calls the same callback, so listeners
     * receive the same call from both methods.
     */
    public void notifyPause() {
        for (LiveRoomCallback listener : listeners) {
            listener.onDataRefresh();
        }
    }

    public void notifyStopped() {
        for (LiveRoomCallback listener : listeners) {
            listener.onDataRefresh();
        }
    }

    /**
     * Forwards to onLoginRequired on each listener.
     */
    public void notifyDestroy() {
        for (LiveRoomCallback listener : listeners) {
            listener.onLoginRequired();
        }
    }

    public void notifyRoomJoined(Room room) {
        for (LiveRoomCallback listener : listeners) {
            listener.onRoomInfoUpdated(room);
        }
    }

    /**
     * Exchanges the first child of the two containers on the UI thread, putting each at index 0 of
     * the other. Nothing happens unless context is an Activity and both containers already hold at
     * least one child. docsView is dereferenced without a null check, so it must be non-null.
     */
    public void swapViews(final ViewGroup videoView, final ViewGroup docsView) {
        if (videoView != null && context != null &&
                videoView.getChildCount() >= 1 && docsView.getChildCount() >= 1) {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        View videoChild = videoView.getChildAt(0);
                        View docChild = docsView.getChildAt(0);
                        // The children are read again inside the runnable because the containers
                        // may have changed between posting and running.
                        if (videoChild != null && docChild != null) {
                            // Both children are detached first because Android refuses to add a
                            // View that still has a parent.
                            videoView.removeView(videoChild);
                            docsView.removeView(docChild);
                            videoView.addView(docChild, 0);
                            docsView.addView(videoChild, 0);
                        }
                    }
                });
            }
        }
    }

    void notifyLiveStart() {
        for (LiveRoomCallback listener : listeners) {
            listener.onRoomConnected();
        }
    }

    /**
     * Returns null for a null entity. setRich always receives the raw message, while msg receives
     * either the gift text or the emoji-parsed text.
     */
    public GenseeChatEntity convertTalkFunChat(ChatEntity chatEntity) {
        if (chatEntity == null) return null;

        String msg = chatEntity.getMsg();
        GenseeChatEntity mChatEntity = new GenseeChatEntity();
        mChatEntity.setTalkFun();
        mChatEntity.setmSendName(chatEntity.getNickname());
        mChatEntity.setUid(chatEntity.getUid());
        mChatEntity.setmUserHeadPortrait(DisplayUtils.getUserHeadPortrait(chatEntity.getUid()));
        mChatEntity.setRich(chatEntity.getMsg());
        if (!TextUtils.isEmpty(chatEntity.getTime()))
            mChatEntity.setTime(Integer.parseInt(chatEntity.getTime()) * 1000);
        CharSequence charSequence;
        if (msg.contains("_gift_")) {
            Log.e("devuser", "msg : " + msg);
            // The gift path uses the text returned by handleGiftMessage as the displayed message.
            // That is either the composed gift line or the extracted text when parsing fails.
            String text = handleGiftMessage(chatEntity.getUid(), chatEntity.getNickname(), msg, mChatEntity);

            charSequence = SpannableStringBuilder.valueOf(text);
            mChatEntity.setMsg(charSequence);
            mChatEntity.setGiftChat(true);
        } else {
            charSequence = ChatEmojiParser.parseEmoji(context,
                    chatEntity.getMsg(), "mipmap", "talk");
            mChatEntity.setMsg(charSequence);
        }
        return mChatEntity;
    }

    /**
     * Maps fourteen gift codes to bracketed emoji tokens for ChatEmojiParser. Any other code,
     * including the "" left by a failed parse, returns "", as do the unlisted codes 308 to 314.
     */
    protected String giftCodeToEmoji(String originGiftCode) {
        switch (originGiftCode) {
            case "300":
                return "[chalk]";
            case "301":
                return "[latiao]";
            case "302":
                return "[golden]";
            case "303":
                return "[666]";
            case "304":
                return "[fan]";
            case "305":
                return "[teacher]";
            case "306":
                return "[kiss]";
            case "307":
                return "[floor]";
            case "318":
                return "[arrow]";
            case "319":
                return "[flower]";
            case "320":
                return "[ferrari]";
            case "315":
                return "[clapping]";
            case "316":
                return "[likeyou]";
            case "317":
                return "[lollipop]";
            default:
                return "";
        }
    }

    /**
     * Each "&nbsp;" becomes one space. The search restarts from the beginning after every
     * replacement, so "a&nbsp;&nbsp;b" becomes "a  b".
     */
    public String replaceNbsp(String s) {
        StringBuffer buf = new StringBuffer(s);
        String nbsp = "&nbsp;";
        int start = -1;
        int ret = -1;
        // Each replacement shortens the buffer by five characters, so the loop always ends.
        while ((start = buf.indexOf(nbsp)) != -1) {
            ret = start;
            buf = buf.replace(ret, ret + nbsp.length(), " ");
        }
        return buf.toString();
    }

    public void notifyLiveEnd() {
        for (LiveRoomCallback listener : listeners) {
            listener.onLiveEnded();
        }
    }

    public void notifyFullscreen(boolean focus) {
        for (LiveRoomCallback listener : listeners) {
            listener.onChatEnabledChanged(focus);
        }
    }

    /**
     * Forwards to onPromotionShown. Here danmu is the gift count that handleGiftMessage parsed.
     */
    public void notifyGiftReceived(String userName, String userHash, int danmu, String giftId) {
        for (LiveRoomCallback listener : listeners) {
            listener.onPromotionShown(userName, userHash, danmu, giftId);
        }
    }

    public void notifyStart() {
        for (LiveRoomCallback listener : listeners) {
            listener.onStarted();
        }
    }

    public void notifyUserGift(UserSendGiftEntity giftEntity) {
        for (LiveRoomCallback listener : listeners) {
            listener.onGiftReceived(giftEntity);
        }
    }

    /**
     * isJoinAction and isAssistant pass through unchanged to onPlatformEvent.
     */
    public void notifyUserJoin(String nickName, long id, boolean isJoinAction, boolean isAssistant) {
        for (LiveRoomCallback listener : listeners) {
            listener.onPlatformEvent(nickName, id, isJoinAction, isAssistant);
        }
    }

    public void notifyNotice(String notice) {
        for (LiveRoomCallback listener : listeners) {
            listener.onTitleChanged(notice);
        }
    }

    public void showShareDialog() {
        Dialog dialog = new SingleVideoDialog(context, CourseStyles.shareDialogTheme, this);
        // Stops when there is no context, or when the Activity is finishing or destroyed, so no
        // dialog window is opened for an Activity that is going away.
        if (context == null) return;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        // With cancelable set to false, the back key and touches outside do not dismiss the
        // dialog. Only the dialog's own handling can close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    void notifyVideoPrepared() {
        for (LiveRoomCallback listener : listeners) {
            listener.onSessionExpired();
        }
    }

    public void notifyChatMessage(GenseeChatEntity chatEntity) {
        for (LiveRoomCallback listener : listeners) {
            listener.onChatMessageReceived(chatEntity);
        }
    }

    public void notifyChatHistory(List<GenseeChatEntity> chats) {
        for (LiveRoomCallback listener :listeners){
            listener.onChatHistoryLoaded(chats);
        }
    }

    public void savePlayData(NewVideoEntity videoEntity, int position, int totalTime,
                             String from, int period, int playTotalTime) {
        // A position of zero or less saves nothing, so nothing is recorded before playback has
        // advanced.
        if (position <= 0) return;
        VideoPlayDataEntity playDataEntity = new VideoPlayDataEntity();
        playDataEntity.setCourseId(videoEntity.getClassNumber());//视频编号id
        playDataEntity.setPlayPosition(position);//具体位置
        playDataEntity.setCourseName(videoEntity.getCourseName());//视频名字
        playDataEntity.setSubjectsName(videoEntity.getSubjectName());//科目名字
        playDataEntity.setTotalTime(totalTime);//视频总时长
        playDataEntity.setWatchTime(System.currentTimeMillis());//保存时间
        playDataEntity.setQuizzesGroupId(videoEntity.getQuizzesGroupId());
        playDataEntity.setTeacherUnitId(videoEntity.getTeachUnitId() + "");
        playDataEntity.setIsTraining(videoEntity.getIsTraining() + "");
        playDataEntity.setLiveProvider(from);
        ShortVideoEntity shortVideoParams = videoEntity.getShortVideoParams();
        // When shortVideoParams is absent, 0 is stored. Otherwise the video id is cast to int.
        playDataEntity.setShortVideoId(shortVideoParams == null ? 0 : (int) shortVideoParams.getVideoId());
        // Only "talk-fun" keeps period and playTotalTime. Other providers ignore both and store
        // the position as the total played time: from "gensee" with position 120 and playTotalTime
        // 300, 120 is stored.
        if ("talk-fun".equals(from)) {
            playDataEntity.setPeriod(period);
            playDataEntity.setPlayTotalTime(playTotalTime);
        } else {
            playDataEntity.setPlayTotalTime(position);//表示其播放的总时长（默认先设置成播放位置）
        }
        playDataEntity.setIsMakeUp(false);
        // The field is protected, so a subclass may have cleared it. In that case the entity is
        // built but not saved.
        if (playDataDaoUtil != null) {
            playDataDaoUtil.addEntity(playDataEntity);
        }
    }

    /**
     * Forwards the visibility flag to onMuteChanged on each listener.
     */
    public void notifyControlsVisible(boolean visible) {
        for (LiveRoomCallback listener : listeners) {
            listener.onMuteChanged(visible);
        }
    }

    public void notifyProgress(int progress) {
        for (LiveRoomCallback listener : listeners) {
            listener.onRankChanged(progress);
        }
    }

    /**
     * Forwards the page number to onTimeUpdated. notifyVideoSize likewise sends width and height
     * to onPageChanged.
     */
    public void notifyPageChanged(int page) {
        for (LiveRoomCallback listener : listeners) {
            listener.onTimeUpdated(page);
        }
    }

    public void notifyChaptersLoaded(List<ChapterEntity> entities) {
        for (LiveRoomCallback listener : listeners) {
            listener.onChaptersLoaded(entities);
        }
    }

    public void notifyPromoteList(List<Promote> promotes) {
        for (LiveRoomCallback listener : listeners) {
            listener.onPromoteListUpdated(promotes);
        }
    }

    public void notifyVideoSize(int width, int height) {
        for (LiveRoomCallback listener : listeners) {
            listener.onPageChanged(width, height);
        }
    }

    /**
     * Forwards the time to onCountdown. notifyTitleChanged sends its text to onNoticeReceived, and
     * notifyNotice sends its text to onTitleChanged.
     */
    public void notifyTimeChanged(long time) {
        for (LiveRoomCallback listener : listeners) {
            listener.onCountdown(time);
        }
    }

    public void notifyTitleChanged(String title) {
        for (LiveRoomCallback listener : listeners) {
            listener.onNoticeReceived(title);
        }
    }

    public void notifyBackPressed() {
        for (LiveRoomCallback listener : listeners) {
            listener.onRoomDisconnected();
        }
    }

    public void notifyLiveError() {
        for (LiveRoomCallback listener : listeners) {
            listener.onKicked();
        }
    }

    @Override
    public void onRefresh() {
        setPlayingState(true);
    }

    /**
     * Forwards the flag to onPlayStateChanged on each listener.
     */
    public void notifyMicChanged(boolean needPermission) {
        for (LiveRoomCallback listener : listeners) {
            listener.onPlayStateChanged(needPermission);
        }
    }

    public void setPlayingState(boolean started) {
        for (LiveRoomCallback listener : listeners) {
            listener.onInteractionToggled(started);
        }
    }

    public void notifyReplay() {
        for (LiveRoomCallback listener : listeners) {
            listener.onNetworkRestored();
        }
    }

    public void addListener(LiveRoomCallback listener) {
        listeners.add(listener);
    }

    /**
     * notifyAnnounce forwards to onLotteryStarted, and notifyQuestion forwards to onLotteryEnded,
     * with timestamp and payload unchanged.
     */
    public void notifyAnnounce(long timestamp, String payload) {
        for (LiveRoomCallback listener : listeners) {
            listener.onLotteryStarted(timestamp, payload);
        }
    }

    public void notifyQuestion(long timestamp, String payload) {
        for (LiveRoomCallback listener : listeners) {
            listener.onLotteryEnded(timestamp, payload);
        }
    }

    /**
     * Returns null when the message or its content is null. The sender id becomes the uid string
     * used for the head portrait lookup.
     */
    public GenseeChatEntity convertGenseeChat(ChatMsg msg) {
        if (msg == null || msg.getContent() == null) return null;
        GenseeChatEntity mChatEntity = new GenseeChatEntity();
        String uid;
        // Ids above 1000000000 have that amount subtracted, so 1000000042 gives "42". An id of
        // exactly 1000000000 is kept as is.
        if (msg.getSenderId() > 1000000000) {
            uid = msg.getSenderId() - 1000000000 + "";
        } else {
            uid = msg.getSenderId() + "";
        }
        String content = msg.getContent();
        mChatEntity.setmSendName(msg.getSender());
        mChatEntity.setTime(msg.getTimeStamp());
        mChatEntity.setUid(uid);
        mChatEntity.setmUserHeadPortrait(DisplayUtils.getUserHeadPortrait(uid));
        // Gift messages get only their gift fields set. msg and rich stay unset here, unlike the
        // Talkfun path.
        if (content.contains("_gift_")) {

            parseGiftMessage(content, mChatEntity);
            mChatEntity.setGiftChat(true);
        } else {
            // Plain Gensee text is wrapped without emoji parsing, and the SDK's rich text is kept
            // separately.
            CharSequence charSequence = SpannableStringBuilder.valueOf(msg.getContent());
            mChatEntity.setMsg(charSequence);
            mChatEntity.setRich(msg.getRichText());
        }
        return mChatEntity;
    }

    /**
     * Forwards the duration value to onOnlineCountChanged on each listener.
     */
    public void notifyDurationChanged(int duration) {
        for (LiveRoomCallback listener : listeners) {
            listener.onOnlineCountChanged(duration);
        }
    }

    /**
     * The toast is posted to the UI thread, so this may be called from SDK callback threads.
     * Non-Activity contexts show nothing.
     */
    public void showToast(final String message) {
        if (context == null) return;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastHelper.showToast(context, message);
                }
            });
        }
    }

    /**
     * Package-private, so only presenters in this package can raise onStreamStopped.
     */
    void notifyStop() {
        for (LiveRoomCallback listener : listeners) {
            listener.onStreamStopped();
        }
    }

    /**
     * Forwards the orientation flag to onLandscapeChanged on each listener.
     */
    public void notifyLandscape(boolean landscape) {
        for (LiveRoomCallback listener : listeners) {
            listener.onLandscapeChanged(landscape);
        }
    }
}
