/*
 * Declares the events a live or replay room reports to its screen: room, connection and login
 * state, chat messages and history, gifts and stock, promotions and lotteries, courseware pages
 * and chapters, playback time, buffering and orientation. Every method is abstract and returns
 * void, so an implementer must supply a body for each one and nothing flows back to the caller. No
 * order of calls is enforced here; the interface only fixes names and payload types.
 */
package com.zenvetia.course.ui.video.newVideo;

import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.course.entity.UserSendGiftEntity;
import com.melsanor.melsanor_live_sdk.listener.entity.Room;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote;
import com.talkfun.sdk.module.ChapterEntity;

import java.util.List;

public interface LiveRoomCallback {
    void onRoomQueryFinished();

    void onTeacherLeave(String msg);

    /**
     * Differs from onLiveEnded further down by carrying a message; the two are separate callbacks
     * and both need bodies.
     */
    void onLiveEnd( String msg);

    void onDocumentLoadFailed();

    /**
     * onChaptersLoaded below takes the same list type but is a distinct callback, so chapter
     * handling must be wired into both.
     */
    void onChapters(List<ChapterEntity> chapters);

    void onCoursewareLoaded();

    void onChatRange(int offSet, int maxCount);

    void onChatRefresh();

    void onChatMessage(GenseeChatEntity result);


    /**
     * Price arrives as a long but the remaining stock as a String, so a receiver comparing stock
     * values must parse it first.
     */
    void onGiftPrice(long price, String surplusStock);

    /**
     * The previous stock is a number and the remaining stock is text, the same split as in
     * onGiftPrice.
     */
    void onGiftStockChanged(long oldStock, String surplusStock);

    void onOpenStateChanged(boolean isOpen);

    void onChatMessages(List<GenseeChatEntity> result);

    void onPromotes(List<Promote> speakers);

    void onLiveStarted();

    void onOnlineCountChanged(int num);

    void onLike( String uid, String nickName, int type,String roomCode);

    void onSendGift(UserSendGiftEntity giftChatMessage);

    void onPxChanged(boolean isPX);

    void onRoomReset();

    /**
     * Overloaded by onPageChanged(int, int) further down; each is its own event and needs its own
     * body.
     */
    void onPageChanged();

    void onCoursewareReset();

    void onPlayTimeChanged(long seconds);

    void onPlayEnd(int event);

    void onDocumentLayout(boolean isLand, int strategy);

    void onPlayStateChanged(boolean playing);

    void onStatusChanged(boolean changed);

    void onVideoReady();

    void onBufferUpdate(int buffer);

    void onTeacherEnter();

    void onBannedChanged(boolean banned);

    void onRoomSettingChanged(boolean isActive);

    void onRoomUpdated(Room room);

     void onPromotionChanged(String promotionId, long endTime, boolean close, boolean redeemed);

    // Events LiveVideoPresenter's notify methods send.
    void onQualityChanged(boolean publishing, int stat);
    void onMicStateChanged(boolean mute);
    void onDataRefresh();
    void onLoginRequired();
    void onRoomInfoUpdated(Room room);
    void onRoomConnected();
    void onLiveEnded();
    void onChatEnabledChanged(boolean focus);
    void onPromotionShown(String userName, String userHash, int danmu, String giftId);
    void onStarted();
    void onGiftReceived(UserSendGiftEntity giftEntity);
    void onPlatformEvent(String nickName, long id, boolean isJoinAction, boolean isAssistant);
    void onTitleChanged(String notice);
    void onSessionExpired();
    void onChatMessageReceived(GenseeChatEntity chatEntity);
    void onChatHistoryLoaded(List<GenseeChatEntity> chats);
    void onMuteChanged(boolean visible);
    void onRankChanged(int progress);
    void onTimeUpdated(int page);
    void onChaptersLoaded(List<ChapterEntity> entities);
    void onPromoteListUpdated(List<Promote> promotes);
    void onPageChanged(int width, int height);
    void onCountdown(long time);
    void onNoticeReceived(String title);
    void onRoomDisconnected();
    void onKicked();
    void onInteractionToggled(boolean started);
    void onNetworkRestored();
    void onLotteryStarted(long timestamp, String payload);
    void onLotteryEnded(long timestamp, String payload);
    void onStreamStopped();
    void onLandscapeChanged(boolean landscape);
}
