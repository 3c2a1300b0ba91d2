// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): the chat, chapters and album of the playback; the
// stand-in's plain playback has none of them.
package com.talkfun.sdk.data;

import com.talkfun.sdk.event.AutoScrollListener;
import com.talkfun.sdk.event.HtDispatchPlaybackMsgListener;
import com.talkfun.sdk.module.AlbumItemEntity;
import com.talkfun.sdk.module.ChapterEntity;
import com.talkfun.sdk.module.ChatEntity;

import java.util.ArrayList;
import java.util.List;

public class PlaybackDataManage {
    public enum DataType {
        CHAT
    }

    private static final PlaybackDataManage INSTANCE = new PlaybackDataManage();

    public static PlaybackDataManage getInstance() {
        return INSTANCE;
    }

    public List<ChatEntity> getChatList() {
        return new ArrayList<>();
    }

    public List<ChapterEntity> getChapterList() {
        return new ArrayList<>();
    }

    public List<AlbumItemEntity> getAlbumList() {
        return new ArrayList<>();
    }

    /** The (empty) chat is ready at once. */
    public void setChatListener(HtDispatchPlaybackMsgListener listener) {
        if (listener != null) {
            listener.getPlaybackMsgSuccess(0);
        }
    }

    /** The (empty) chapter list is ready at once. */
    public void setChapterListener(HtDispatchPlaybackMsgListener listener) {
        if (listener != null) {
            listener.getPlaybackMsgSuccess(0);
        }
    }

    public void startAutoScroll(AutoScrollListener listener, DataType type) {
    }
}
